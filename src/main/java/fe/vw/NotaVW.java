/*
 * Exposes one note as a required entry named Nota, with min 1 and max 254.
 */
package fe.vw;

import fe.sat.RegistroSat;

public interface NotaVW {
	@RegistroSat(nombre = "Nota", obligatorio = true, min = 1, max = 254)
	public String getNota();
}
