/*
 * Builds one invoice in setUp, writes it as each addenda type through getAdendaStr and checks the
 * resulting XML attributes. It then wraps a getAdendaDom result in an Addenda element and reads it
 * back through getInstance. The write tests pin the per-type rules: decimal places, truncation,
 * unit mapping, fixed tax codes and which elements each type carries. The read tests check that
 * one reader object switches to whatever type it is handed and returns null for a type it doesn't
 * read. Every test starts from a fresh invoice, since setUp runs before each one.
 */
package fe.vw;

import fe.sat.v33.Comprobante;

import java.io.StringReader;
import java.util.Date;
import java.util.List;
import java.util.Locale;

import org.jdom.Element;
import org.jdom.Namespace;
import org.jdom.input.SAXBuilder;
import org.junit.Before;
import org.junit.Test;

import static org.junit.Assert.*;

/**
 * Writes each addenda type through getAdendaStr and reads PMT and PSV back through getInstance,
 * as the invoicing program does.
 */
public class AddendaVolksWagenDataTest
{

    /**
     * Expected namespaces of the written root; the children are looked up with the same namespace,
     * so getChild would return null without it.
     */
    private static final Namespace PMT = Namespace.getNamespace("http://www.vwnovedades.com/volkswagen/kanseilab/shcp/2009/Addenda/PMT");
    private static final Namespace PSV = Namespace.getNamespace("http://www.vwnovedades.com/volkswagen/kanseilab/shcp/2009/Addenda/PSV");
    /**
     * Fixed instants shared by setUp and the read test, so assertEquals on the read-back Date
     * checks an exact round trip to the millisecond.
     */
    private static final Date ETD = new Date(1583440200000L), ETA = new Date(1584044999000L);

    /**
     * Rebuilt by setUp before each test, so a test that changes the division or document type does
     * not affect the others.
     */
    private FacturaVWData factura;

    @Before
    public void setUp()
    {
        // Amounts follow the default locale.
        Locale.setDefault(Locale.US);
        // Division, fiscal document type and destination code are left unset; the tests expect the
        // defaults VW, FA and 6010 to be written and read back.
        factura = new FacturaVWData();
        factura.setCodigoImpuesto("3A");
        factura.setTipoCambio(17.25);
        factura.setCodigoProveedor("6001000999");
        factura.setNombreProveedor("Proveedor SA");
        factura.setCorreoContacto("ventas@proveedor.mx");
        factura.setNaveReciboMaterial("N3");
        factura.setRemision("R-15");
        factura.setNumeroASN("ASN9");
        factura.setNombreSolicitante("Ana Ruiz");
        factura.setCorreoSolicitante("ana@vw.mx");
        TransportistaVWData tran = new TransportistaVWData();
        tran.setNumeroBFL("BFL1");
        tran.setEtd(ETD);
        tran.setEta(ETA);
        factura.setTransportista(tran);
        // Two invoice-level notes; PMT writes one Nota element per entry, which escribePMT counts.
        factura.setNotas(new NotaVW[]{nota("Primera nota"), nota("Segunda nota")});
        ArchivoVWData arc = new ArchivoVWData();
        // The attachment data is passed through unchanged; escribePMT expects the same string in
        // Referencias/Archivo.
        arc.setDatos("aG9sYQ==");
        arc.setTipo("PDF");
        factura.setArchivo(new ArchivoVW[]{arc});
        // This part has an 18-character material number, a 45-character description that PMT cuts
        // to 40, and unit PCE, which is written as PZA.
        ParteVWData p1 = parte(1, "012345678901234567", "Modulo electronico para control de frenos ABS", 2, "PCE", 10.5, 21, "5500001");
        p1.setNotas(new NotaVW[]{nota("Entrega parcial")});
        // This part has a 5-character material number, which PMT leaves out, and fractional
        // quantity and price that show the four-decimal formatting.
        ParteVWData p2 = parte(2, "12345", "Tornillo", 1.5, "KG", 3.25, 4.88, "5500002");
        factura.setPartes(new ParteVW[]{p1, p2});
    }

