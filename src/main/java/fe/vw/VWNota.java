/*
 * Declares a note view matching the Nota entry and bounds of NotaVW, but read through getDatos
 * instead of getNota.
 */
package fe.vw;

import fe.sat.RegistroSat;

public interface VWNota {
	@RegistroSat(nombre = "Nota", obligatorio = true, min = 1, max = 254)
	public String getDatos();
}
