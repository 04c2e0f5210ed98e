/*
 * Declares a line-item view parallel to ParteVW with the same entry names, except that it has no
 * codigoImpuesto entry, returns posicion as a String and nests VWNota rather than NotaVW notes.
 */
package fe.vw;

import fe.sat.RegistroSat;

public interface VWParte {
	/**
	 * A String here, so unlike the int posicion of ParteVW it can carry any text, including an
	 * empty value.
	 */
	@RegistroSat(nombre = "posicion", obligatorio = true)
	public String getPosicion();

	@RegistroSat(nombre = "numeroMaterial", obligatorio = false)
	public String getNumeroMaterial();
	
	@RegistroSat(nombre = "descripcionMaterial", obligatorio = true)
	public String getDescripcionMaterial();
	
	@RegistroSat(nombre = "cantidadMaterial", obligatorio = true)
	public double getCantidad();
	
	@RegistroSat(nombre = "unidadMedida", obligatorio = true)
	public String getUnidadMedida();
	
	@RegistroSat(nombre = "precioUnitario", obligatorio = true)
	public double getPrecioUnitario();
	
	@RegistroSat(nombre = "montoLinea", obligatorio = true)
	public double getMontoLinea();
	
	@RegistroSat(nombre = "pesoBruto", obligatorio = false)
	public double getPesoBruto();
	
	@RegistroSat(nombre = "pesoNeto", obligatorio = false)
	public double getPesoNeto();
	
	@RegistroSat(nombre = "ordenCompra", obligatorio = true)
	public String getOrdenCompra();
	
	@RegistroSat(nombre = "Nota", obligatorio = true)
	public VWNota[] getNotas();
}