    private static NotaVWData nota(String texto)
    {
        NotaVWData n = new NotaVWData();
        n.setNota(texto);
        return n;
    }

    private static ParteVWData parte(int posicion, String material, String descripcion, double cantidad, String unidad, double precio, double monto, String orden)
    {
        ParteVWData p = new ParteVWData();
        p.setPosicion(posicion);
        p.setNoMaterial(material);
        p.setDesMaterial(descripcion);
        p.setCantidad(cantidad);
        p.setUnidadMedida(unidad);
        p.setPrecioUnitario(precio);
        p.setMontoLinea(monto);
        p.setOrdenCompra(orden);
        return p;
    }

    /**
     * Writes with an empty Comprobante and a null element and parses the returned string, so the
     * checks run on what getAdendaStr actually serializes.
     */
    private Element escribe(AddendaVolksWagenData.TIPO_ADENDA_VW tipo) throws Exception
    {
        AddendaVolksWagenData addenda = new AddendaVolksWagenData(tipo);
        addenda.setFacturaVW(factura);
        String xml = addenda.getAdendaStr(new Comprobante(), null);
        return new SAXBuilder().build(new StringReader(xml)).getRootElement();
    }

    /** The Addenda element the program hands to getInstance. */
    private Element addenda(AddendaVolksWagenData.TIPO_ADENDA_VW tipo) throws Exception
    {
        AddendaVolksWagenData addenda = new AddendaVolksWagenData(tipo);
        addenda.setFacturaVW(factura);
        // getInstance reads from the enclosing Addenda element, as the invoicing program passes
        // it, so the written root is wrapped in one.
        return new Element("Addenda").addContent(addenda.getAdendaDom(new Comprobante(), null));
    }

    @Test
    public void escribePMT() throws Exception
    {
        Element fac = escribe(AddendaVolksWagenData.TIPO_ADENDA_VW.PMT);
        assertEquals(PMT.getURI(), fac.getNamespaceURI());
        assertEquals("PMT", fac.getAttributeValue("tipoDocumentoVWM"));
        assertEquals("FA", fac.getAttributeValue("tipoDocumentoFiscal"));
        Element moneda = fac.getChild("Moneda", PMT);
        // 17.25 is written with four decimals; under Locale.US the separator is a point, giving
        // 17.2500.
        assertEquals("17.2500", moneda.getAttributeValue("tipoCambio"));
        assertEquals("3A", moneda.getAttributeValue("codigoImpuesto"));
        assertEquals("N3", fac.getChild("Destino", PMT).getAttributeValue("naveReciboMaterial"));
        Element refs = fac.getChild("Referencias", PMT);
        assertEquals("ASN9", refs.getAttributeValue("numeroASN"));
        assertEquals("aG9sYQ==", refs.getChild("Archivo", PMT).getAttributeValue("datos"));
        assertEquals(2, fac.getChildren("Nota", PMT).size());
        List<Element> partes = fac.getChild("Partes", PMT).getChildren("Parte", PMT);
        Element p1 = partes.get(0), p2 = partes.get(1);
        assertEquals("012345678901234567", p1.getAttributeValue("numeroMaterial"));
        // The test expects the 5-character 12345 to be dropped from the output rather than raising
        // an exception.
        assertNull(p2.getAttributeValue("numeroMaterial"));
        // Truncation to 40 characters: the 45-character description loses its last five
        // characters, giving this value.
        assertEquals("Modulo electronico para control de freno", p1.getAttributeValue("descripcionMaterial"));
        assertEquals("Tornillo", p2.getAttributeValue("descripcionMaterial"));
        // PCE is mapped to PZA while KG passes through unchanged.
        assertEquals("PZA", p1.getAttributeValue("unidadMedida"));
        assertEquals("KG", p2.getAttributeValue("unidadMedida"));
        // Quantity and unit price use four decimals (1.5 gives 1.5000, 3.25 gives 3.2500), whereas
        // montoLinea uses two (21 gives 21.00).
        assertEquals("1.5000", p2.getAttributeValue("cantidadMaterial"));
        assertEquals("3.2500", p2.getAttributeValue("precioUnitario"));
        assertEquals("21.00", p1.getAttributeValue("montoLinea"));
        // PMT writes no per-part tax code.
        assertNull(p1.getAttributeValue("codigoImpuesto"));
        assertEquals("5500001", p1.getChild("Referencias", PMT).getAttributeValue("ordenCompra"));
        assertEquals("Entrega parcial", p1.getChild("Nota", PMT).getAttributeValue("notas"));
        // The second part has no notes, so no Nota child is written for it.
        assertNull(p2.getChild("Nota", PMT));
    }

