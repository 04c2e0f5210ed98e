/*
 * Holds one attachment as two strings, datos and tipo, each starting empty and read through
 * getters annotated as required entries of the same names.
 */
package fe.vw;

import fe.sat.RegistroSat;

public class ArchivoVWData implements ArchivoVW {	
	private String datos;
	private String tipo;
	
	public ArchivoVWData() {
		this.datos = "";
		this.tipo = "";
	}
	
	@RegistroSat(nombre = "datos", obligatorio = true)
	public String getDatos() {
		return this.datos;
	}

	@RegistroSat(nombre = "tipo", obligatorio = true)
	public String getTipo() {
		return this.tipo;
	}

	public void setDatos(String datos) {
		this.datos = datos;
	}

	public void setTipo(String tipo) {
		this.tipo = tipo;
	}
}
