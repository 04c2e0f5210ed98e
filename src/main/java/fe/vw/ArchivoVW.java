/*
 * An attached file's data and type, each marked as a required XML attribute by RegistroSat.
 */
package fe.vw;

import fe.sat.RegistroSat;

public interface ArchivoVW
{

    @RegistroSat(nombre = "datos", obligatorio = true)
    public String getDatos();

    @RegistroSat(nombre = "tipo", obligatorio = true)
    public String getTipo();
}
