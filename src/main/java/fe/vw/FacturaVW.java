/*
 * Declares the read-only view of an invoice header, where each getter carries a RegistroSat
 * annotation giving its entry name, whether it is required and, on some, min and max bounds. Plain
 * values sit on the header itself, while the carrier, notes, attachments and line items come back
 * as nested TransportistaVW, NotaVW, ArchivoVW and ParteVW objects annotated the same way. Entry
 * names such as codigo and nombre recur under the supplier, origin, destination and requester
 * groups, so the name alone does not tell which getter produced an entry.
 */
package fe.vw;

import fe.sat.RegistroSat;

public interface FacturaVW 
{
	@RegistroSat(nombre = "version", obligatorio = true)
	public String getVersion();

	/**
	 * The min and max bounds differ per entry: 1 to 2 here, 1 to 3 for tipoDocumentoVWM and 1 to 4
	 * for division.
	 */
	@RegistroSat(nombre = "tipoDocumentoFiscal", obligatorio = true, min = 1, max = 2)
	public String getTipoDocumentoFiscal();
	
	@RegistroSat(nombre = "tipoDocumentoVWM", obligatorio = true, min = 1, max = 3)
	public String getTipoDocumentoVWM();
	
	@RegistroSat(nombre = "division", obligatorio = true, min = 1, max = 4)
	public String getDivision();
	
	/**
	 * The entry name Cancelaciones does not follow the getter name, so search by the annotation
	 * value when tracing this field.
	 */
	@RegistroSat(nombre = "Cancelaciones", obligatorio = false)
	public String getCancelaSustituye();

	@RegistroSat(nombre = "tipoMoneda", obligatorio = true)
	public String getTipoMoneda();
	
	/**
	 * A primitive double can never be null, so an optional rate cannot show up as missing and
	 * implementations always supply some number.
	 */
	@RegistroSat(nombre = "tipoCambio", obligatorio = false)
	public double getTipoCambio();
	
	@RegistroSat(nombre = "codigoImpuesto", obligatorio = true)
	public String getCodigoImpuesto();
	
	//Proveedor  --------------------------------------------------------------------------------------------------
	@RegistroSat(nombre = "codigo", obligatorio = true)
	public String getCodigoProveedor();
	
	@RegistroSat(nombre = "nombre", obligatorio = true)
	public String getNombreProveedor();
	
	@RegistroSat(nombre = "correoContacto", obligatorio = false)
	public String getCorreoContacto();
	
	//Origen ------------------------------------------------------------------------------------------------------
	@RegistroSat(nombre = "codigo", obligatorio = true)
	public String getCodigoOrigen();
	
	@RegistroSat(nombre = "codigo", obligatorio = true)
	public String getDivisionNombreOrigen();

	@RegistroSat(nombre = "nombre", obligatorio = false)
	public String getNombreOrigen();
	
	//Destino  --------------------------------------------------------------------------------------------------
	@RegistroSat(nombre = "codigo", obligatorio = true)
	public String getCodigoDestino();
	
	//Datos del documento
	@RegistroSat(nombre = "naveReciboMaterial", obligatorio = false)
	public String getNaveReciboMaterial();
	
	//Transportista
	@RegistroSat(nombre = "Transportista", obligatorio = true)
	public TransportistaVW getTransportista();
	
	/**
	 * The weight, volume and piece-count getters below are primitives too, so an unset value
	 * appears as a number such as 0, never as null.
	 */
	@RegistroSat(nombre = "pesoBruto", obligatorio = false)
	public double getPesoBruto();
	
	@RegistroSat(nombre = "pesoNeto", obligatorio = false)
	public double getPesoNeto();
	
	@RegistroSat(nombre = "volumen", obligatorio = false)
	public double getVolumen();
	
	@RegistroSat(nombre = "numeroPiezas", obligatorio = false)
	public int getNumeroPiezas();
	
	@RegistroSat(nombre = "descripcion", obligatorio = false)
	public String getDescripcion();
	
	@RegistroSat(nombre = "referenciaProveedor", obligatorio = false)
	public String getReferenciaProveedor();
	
	@RegistroSat(nombre = "remision", obligatorio = false)
	public String getRemision();
	
	@RegistroSat(nombre = "numeroASN", obligatorio = false)
	public String getNumeroASN();
	
	@RegistroSat(nombre = "unidadNegocios", obligatorio = false)
	public String getUnidadNegocios();
	
	@RegistroSat(nombre = "nombre", obligatorio = false)
	public String getNombreSolicitante();
	
	@RegistroSat(nombre = "correo", obligatorio = false)
	public String getCorreoSolicitante();
	
	//Notas de la cabezera
	@RegistroSat(nombre = "Nota", obligatorio = false)
	public NotaVW[] getNotas();
	
	//Archivos adjuntos
	@RegistroSat(nombre = "Archivo", obligatorio = false)
	public ArchivoVW[] getArchivo();
	
	//Parte de la factura
	@RegistroSat(nombre = "Partes", obligatorio = true)
	public ParteVW[] getPartes();
		
}
