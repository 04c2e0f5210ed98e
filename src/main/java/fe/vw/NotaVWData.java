/*
 * Holds one note string that starts empty and changes only through setNota.
 */
package fe.vw;

public class NotaVWData implements NotaVW {
	private String nota;
	
	public NotaVWData () {
		nota = "";
	}
	
	public String getNota() {
		return this.nota;
	}
	
	public void setNota(String nota) {
		this.nota = nota;
	}
}
