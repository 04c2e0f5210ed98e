/*
 * Fills an invoice with two parts and prints the addenda XML for the type named in the first
 * argument. For PMT and PSV it then wraps the DOM output in an Addenda element, reads it with a
 * fresh reader and prints the detected type and each part.
 */
package fe.vw;

import fe.sat.v33.Comprobante;

import java.util.Date;

import org.jdom.Element;

/**
 * Plays the invoicing program's part: writes an addenda of the type given (PMT when none) and,
 * for PMT and PSV, reads it back.
 */
public class EjemploAddenda
{

    public static void main(String[] args) throws Exception
    {
        // valueOf throws IllegalArgumentException for a name that is not a constant, so the
        // argument must match exactly.
        AddendaVolksWagenData.TIPO_ADENDA_VW tipo = AddendaVolksWagenData.TIPO_ADENDA_VW.valueOf(args.length > 0 ? args[0] : "PMT");
        FacturaVWData factura = new FacturaVWData();
        factura.setCodigoProveedor("6001000999");
        factura.setNombreProveedor("Refacciones del Centro SA de CV");
        factura.setCorreoContacto("ventas@refacciones.mx");
        factura.setNombreSolicitante("Ana Ruiz");
        factura.setCorreoSolicitante("ana.ruiz@vw.mx");
        TransportistaVWData tran = new TransportistaVWData();
        tran.setNumeroBFL("BFL-001");
        tran.setEtd(new Date(1583440200000L));
        tran.setEta(new Date(1584044999000L));
        factura.setTransportista(tran);
        NotaVWData nota = new NotaVWData();
        nota.setNota("Entrega en anden 3");
        factura.setNotas(new NotaVW[]{nota});
        ParteVWData p1 = new ParteVWData();
        p1.setPosicion(1);
        p1.setNoMaterial("012345678901234567");
        p1.setDesMaterial("Balata delantera");
        p1.setCantidad(4);
        p1.setUnidadMedida("PCE");
        p1.setPrecioUnitario(250.5);
        p1.setMontoLinea(1002);
        p1.setOrdenCompra("5500001");
        // The second part has no material number.
        ParteVWData p2 = new ParteVWData();
        p2.setPosicion(2);
        p2.setDesMaterial("Liquido de frenos");
        p2.setCantidad(2);
        p2.setUnidadMedida("L");
        p2.setPrecioUnitario(89.9);
        p2.setMontoLinea(179.8);
        p2.setOrdenCompra("5500001");
        factura.setPartes(new ParteVW[]{p1, p2});

        AddendaVolksWagenData addenda = new AddendaVolksWagenData(tipo);
        addenda.setFacturaVW(factura);
        System.out.println(addenda.getAdendaStr(new Comprobante(), null));

        // Only PMT and PSV are read back; the test shows getInstance returning null for an M
        // addenda.
        if (tipo == AddendaVolksWagenData.TIPO_ADENDA_VW.PMT || tipo == AddendaVolksWagenData.TIPO_ADENDA_VW.PSV)
        {
            Element addendaE = new Element("Addenda").addContent(addenda.getAdendaDom(new Comprobante(), null));
            // Built with a null type; getInstance sets the type from the element, and that type is
            // printed below.
            AddendaVolksWagenData lector = new AddendaVolksWagenData(null);
            lector.getInstance(addendaE);
            FacturaVW leida = lector.getFacturaVW();
            System.out.println("Tipo: " + lector.getTipoAdenda() + ", proveedor: " + leida.getCodigoProveedor());
            for (ParteVW parte : leida.getPartes())
            {
                // Prints the description as read back, so for PMT it shows any truncation applied
                // on writing.
                System.out.println("Parte " + parte.getPosicion() + ": " + parte.getDescripcionMaterial() + ", " + parte.getMontoLinea());
            }
        }
    }
}
