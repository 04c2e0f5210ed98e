/*
 * Mutable implementation of TransportistaVW: the constructor fills every string with an empty
 * value and both dates with the construction time, setters replace fields one at a time, and
 * getters return them unchanged.
 */
package fe.vw;

import java.util.Date;

public class TransportistaVWData implements TransportistaVW {

	private String numeroBFL;
	private String guiaAereaMaster;
	private String guiaAereaHouse;
	private String blMaster;
	private String blHouse;
	private String codigoFlete;
	/**
	 * Both dates start as new Date(), the instant the object is built, so if they are never set
	 * the instance reports its construction date in the yyyy-MM-dd form the interface declares.
	 */
	private Date etd;
	private Date eta;
	private String nombreUsuario;
	private String direccionOrigen;
	private String direccionDestino;
	
	public TransportistaVWData() {
		numeroBFL = "";
		guiaAereaMaster = "";
		guiaAereaHouse = "";
		blMaster = "";
		blHouse = "";
		codigoFlete = "";
		etd = new Date();
		eta = new Date();
		nombreUsuario = "";
		direccionOrigen = "";
		direccionDestino = "";
	}
		
	
	
	public String getNumeroBFL() {
		return numeroBFL;
	}


	public String getGuiaAereaMaster() {
		return guiaAereaMaster;
	}


	public String getGuiaAereaHouse() {
		return guiaAereaHouse;
	}


	public String getBLMaster() {
		return blMaster;
	}


	public String getBLHouse() {
		return blHouse;
	}


	public String getCodigoFlete() {
		return codigoFlete;
	}


	/**
	 * Returns the stored Date object itself, and since Date is mutable, calling setTime on the
	 * result changes this carrier's ETD.
	 */
	public Date getETD() {
		return etd;
	}


	public Date getETA() {
		return eta;
	}


	public String getNombreUsuario() {
		return nombreUsuario;
	}


	public String getDireccionOrigen() {
		return direccionOrigen;
	}


	public String getDireccionDestino() {
		return direccionDestino;
	}
	
	public void setNumeroBFL(String numeroBFL) {
		this.numeroBFL = numeroBFL;
	}
	public void setGuiaAereaMaster(String guiaAereaMaster) {
		this.guiaAereaMaster = guiaAereaMaster;
	}
	public void setGuiaAereaHouse(String guiaAereaHouse) {
		this.guiaAereaHouse = guiaAereaHouse;
	}
	/**
	 * The setter names use Bl, Etd and Eta while the matching getters use BL, ETD and ETA, so
	 * search both spellings when renaming.
	 */
	public void setBlMaster(String blMaster) {
		this.blMaster = blMaster;
	}
	public void setBlHouse(String blHouse) {
		this.blHouse = blHouse;
	}
	public void setCodigoFlete(String codigoFlete) {
		this.codigoFlete = codigoFlete;
	}
	public void setEtd(Date etd) {
		this.etd = etd;
	}
	public void setEta(Date eta) {
		this.eta = eta;
	}
	public void setNombreUsuario(String nombreUsuario) {
		this.nombreUsuario = nombreUsuario;
	}
	public void setDireccionOrigen(String direccionOrigen) {
		this.direccionOrigen = direccionOrigen;
	}
	public void setDireccionDestino(String direccionDestino) {
		this.direccionDestino = direccionDestino;
	}
}
