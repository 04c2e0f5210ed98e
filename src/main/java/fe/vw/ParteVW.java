/*
 * Declares the read-only view of one invoice line item, with each getter annotated with its entry
 * name and required flag, and with notes nested as a NotaVW array.
 */
package fe.vw;

import fe.sat.RegistroSat;

public interface ParteVW {
	@RegistroSat(nombre = "posicion", obligatorio = true)
	public int getPosicion();

	@RegistroSat(nombre = "numeroMaterial", obligatorio = false)
	public String getNumeroMaterial();
	
	@RegistroSat(nombre = "descripcionMaterial", obligatorio = true)
	public String getDescripcionMaterial();
	
	/**
	 * The getter getCantidad is published under the entry name cantidadMaterial.
	 */
	@RegistroSat(nombre = "cantidadMaterial", obligatorio = true)
	public double getCantidad();
	
	@RegistroSat(nombre = "unidadMedida", obligatorio = true)
	public String getUnidadMedida();
	
	@RegistroSat(nombre = "precioUnitario", obligatorio = true)
	public double getPrecioUnitario();
	
	/**
	 * Declared apart from cantidad and precioUnitario, so implementations must supply the line
	 * amount themselves.
	 */
	@RegistroSat(nombre = "montoLinea", obligatorio = true)
	public double getMontoLinea();
	
	@RegistroSat(nombre = "pesoBruto", obligatorio = false)
	public double getPesoBruto();
	
	@RegistroSat(nombre = "pesoNeto", obligatorio = false)
	public double getPesoNeto();
	
	@RegistroSat(nombre = "codigoImpuesto", obligatorio = true)
	public String getCodigoImpuesto();
	
	@RegistroSat(nombre = "ordenCompra", obligatorio = true)
	public String getOrdenCompra();
		
	@RegistroSat(nombre = "Nota", obligatorio = true)
	public NotaVW[] getNotas();
}