    @Test
    public void escribePSV() throws Exception
    {
        Element fac = escribe(AddendaVolksWagenData.TIPO_ADENDA_VW.PSV);
        assertEquals(PSV.getURI(), fac.getNamespaceURI());
        assertEquals("PSV", fac.getAttributeValue("tipoDocumentoVWM"));
        // PSV writes 1A even though the invoice holds 3A; the loop below checks that each part
        // carries 1A as well.
        assertEquals("1A", fac.getChild("Moneda", PSV).getAttributeValue("codigoImpuesto"));
        assertEquals("ventas@proveedor.mx", fac.getChild("Proveedor", PSV).getAttributeValue("correoContacto"));
        assertEquals("ana@vw.mx", fac.getChild("Solicitante", PSV).getAttributeValue("correo"));
        // PSV writes an empty attachment type although PDF was set.
        assertEquals("", fac.getChild("Archivo", PSV).getAttributeValue("tipo"));
        // PSV carries neither Destino nor Referencias.
        assertNull(fac.getChild("Destino", PSV));
        assertNull(fac.getChild("Referencias", PSV));
        for (Object parte : fac.getChild("Partes", PSV).getChildren("Parte", PSV))
        {
            assertEquals("1A", ((Element) parte).getAttributeValue("codigoImpuesto"));
        }
    }

    @Test
    public void escribeMyS() throws Exception
    {
        // Each pair is an enum constant name and its namespace URI; valueOf maps the name to the
        // constant.
        String[][] casos = {{"M", "http://www.Audi.net.mx/Addenda/M"}, {"S", "http://www.Audi.net.mx/Addenda/S"}};
        for (String[] caso : casos)
        {
            Element fac = escribe(AddendaVolksWagenData.TIPO_ADENDA_VW.valueOf(caso[0]));
            Namespace ns = Namespace.getNamespace(caso[1]);
            assertEquals(caso[1], fac.getNamespaceURI());
            // M and S carry no document type, no tax code on Moneda and no Solicitante element.
            assertNull(fac.getAttributeValue("tipoDocumentoVWM"));
            assertNull(fac.getChild("Moneda", ns).getAttributeValue("codigoImpuesto"));
            assertNull(fac.getChild("Solicitante", ns));
        }
    }

    @Test
    public void cabeceraInvalidaLanzaExcepcion() throws Exception
    {
        // An empty division is rejected with the same message as a null one, so an empty string
        // counts as missing.
        factura.setDivision("");
        try
        {
            escribe(AddendaVolksWagenData.TIPO_ADENDA_VW.PMT);
            fail();
        }
        catch (AddendaVWException ex)
        {
            assertEquals("El attributo getDivision en fe.vw.FacturaVW no puede ser nulo", ex.getMessage());
        }
        factura.setDivision("VW");
        // Three characters against a limit of 2 triggers the length error quoted below.
        factura.setTipoDocumentoFiscal("FAC");
        try
        {
            escribe(AddendaVolksWagenData.TIPO_ADENDA_VW.PMT);
            fail();
        }
        catch (AddendaVWException ex)
        {
            assertEquals("El attributo getTipoDocumentoFiscal en fe.vw.FacturaVW debe medir menos que 2, valor: 'FAC'", ex.getMessage());
        }
    }

