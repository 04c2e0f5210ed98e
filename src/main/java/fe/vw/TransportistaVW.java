package fe.vw;

import fe.sat.RegistroSat;

import java.util.Date;

/**
 * Transport data; apart from getNumeroBFL, every entry reuses the name "posicion", so the name
 * cannot tell one field from another.
 */
public interface TransportistaVW {
	@RegistroSat(nombre = "numeroBFL", obligatorio = true)
	public String getNumeroBFL();
	
	@RegistroSat(nombre = "posicion", obligatorio = true)
	public String getGuiaAereaMaster();
	
	@RegistroSat(nombre = "posicion", obligatorio = true)
	public String getGuiaAereaHouse();
	
	@RegistroSat(nombre = "posicion", obligatorio = true)
	public String getBLMaster();
	
	@RegistroSat(nombre = "posicion", obligatorio = true)
	public String getBLHouse();
	
	@RegistroSat(nombre = "posicion", obligatorio = true)
	public String getCodigoFlete();
		
	/**
	 * The format pattern is in uppercase; anything that applies it with SimpleDateFormat gets
	 * week-year and day-of-year, not calendar year and day.
	 */
	@RegistroSat(nombre = "posicion", obligatorio = true,formato = "YYYY-MM-DD")
	public Date getETD();
	
	@RegistroSat(nombre = "posicion", obligatorio = true,formato = "YYYY-MM-DD")
	public Date getETA();
	
	@RegistroSat(nombre = "posicion", obligatorio = true)
	public String getNombreUsuario();
	
	@RegistroSat(nombre = "posicion", obligatorio = true)
	public String getDireccionOrigen();
	
	@RegistroSat(nombre = "posicion", obligatorio = true)
	public String getDireccionDestino();
}
