/*
 * Declares an attachment view with the same two required entries, datos and tipo, that
 * ArchivoVWData carries.
 */
package fe.vw;

import fe.sat.RegistroSat;

public interface VWArchivo {
	@RegistroSat(nombre = "datos", obligatorio = true)
	public String getDatos();
	
	@RegistroSat(nombre = "tipo", obligatorio = true)
	public String getTipo();
}
