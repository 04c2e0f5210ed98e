/*
 * Declares the read-only carrier data nested in an invoice: shipping references, a freight code,
 * departure and arrival dates, a user name, and origin and destination addresses, all annotated as
 * required.
 */
package fe.vw;

import fe.sat.RegistroSat;

import java.util.Date;

/**
 * Transport data; each entry is named as its attribute in the Transportista element.
 */
public interface TransportistaVW {
	@RegistroSat(nombre = "numeroBFL", obligatorio = true)
	public String getNumeroBFL();
	
	@RegistroSat(nombre = "guiaAereaMaster", obligatorio = true)
	public String getGuiaAereaMaster();
	
	@RegistroSat(nombre = "guiaAereaHouse", obligatorio = true)
	public String getGuiaAereaHouse();
	
	/**
	 * The entry names bLMaster and bLHouse start with a lowercase b, unlike the getters
	 * getBLMaster and getBLHouse.
	 */
	@RegistroSat(nombre = "bLMaster", obligatorio = true)
	public String getBLMaster();
	
	@RegistroSat(nombre = "bLHouse", obligatorio = true)
	public String getBLHouse();
	
	@RegistroSat(nombre = "codigoFlete", obligatorio = true)
	public String getCodigoFlete();
		
	/**
	 * Calendar year, month and day in SimpleDateFormat letters.
	 */
	@RegistroSat(nombre = "etd", obligatorio = true,formato = "yyyy-MM-dd")
	public Date getETD();
	
	/**
	 * Uses the same date-only pattern as etd, so a time of day held in the Date has no place in
	 * the formatted value.
	 */
	@RegistroSat(nombre = "eta", obligatorio = true,formato = "yyyy-MM-dd")
	public Date getETA();
	
	@RegistroSat(nombre = "nombreUsuario", obligatorio = true)
	public String getNombreUsuario();
	
	@RegistroSat(nombre = "direccionOrigen", obligatorio = true)
	public String getDireccionOrigen();
	
	@RegistroSat(nombre = "direccionDestino", obligatorio = true)
	public String getDireccionDestino();
}
