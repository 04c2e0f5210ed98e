/*
 * Mutable implementation of ParteVW: the constructor gives every field a default, setters replace
 * values one at a time, and getters return them unchanged, with no check against the annotations.
 */
package fe.vw;

public class ParteVWData implements ParteVW {
	private int posicion;
	/**
	 * noMaterial and desMaterial are written by setNoMaterial and setDesMaterial but read back
	 * through getNumeroMaterial and getDescripcionMaterial.
	 */
	private String noMaterial;
	private String desMaterial;
	private double cantidad;
	private String unidadMedida;
	private double precioUnitario;
	/**
	 * Stored independently of cantidad and precioUnitario: with cantidad 3.0 and precioUnitario
	 * 10.0, getMontoLinea still returns 0.0 until setMontoLinea(30.0) is called.
	 */
	private double montoLinea;
	private double pesoBruto;
	private double pesoNeto;
	private String codigoImpuesto;
	private String ordenCompra;
	private NotaVW[] notas;
	
	public ParteVWData() {
		this.posicion = 0;
		this.noMaterial = "";
		this.desMaterial = "";
		// Quantity starts at 1.0 rather than 0.0, so a line whose quantity is never set still
		// reports one unit.
		this.cantidad = 1.0;
		this.unidadMedida = "";
		this.precioUnitario = 0.0;
		this.montoLinea = 0.0;
		this.pesoBruto = 0.0;
		this.pesoNeto = 0.0;
		this.codigoImpuesto = "1D";
		this.ordenCompra = "";
		// Starts as an empty array, so getNotas returns null only if setNotas was given null.
		this.notas = new NotaVW[0];
	}
	
	public int getPosicion() {
		return this.posicion;
	}
	
	public String getNumeroMaterial() {
		return this.noMaterial;
	}

	
	public String getDescripcionMaterial() {
		return this.desMaterial;
	}
	
	public double getCantidad() {
		return this.cantidad;
	}
	
	public String getUnidadMedida() {
		return this.unidadMedida;
	}
	
	public double getPrecioUnitario() {
		return this.precioUnitario;
	}
	
	public double getMontoLinea() {
		return this.montoLinea;
	}
	
	public double getPesoBruto() {
		return this.pesoBruto;
	}
	
	public double getPesoNeto() {
		return this.pesoNeto;
	}
	
	public String getCodigoImpuesto() {
		return this.codigoImpuesto;
	}
	
	public String getOrdenCompra() {
		return this.ordenCompra;
	}
	
	public NotaVW[] getNotas() {
		return this.notas;
	}
	
	public void setPosicion(int posicion) {
		this.posicion = posicion;
	}
	
	public void setNoMaterial(String noMaterial) {
		this.noMaterial = noMaterial;
	}
	
	public void setDesMaterial(String desMaterial) {
		this.desMaterial = desMaterial;
	}
	
	public void setCantidad(double cantidad) {
		this.cantidad = cantidad;
	}
	
	public void setUnidadMedida(String unidadMedida) {
		this.unidadMedida = unidadMedida;
	}
	
	public void setPrecioUnitario(double precioUnitario) {
		this.precioUnitario = precioUnitario;
	}
	
	public void setMontoLinea(double montoLinea) {
		this.montoLinea = montoLinea;
	}
	
	public void setPesoBruto(double pesoBruto) {
		this.pesoBruto = pesoBruto;
	}
	
	public void setPesoNeto(double pesoNeto) {
		this.pesoNeto = pesoNeto;
	}
	
	public void setCodigoImpuesto(String codigoImpuesto) {
		this.codigoImpuesto = codigoImpuesto;
	}
	
	public void setOrdenCompra(String ordenCompra) {
		this.ordenCompra = ordenCompra;
	}
	
	/**
	 * Keeps the caller's array reference, so later changes to that array's elements show up here.
	 */
	public void setNotas(NotaVW[] notas) {
		this.notas = notas;
	}
}
