/*
 * Mutable implementation of FacturaVW: the no-argument constructor gives every field but the
 * carrier a default, setters replace values one at a time, and each getter returns its stored
 * field unchanged. Nothing is validated or derived here, and the RegistroSat rules appear only on
 * the interface getters. The carrier starts null and the three arrays start empty. An extra
 * sociedad field has its own getter and setter but is not part of FacturaVW.
 */
package fe.vw;

public class FacturaVWData implements FacturaVW {
	/**
	 * Not declared on FacturaVW, so code holding only the interface type cannot read it.
	 */
	private String sociedad;
	/**
	 * No setter exists for version, so every instance reports the constructor value 1.0.
	 */
	private String version;
	private String tipoDocumentoFiscal;
	private String tipoDocumentoVWM;
	private String division;
	private String cancelaSustituye;
	private String tipoMoneda;
	private double tipoCambio;
	private String codigoImpuesto;
	
	private String codigoProveedor;
	private String nombreProveedor;
	private String correoContacto;
	
	private String codigoOrigen;
	private String nombreOrigen;
	private String codigoDestino;
	
	private String naveReciboMaterial;
	
	private double pesoBruto;
	private double pesoNeto;
	private double volumen;
	private int noPiezas;
	private String descripcion;
	private String referenciaProveedor;
	private String remision;
	/**
	 * Written through setNumeroASN and read back through getNumeroASN.
	 */
	private String noASN;
	private String unidadNegocios;
	private String nombreSolicitante;
	private String correoSolicitante;
	/**
	 * The constructor leaves this unassigned, so getTransportista returns null until
	 * setTransportista is called.
	 */
	private TransportistaVW transportista;
	
	/**
	 * Returned by getDivisionNombreOrigen, which the interface annotates with the entry name
	 * codigo.
	 */
	private String divisionNombreOrigen;
	private NotaVW[] notas;
	private ArchivoVW[] archivo;
	private ParteVW[] partes;
	
	/**
	 * Several defaults are fixed non-empty codes rather than blanks, so a caller that sets only
	 * some fields still gets these values in the others; for example, a new instance reports
	 * tipoDocumentoFiscal FA, tipoMoneda MXP and tipoCambio 1.0 until the matching setters run.
	 */
	public FacturaVWData() {
		this.sociedad = "";
		this.version = "1.0";
		this.tipoDocumentoFiscal = "FA";
		this.tipoDocumentoVWM = "PMT";
		this.division = "VW";
		this.cancelaSustituye = "";
		this.tipoMoneda = "MXP";
		this.tipoCambio = 1.0;
		this.codigoImpuesto = "1D";
		
		this.codigoProveedor = "6001000553";
		this.nombreProveedor = "";
		this.correoContacto = "";
		
		this.codigoOrigen = "";
		this.nombreOrigen = "";
		this.codigoDestino = "6010";
		this.naveReciboMaterial = "";
		
		this.pesoBruto = 0.0;
		this.pesoNeto = 0.0;
		this.volumen = 0.0;
		this.noPiezas = 0;
		this.descripcion = "";
		this.referenciaProveedor = "0000000351";
		this.remision = "";
		this.noASN = "";
		this.unidadNegocios = "";
		this.nombreSolicitante = "";
		this.correoSolicitante = "";
		
		this.divisionNombreOrigen = "";
		// The arrays start with length zero rather than null, so a caller can loop over getNotas,
		// getArchivo and getPartes on a fresh instance without a null check.
		this.notas = new NotaVW[0];
		this.archivo = new ArchivoVW[0];
		this.partes = new ParteVW[0];
	}
	
	public String getVersion() {
		return this.version;
	}
	
	public String getSociedad() {
		return this.sociedad;
	}
	
	public String getTipoDocumentoFiscal() {
		return this.tipoDocumentoFiscal;
	}
	
	public String getTipoDocumentoVWM() {
		return this.tipoDocumentoVWM;
	}
	
	public String getDivision() {
		return this.division;
	}
	
	public String getCancelaSustituye() {
		return this.cancelaSustituye;
	}

	public String getTipoMoneda() {
		return this.tipoMoneda;
	}
	
	public double getTipoCambio() {
		return this.tipoCambio;
	}
	
	public String getCodigoImpuesto() {
		return this.codigoImpuesto;
	}
	
	public String getCodigoProveedor() {
		return this.codigoProveedor;
	}
	
	public String getNombreProveedor() {
		return this.nombreProveedor;
	}
	
	public String getCorreoContacto() {
		return this.correoContacto;
	}
	
	public String getCodigoOrigen() {
		return this.codigoOrigen;
	}
	
	public String getDivisionNombreOrigen() {
		return this.divisionNombreOrigen;
	}
	
	public String getNombreOrigen() {
		return this.nombreOrigen;
	}
	
	public String getCodigoDestino() {
		return this.codigoDestino;
	}
	
	public String getNaveReciboMaterial() {
		return this.naveReciboMaterial;
	}
	
	public TransportistaVW getTransportista() {
		return this.transportista;
	}
	