    @Test
    public void leePMTTrasEscribirPSV() throws Exception
    {
        // The reader first writes PSV, so the test shows that getInstance replaces that state.
        AddendaVolksWagenData lector = new AddendaVolksWagenData(AddendaVolksWagenData.TIPO_ADENDA_VW.PSV);
        lector.setFacturaVW(factura);
        lector.getAdendaStr(new Comprobante(), null);
        // getInstance returns the same object rather than a new one, and switches its namespace
        // and type to the element read.
        assertSame(lector, lector.getInstance(addenda(AddendaVolksWagenData.TIPO_ADENDA_VW.PMT)));
        assertEquals(PMT.getURI(), lector.getNamespace().getURI());
        assertEquals(AddendaVolksWagenData.TIPO_ADENDA_VW.PMT, lector.getTipoAdenda());
        FacturaVW leida = lector.getFacturaVW();
        assertEquals("FA", leida.getTipoDocumentoFiscal());
        assertEquals("PMT", leida.getTipoDocumentoVWM());
        assertEquals("VW", leida.getDivision());
        assertEquals(17.25, leida.getTipoCambio(), 0);
        assertEquals("3A", leida.getCodigoImpuesto());
        assertEquals("6001000999", leida.getCodigoProveedor());
        assertEquals("Proveedor SA", leida.getNombreProveedor());
        // The defaults written during output come back on reading.
        assertEquals("6010", leida.getCodigoDestino());
        assertEquals("N3", leida.getNaveReciboMaterial());
        assertEquals("R-15", leida.getRemision());
        assertEquals("ASN9", leida.getNumeroASN());
        assertEquals("PDF", leida.getArchivo()[0].getTipo());
        assertEquals(2, leida.getNotas().length);
        assertEquals("Segunda nota", leida.getNotas()[1].getNota());
        assertEquals("BFL1", leida.getTransportista().getNumeroBFL());
        assertEquals(ETD, leida.getTransportista().getETD());
        assertEquals(ETA, leida.getTransportista().getETA());
        ParteVW[] partes = leida.getPartes();
        assertEquals(2, partes.length);
        assertEquals(1, partes[0].getPosicion());
        assertEquals(2, partes[1].getPosicion());
        // The unit reads back as written, PZA, not as originally set.
        assertEquals("PZA", partes[0].getUnidadMedida());
        assertEquals(10.5, partes[0].getPrecioUnitario(), 0);
        assertEquals(1.5, partes[1].getCantidad(), 0);
        assertEquals(4.88, partes[1].getMontoLinea(), 0);
        assertEquals("5500002", partes[1].getOrdenCompra());
        assertEquals("Entrega parcial", partes[0].getNotas()[0].getNota());
        // A part without notes reads back as an empty array, not null, so callers can loop over
        // it.
        assertEquals(0, partes[1].getNotas().length);
    }

    @Test
    public void leePSV() throws Exception
    {
        AddendaVolksWagenData lector = new AddendaVolksWagenData(AddendaVolksWagenData.TIPO_ADENDA_VW.PMT);
        // The reader is built for PMT, but the type is taken from the element it reads.
        lector.getInstance(addenda(AddendaVolksWagenData.TIPO_ADENDA_VW.PSV));
        assertEquals(AddendaVolksWagenData.TIPO_ADENDA_VW.PSV, lector.getTipoAdenda());
        FacturaVW leida = lector.getFacturaVW();
        assertEquals("ventas@proveedor.mx", leida.getCorreoContacto());
        assertEquals("Ana Ruiz", leida.getNombreSolicitante());
        assertEquals("ana@vw.mx", leida.getCorreoSolicitante());
        // The per-part tax code PSV forced to 1A is read back.
        assertEquals("1A", leida.getPartes()[0].getCodigoImpuesto());
    }

    @Test
    public void leeOtraAddendaDevuelveNull() throws Exception
    {
        AddendaVolksWagenData lector = new AddendaVolksWagenData(AddendaVolksWagenData.TIPO_ADENDA_VW.PMT);
        // For an M addenda, getInstance returns null and clears the reader's type to null.
        assertNull(lector.getInstance(addenda(AddendaVolksWagenData.TIPO_ADENDA_VW.M)));
        assertNull(lector.getTipoAdenda());
    }
}
