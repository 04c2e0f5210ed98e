/*
 * Addenda type that also exposes its invoice data as a FacturaVW.
 */
package fe.vw;

import fe.sat.v33.AdendaFe;

public interface AddendaVolksWagen extends AdendaFe
{
    FacturaVW getFacturaVW();
}