	public double getPesoBruto() {
		return this.pesoBruto;
	}
	
	public double getPesoNeto() {
		return this.pesoNeto;
	}
	
	public double getVolumen() {
		return this.volumen;
	}
	
	public int getNumeroPiezas() {
		return this.noPiezas;
	}
	
	public String getDescripcion() {
		return this.descripcion;
	}
	
	public String getReferenciaProveedor() {	
		return this.referenciaProveedor;
	}
	
	public String getRemision() {
		return this.remision;
	}
	
	public String getNumeroASN() {
		return this.noASN;
	}
	
	public String getUnidadNegocios() {
		return this.unidadNegocios;
	}
	
	public String getNombreSolicitante() {
		return this.nombreSolicitante;
	}
	
	public String getCorreoSolicitante() {
		return this.correoSolicitante;
	}
	
	/**
	 * Returns the stored array itself, not a copy, so changing its elements changes this invoice.
	 */
	public NotaVW[] getNotas() {
		return this.notas;
	}
	
	public ArchivoVW[] getArchivo() {
		return this.archivo;
	}
	
	public ParteVW[] getPartes() {
		return this.partes;
	}
	
	
	//SETTER
	public void setSociedad(String sociedad) {
		this.sociedad = sociedad;
	}
	
	public void setTipoDocumentoFiscal(String tipoDocumentoFiscal) {
		this.tipoDocumentoFiscal = tipoDocumentoFiscal;
	}
	
	public void setTipoDocumentoVWM(String tipoDocumentoVWM) {
		this.tipoDocumentoVWM = tipoDocumentoVWM;
	}

	public void setDivision(String division) {
		this.division = division;
	}
	
	public void setCancelaSustituye(String cancelaSustituye) {
		this.cancelaSustituye = cancelaSustituye;
	}

	public void setTipoMoneda(String tipoMoneda) {
		this.tipoMoneda = tipoMoneda;
	}

	public void setTipoCambio(double tipoCambio) {
		this.tipoCambio = tipoCambio;
	}

	public void setCodigoImpuesto(String codigoImpuesto) {
		this.codigoImpuesto = codigoImpuesto;
	}

	public void setCodigoProveedor(String codigoProveedor) {
		this.codigoProveedor = codigoProveedor;
	}

	public void setNombreProveedor(String nombreProveedor) {
		this.nombreProveedor = nombreProveedor;
	}

	public void setCorreoContacto(String correoContacto) {
		this.correoContacto = correoContacto;
	}

	public void setCodigoOrigen(String codigoOrigen) {
		this.codigoOrigen = codigoOrigen;
	}

	public void setDivisionNombreOrigen(String divisionNombreOrigen) {
		this.divisionNombreOrigen = divisionNombreOrigen;
	}

	public void setNombreOrigen(String nombreOrigen) {
		this.nombreOrigen = nombreOrigen;
	}

	public void setCodigoDestino(String codigoDestino) {
		this.codigoDestino = codigoDestino;
	}

	public void setNaveReciboMaterial(String naveReciboMaterial) {
		this.naveReciboMaterial = naveReciboMaterial;
	}

	public void setPesoBruto(double pesoBruto) {
		this.pesoBruto = pesoBruto;
	}

	public void setPesoNeto(double pesoNeto) {
		this.pesoNeto = pesoNeto;
	}

	public void setVolumen(double volumen) {
		this.volumen = volumen;
	}

	/**
	 * Among these setters, only this one has a name that differs from its getter's: the value it
	 * stores is read back through getNumeroPiezas.
	 */
	public void setNoPiezas(int noPiezas) {
		this.noPiezas = noPiezas;
	}

	public void setDescripcion(String descripcion) {
		this.descripcion = descripcion;
	}

	public void setReferenciaProveedor(String referenciaProveedor) {
		this.referenciaProveedor = referenciaProveedor;
	}
	
	public void setRemision(String remision) {
		this.remision = remision;
	}

	public void setNumeroASN(String noASN) {
		this.noASN = noASN;
	}

	public void setUnidadNegocios(String unidadNegocios) {
		this.unidadNegocios = unidadNegocios;
	}

	public void setNombreSolicitante(String nombreSolicitante) {
		this.nombreSolicitante = nombreSolicitante;
	}

	public void setCorreoSolicitante(String correoSolicitante) {
		this.correoSolicitante = correoSolicitante;
	}
	
	/**
	 * Stores the given carrier reference as is, and passing null returns the field to its
	 * constructor state.
	 */
	public void setTransportista(TransportistaVW transportista) {
		this.transportista = transportista;
	}

	/**
	 * Keeps the caller's array rather than a copy and accepts null, which replaces the empty
	 * default; setArchivo and setPartes behave the same way.
	 */
	public void setNotas(NotaVW[] notas) {
		this.notas = notas;
	}

	public void setArchivo(ArchivoVW[] archivo) {
		this.archivo = archivo;
	}

	public void setPartes(ParteVW[] partes) {
		this.partes = partes;
	}
}
