/*
 * Converts between a FacturaVW invoice model and addenda XML in one of four namespaces, chosen by
 * tipoAdenda. getInstance reads a Factura element in the PMT or PSV namespace into a new
 * FacturaVWData. It stores that data, the detected type and the namespace on this same object.
 * getAdendaDom goes the other way: it picks the namespace for tipoAdenda and calls the private
 * set* builders in a fixed order, each appending one section to the shared fac element from
 * facturaVW. The names and the required and length rules for the Factura attributes come from
 * RegistroSat annotations on FacturaVW getters, looked up by reflection.
 */
package fe.vw;

import fe.sat.RegistroSat;
import fe.sat.v33.AdendaFe;
import fe.sat.v33.Comprobante;

import java.text.NumberFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Iterator;

import org.jdom.Document;
import org.jdom.Element;
import org.jdom.Namespace;
import org.jdom.output.XMLOutputter;

public class AddendaVolksWagenData implements AddendaVolksWagen
{

    /**
     * Selects the target namespace and which optional sections and fixed values getAdendaDom
     * emits; getInstance can only detect PMT and PSV.
     */
    public enum TIPO_ADENDA_VW
    {

        PMT,
        PSV,
        M,
        S
    }

    /**
     * Root Factura element built by getAdendaDom; setDatosFactura replaces it on each call and
     * every later builder appends to it, so it must run first.
     */
    private Element fac;
    /**
     * Namespace shared by every element read or written; getAdendaDom derives it from tipoAdenda
     * and getInstance from the namespace Factura was found in, and it stays null until one of them
     * runs.
     */
    private Namespace nsvw;
    /**
     * Formats use the default locale's separators. nf4 and nf2 drop grouping and pad to exactly
     * four and two decimals, so in a locale using '.' nf4 turns 17.5 into "17.5000" and nf2 turns
     * 1234.5 into "1234.50".
     */
    private NumberFormat nfi = NumberFormat.getInstance(),
            nfd = NumberFormat.getInstance(),
            nf4 = NumberFormat.getInstance(),
            nf2 = NumberFormat.getInstance();
    /**
     * Invoice data the builders read; it must be set through getInstance or setFacturaVW before
     * getAdendaDom, because every builder dereferences it.
     */
    private FacturaVW facturaVW;
    private boolean isStrict;
    private String name = "AddendaVolksWagen";
    private String ver = "1.2";
    private TIPO_ADENDA_VW tipoAdenda;
    /**
     * One fixed namespace per TIPO_ADENDA_VW value; the prefix and URI of the chosen one end up on
     * every element in the output.
     */
    private final Namespace nsPMT = Namespace.getNamespace("PMT", "http://www.vwnovedades.com/volkswagen/kanseilab/shcp/2009/Addenda/PMT"), nsPSV = Namespace.getNamespace("PSV", "http://www.vwnovedades.com/volkswagen/kanseilab/shcp/2009/Addenda/PSV"), nsM = Namespace.getNamespace("M", "http://www.Audi.net.mx/Addenda/M"), nsS = Namespace.getNamespace("S", "http://www.Audi.net.mx/Addenda/S");

    public TIPO_ADENDA_VW getTipoAdenda()
    {
        return tipoAdenda;
    }

    public void setTipoAdenda(TIPO_ADENDA_VW tipoAdenda)
    {
        this.tipoAdenda = tipoAdenda;
    }

    /**
     * Only stores the type and configures the number formats; facturaVW stays unset, so
     * getAdendaDom cannot run until data is supplied.
     */
    public AddendaVolksWagenData(TIPO_ADENDA_VW tipoAdenda)
    {
        this.tipoAdenda = tipoAdenda;
        nfi.setMaximumFractionDigits(0);
        nfi.setMinimumFractionDigits(0);
        nfd.setMaximumFractionDigits(2);
        nfd.setMinimumFractionDigits(2);
        nf4.setGroupingUsed(false);
        nf4.setMaximumFractionDigits(4);
        nf4.setMinimumFractionDigits(4);
        nf2.setGroupingUsed(false);
        nf2.setMaximumFractionDigits(2);
        nf2.setMinimumFractionDigits(2);
    }
    
    @Override
    public Element getAdendaDom(final Comprobante c, final Element elmnt) throws Exception
    {
        // A null tipoAdenda makes the equals calls throw; each of the four enum values maps to
        // exactly one namespace.
        if (tipoAdenda.equals(TIPO_ADENDA_VW.PMT))
        {
            nsvw = nsPMT;
        }
        else if (tipoAdenda.equals(TIPO_ADENDA_VW.PSV))
        {
            nsvw = nsPSV;
        }
        else if (tipoAdenda.equals(TIPO_ADENDA_VW.M))
        {
            nsvw = nsM;
        }
        else if (tipoAdenda.equals(TIPO_ADENDA_VW.S))
        {
            nsvw = nsS;
        }
        // The call order fixes the order of child elements under Factura; setDatosFactura must
        // come first because it creates fac, and each later step only appends to it.
        this.setDatosFactura();
        this.setCancelaciones();
        this.setMoneda();
        this.setProveedor();
        this.setOrigen();
        this.setDestino();
        this.setTransportista();
        this.setMedidas();
        this.setReferencias();
        this.setSolicitante();
        this.setNota();
        this.setArchivo();
        this.setPartes();
        return fac;
    }

    @Override
    public String getAdendaStr(final Comprobante c, final Element elmnt) throws Exception
    {
        return new XMLOutputter().outputString(this.getAdendaDom(c, elmnt));
    }

    /**
     * Reads a parsed addenda element back into a FacturaVWData and returns this same object, not a
     * new one, with facturaVW, tipoAdenda and nsvw replaced; it returns null when elmnt has no
     * Factura child in either recognised namespace.
     */
    @Override
    public AdendaFe getInstance(final Element elmnt) throws Exception
    {
        SimpleDateFormat dsf;
        TransportistaVWData tran;
        Element de;
        ArchivoVWData arc;
        ArrayList vArchivos;
        //Get datos factura
        FacturaVWData factura = new FacturaVWData();
        // PMT is tried before PSV; the first namespace holding a Factura child decides the type
        // for every later branch.
        Namespace ns = nsPMT;
        tipoAdenda = TIPO_ADENDA_VW.PMT;
        Element ae = elmnt.getChild("Factura", ns);
        if (ae == null)
        {
            ns = nsPSV;
            tipoAdenda = TIPO_ADENDA_VW.PSV;
            ae = elmnt.getChild("Factura", ns);
        }
        if (ae == null)
        {//no es esta adenda
            // Clearing the type here means a later getAdendaDom on this object fails until
            // setTipoAdenda is called again.
            tipoAdenda = null;
            return null;
        }
        // Every section below is read in the namespace the Factura was found in.
        nsvw = ns;

        String clase = "fe.vw.FacturaVW";
        // Attribute names come from the RegistroSat annotations on the FacturaVW getters, the same
        // lookup setDatosFactura uses, so reading and writing stay in step when an annotation's
        // nombre changes.
        factura.setTipoDocumentoFiscal(ae.getAttributeValue(this.getAttributteName(clase, "getTipoDocumentoFiscal")));
        factura.setTipoDocumentoVWM(ae.getAttributeValue(this.getAttributteName(clase, "getTipoDocumentoVWM")));
        factura.setDivision(ae.getAttributeValue(this.getAttributteName(clase, "getDivision")));

        //Get cancelaciones
        de = ae.getChild("Cancelaciones", nsvw);
        if (de != null)
        {
            factura.setCancelaSustituye(de.getAttributeValue("cancelaSustituye"));
        }

        //Get Moneda
        de = ae.getChild("Moneda", nsvw);
        if (de != null)
        {
            factura.setTipoMoneda(de.getAttributeValue("tipoMoneda"));
            // NumberFormat.parse throws ParseException when the text does not start with a number
            // in the default locale's notation, and that aborts the whole read.
            factura.setTipoCambio(nf4.parse(de.getAttributeValue("tipoCambio")).doubleValue());
            factura.setCodigoImpuesto(de.getAttributeValue("codigoImpuesto"));
        }

        //Get Proveedor
        de = ae.getChild("Proveedor", nsvw);
        if (de != null)
        {
            factura.setCodigoProveedor(de.getAttributeValue("codigo"));
            factura.setNombreProveedor(de.getAttributeValue("nombre"));
            // correoContacto belongs only to PSV; for a PMT document it is left unset even if
            // present.
            if (tipoAdenda.equals(TIPO_ADENDA_VW.PSV))
            {
                factura.setCorreoContacto(de.getAttributeValue("correoContacto"));
            }
        }

        //Get Origen
        de = ae.getChild("Origen", nsvw);
        if (de != null)
        {
            factura.setCodigoOrigen(de.getAttributeValue("codigo"));
            factura.setNombreOrigen(de.getAttributeValue("nombre"));
        }

        //Get Destino
        if (tipoAdenda.equals(TIPO_ADENDA_VW.PMT))
        {
            // Destino exists only in PMT documents, matching setDestino, which writes it only for
            // PMT.
            de = ae.getChild("Destino", nsvw);
            if (de != null)
            {
                factura.setCodigoDestino(de.getAttributeValue("codigo"));
                factura.setNaveReciboMaterial(de.getAttributeValue("naveReciboMaterial"));
            }
        }
        // Same pattern setTransportista writes: two-digit day, month, four-digit year, then
        // 24-hour time with seconds.
        dsf = new SimpleDateFormat("dd-MM-yyyy HH:mm:ss");

        //Get Transportista
        de = ae.getChild("Transportista", nsvw);
        if (de != null)
        {
            tran = new TransportistaVWData();
            tran.setNumeroBFL(de.getAttributeValue("numeroBFL"));
            tran.setGuiaAereaMaster(de.getAttributeValue("guiaAereaMaster"));
            tran.setGuiaAereaHouse(de.getAttributeValue("guiaAereaHouse"));
            tran.setBlMaster(de.getAttributeValue("bLMaster"));
            tran.setBlHouse(de.getAttributeValue("bLHouse"));
            tran.setCodigoFlete(de.getAttributeValue("codigoFlete"));
            // Both etd and eta must match the pattern; a ParseException here escapes getInstance,
            // so no partial invoice is kept.
            tran.setEtd(dsf.parse(de.getAttributeValue("etd")));
            tran.setEta(dsf.parse(de.getAttributeValue("eta")));
            tran.setNombreUsuario(de.getAttributeValue("nombreUsuario"));
            tran.setDireccionOrigen(de.getAttributeValue("direccionOrigen"));
            tran.setDireccionDestino(de.getAttributeValue("direccionDestino"));
            factura.setTransportista(tran);
        }

        //Referencias
        de = ae.getChild("Referencias", nsvw);
        if (de != null)
        {
            factura.setReferenciaProveedor(de.getAttributeValue("referenciaProveedor"));
            factura.setRemision(de.getAttributeValue("remision"));
            factura.setNumeroASN(de.getAttributeValue("numeroASN"));

            //Archivos
            Iterator<Element> are_i = de.getChildren("Archivo", nsvw).iterator();
            // Archivo entries are read only when nested inside Referencias, the same place
            // setReferencias writes them.
            vArchivos = new ArrayList();
            while (are_i.hasNext())
            {
                arc = new ArchivoVWData();
                Element pe = are_i.next();
                arc.setDatos(pe.getAttributeValue("datos"));
                arc.setTipo(pe.getAttributeValue("tipo"));
                vArchivos.add(arc);
            }
            // toArray takes its element type from the array returned by getArchivo and reuses that
            // array if it is large enough; the result holds one ArchivoVWData per Archivo child,
            // in document order.
            factura.setArchivo((ArchivoVW[]) vArchivos.toArray(factura.getArchivo()));
        }

        //Solicitante
        if (tipoAdenda.equals(TIPO_ADENDA_VW.PSV))
        {
            de = ae.getChild("Solicitante", nsvw);
            if (de != null)
            {
                factura.setNombreSolicitante(de.getAttributeValue("nombre"));
                factura.setCorreoSolicitante(de.getAttributeValue("correo"));
            }

        }

        //Nota
        ArrayList<NotaVW> vNotas = new ArrayList();
        // Invoice-level notes are read from element text, matching setNota; notes inside a Parte
        // are read from a notas attribute instead.
        Iterator<Element> it = ae.getChildren("Nota", nsvw).iterator();
        if (it != null)
        {
            while (it.hasNext())
            {
                Element nota = it.next();
                NotaVWData notaVW = new NotaVWData();
                notaVW.setNota(nota.getText());
                vNotas.add(notaVW);
            }
        }
        factura.setNotas(vNotas.toArray(factura.getNotas()));
        //Get Partes
        de = ae.getChild("Partes", nsvw);
        if (de != null)
        {
            it = de.getChildren("Parte", nsvw).iterator();
            ArrayList vPartes = new ArrayList();
            while (it.hasNext())
            {
                NotaVWData notap;
                Iterator<Element> nep_i;
                ArrayList vNotasParte;
                Element pe = it.next();
                ParteVWData parteVW = new ParteVWData();
                // posicion must be a plain integer; Integer.parseInt throws NumberFormatException
                // otherwise, aborting the whole read.
                parteVW.setPosicion(Integer.parseInt(pe.getAttributeValue("posicion")));
                parteVW.setNoMaterial(pe.getAttributeValue("numeroMaterial"));
                parteVW.setDesMaterial(pe.getAttributeValue("descripcionMaterial"));
                // Quantity and unit price are parsed with nf4 and the line amount with nf2,
                // mirroring the formats setPartes writes them in.
                parteVW.setCantidad(nf4.parse(pe.getAttributeValue("cantidadMaterial")).doubleValue());
                parteVW.setUnidadMedida(pe.getAttributeValue("unidadMedida"));
                parteVW.setPrecioUnitario(nf4.parse(pe.getAttributeValue("precioUnitario")).doubleValue());
                parteVW.setMontoLinea(nf2.parse(pe.getAttributeValue("montoLinea")).doubleValue());
                parteVW.setCodigoImpuesto(pe.getAttributeValue("codigoImpuesto"));
                Element refe = pe.getChild("Referencias", nsvw);
                if (refe != null)
                {
                    parteVW.setOrdenCompra(refe.getAttributeValue("ordenCompra"));
                }
                nep_i = pe.getChildren("Nota", nsvw).iterator();
                vNotasParte = new ArrayList();
                while (nep_i.hasNext())
                {
                    Element nep = nep_i.next();
                    notap = new NotaVWData();
                    // Part notes live in the notas attribute of each Nota child, as setNotaParte
                    // writes them.
                    notap.setNota(nep.getAttributeValue("notas"));
                    vNotasParte.add(notap);
                }
                parteVW.setNotas((NotaVW[]) vNotasParte.toArray(parteVW.getNotas()));
                vPartes.add(parteVW);
            }
            factura.setPartes((ParteVW[]) vPartes.toArray(factura.getPartes()));
        }
        // facturaVW is replaced only once every section has parsed, so an exception above leaves
        // the previous data in place, though tipoAdenda and nsvw have already changed.
        this.facturaVW = factura;
        return this;
    }

    private void setDatosFactura() throws AddendaVWException
    {
        // Each call starts a new root, dropping anything built by an earlier getAdendaDom; the
        // attributes are validated and named through setValidAttributte.
        fac = new Element("Factura", nsvw);
        String clase = "fe.vw.FacturaVW";
        this.setValidAttributte(fac, "" + this.facturaVW.getVersion(), clase, "getVersion");
        this.setValidAttributte(fac, this.facturaVW.getTipoDocumentoFiscal(), clase, "getTipoDocumentoFiscal");
        // PSV always writes the literal "PSV" as the document type, PMT writes the stored value,
        // and M and S omit it.
        if (tipoAdenda.equals(TIPO_ADENDA_VW.PSV))
        {
            setValidAttributte(fac, "PSV", clase, "getTipoDocumentoVWM");
        }
        if (tipoAdenda.equals(TIPO_ADENDA_VW.PMT))
        {
            setValidAttributte(fac, facturaVW.getTipoDocumentoVWM(), clase, "getTipoDocumentoVWM");
        }
        this.setValidAttributte(fac, this.facturaVW.getDivision(), clase, "getDivision");
    }

    private void setCancelaciones()
    {
        // Cancelaciones is emitted only for a non-null, non-empty cancelaSustituye; otherwise no
        // element is added.
        if (this.facturaVW.getCancelaSustituye() != null
                && !this.facturaVW.getCancelaSustituye().equals(""))
        {
            Element can = new Element("Cancelaciones", nsvw);
            fac.addContent(can);
            can.setAttribute("cancelaSustituye", this.facturaVW.getCancelaSustituye());
        }
    }

    private void setMoneda()
    {
        if (this.facturaVW.getTipoMoneda() != null)
        {
            Element moneda = new Element("Moneda", nsvw);
            fac.addContent(moneda);
            moneda.setAttribute("tipoMoneda", this.facturaVW.getTipoMoneda());
            // tipoCambio is written with four fixed decimals, e.g. 1 becomes "1.0000" in a locale
            // using '.'.
            moneda.setAttribute("tipoCambio", nf4.format(this.facturaVW.getTipoCambio()));
            // codigoImpuesto is a fixed "1A" for PSV, the stored value for PMT, and absent for M
            // and S.
            if (tipoAdenda.equals(TIPO_ADENDA_VW.PSV))
            {
                moneda.setAttribute("codigoImpuesto", "1A");
            }
            if (tipoAdenda.equals(TIPO_ADENDA_VW.PMT))
            {
                moneda.setAttribute("codigoImpuesto", this.facturaVW.getCodigoImpuesto());
            }
        }
    }

    private void setProveedor()
    {
        // The whole Proveedor element depends on codigo; nombre is written as stored, and
        // correoContacto only for PSV.
        if (this.facturaVW.getCodigoProveedor() != null
                && !this.facturaVW.getCodigoProveedor().equals(""))
        {
            Element fuente = new Element("Proveedor", nsvw);
            fac.addContent(fuente);
            fuente.setAttribute("codigo", this.facturaVW.getCodigoProveedor());
            fuente.setAttribute("nombre", this.facturaVW.getNombreProveedor());
            if (tipoAdenda.equals(TIPO_ADENDA_VW.PSV))
            {
                fuente.setAttribute("correoContacto", this.facturaVW.getCorreoContacto());
            }
        }
    }

    private void setOrigen()
    {
        if (this.facturaVW.getCodigoOrigen() != null
                && !this.facturaVW.getCodigoOrigen().equals(""))
        {
            Element fuente = new Element("Origen", nsvw);
            fac.addContent(fuente);
            fuente.setAttribute("codigo", this.facturaVW.getCodigoOrigen());
            fuente.setAttribute("nombre", this.facturaVW.getNombreOrigen());
        }
    }

    private void setDestino()
    {
        // Destino is PMT-only and needs a non-empty codigo; naveReciboMaterial is added only when
        // it is non-empty.
        if (tipoAdenda.equals(TIPO_ADENDA_VW.PMT)
                && this.facturaVW.getCodigoDestino() != null
                && !this.facturaVW.getCodigoDestino().equals(""))
        {
            Element fuente = new Element("Destino", nsvw);
            fac.addContent(fuente);
            fuente.setAttribute("codigo", this.facturaVW.getCodigoDestino());
            if (this.facturaVW.getNaveReciboMaterial() != null
                    && !this.facturaVW.getNaveReciboMaterial().equals(""))
            {
                fuente.setAttribute("naveReciboMaterial", this.facturaVW.getNaveReciboMaterial());
            }
        }
    }

    private void setTransportista()
    {
        // The pattern must match the one getInstance parses with, so that written dates read back.
        SimpleDateFormat dsf = new SimpleDateFormat("dd-MM-yyyy HH:mm:ss");
        if (this.facturaVW.getTransportista() != null)
        {
            Element node = new Element("Transportista", nsvw);
            fac.addContent(node);
            node.setAttribute("numeroBFL", this.facturaVW.getTransportista().getNumeroBFL());
            node.setAttribute("guiaAereaMaster", this.facturaVW.getTransportista().getGuiaAereaMaster());
            node.setAttribute("guiaAereaHouse", this.facturaVW.getTransportista().getGuiaAereaHouse());
            node.setAttribute("bLMaster", this.facturaVW.getTransportista().getBLMaster());
            node.setAttribute("bLHouse", this.facturaVW.getTransportista().getBLHouse());
            node.setAttribute("codigoFlete", this.facturaVW.getTransportista().getCodigoFlete());
            node.setAttribute("etd", dsf.format(this.facturaVW.getTransportista().getETD()));
            node.setAttribute("eta", dsf.format(this.facturaVW.getTransportista().getETA()));
            node.setAttribute("nombreUsuario", this.facturaVW.getTransportista().getNombreUsuario());
            node.setAttribute("direccionOrigen", this.facturaVW.getTransportista().getDireccionOrigen());
            node.setAttribute("direccionDestino", this.facturaVW.getTransportista().getDireccionDestino());
        }
    }

    private void setMedidas()
    {
        // Medidas is gated on descripcion alone; the numeric measures are rendered by string
        // concatenation, not by the configured NumberFormats, so they ignore locale and decimal
        // padding.
        if (this.facturaVW.getDescripcion() != null && !this.facturaVW.getDescripcion().equals(""))
        {
            Element node = new Element("Medidas", nsvw);
            fac.addContent(node);
            node.setAttribute("pesoBruto", "" + this.facturaVW.getPesoBruto());
            node.setAttribute("pesoNeto", "" + this.facturaVW.getPesoNeto());
            node.setAttribute("volumen", "" + this.facturaVW.getVolumen());
            node.setAttribute("numeroPiezas", "" + this.facturaVW.getNumeroPiezas());
            node.setAttribute("descripcion", this.facturaVW.getDescripcion());
        }
    }

    private void setReferencias()
    {
        // Referencias is PMT-only and requires a non-empty referenciaProveedor; remision is
        // written as stored, numeroASN only when non-empty.
        if (tipoAdenda.equals(TIPO_ADENDA_VW.PMT)
                && this.facturaVW.getReferenciaProveedor() != null
                && !this.facturaVW.getReferenciaProveedor().equals(""))
        {
            Element node = new Element("Referencias", nsvw);
            fac.addContent(node);
            node.setAttribute("referenciaProveedor", this.facturaVW.getReferenciaProveedor());
            node.setAttribute("remision", this.facturaVW.getRemision());
            if (this.facturaVW.getNumeroASN() != null
                    && !this.facturaVW.getNumeroASN().equals(""))
            {
                node.setAttribute("numeroASN", this.facturaVW.getNumeroASN());
            }
            for (ArchivoVW avw : this.facturaVW.getArchivo())
            {
                Element ae = new Element("Archivo", nsvw);
                node.addContent(ae);
                ae.setAttribute("datos", avw.getDatos());
                ae.setAttribute("tipo", avw.getTipo());
            }
        }
    }

    private void setSolicitante()
    {
        // For PSV a Solicitante element is always written, whatever the stored nombre and correo
        // hold.
        if (tipoAdenda.equals(TIPO_ADENDA_VW.PSV))
        {
            Element node = new Element("Solicitante", nsvw);
            fac.addContent(node);
            node.setAttribute("nombre", this.facturaVW.getNombreSolicitante());
            node.setAttribute("correo", this.facturaVW.getCorreoSolicitante());
        }
    }

    private void setNota()
    {
        if (this.facturaVW.getNotas() != null)
        {
            for (NotaVW nota : this.facturaVW.getNotas())
            {
                // Each note becomes a separate Nota element whose text content is the note,
                // appended after all earlier sections.
                Element node = new Element("Nota", nsvw).addContent(nota.getNota());
                fac.addContent(node);
            }
        }
    }

    private void setArchivo()
    {
        // For PSV one Archivo element with empty datos and tipo is always added directly under
        // Factura; stored ArchivoVW entries are written only by setReferencias, which is PMT-only.
        if (tipoAdenda.equals(TIPO_ADENDA_VW.PSV))
        {
            Element archivo = new Element("Archivo", nsvw);
            fac.addContent(archivo);
            archivo.setAttribute("datos", "");
            archivo.setAttribute("tipo", "");
        }
    }

    private void setPartes()
    {
        ParteVW[] partes = this.facturaVW.getPartes();
        // A null parts array writes no Partes element; an empty array writes an empty one.
        if (partes != null)
        {
            Element parent = new Element("Partes", nsvw);
            fac.addContent(parent);
            for (ParteVW parte : partes)
            {
                Element child = new Element("Parte", nsvw);
                parent.addContent(child);
                child.setAttribute("posicion", "" + parte.getPosicion());
                // numeroMaterial is written only when it has exactly 18 characters and starts with
                // '0': "000000000012345678" is kept, while "12345678" is silently dropped.
                if (parte.getNumeroMaterial() != null
                        && !parte.getNumeroMaterial().equals("") && parte.getNumeroMaterial().length() == 18 && parte.getNumeroMaterial().startsWith("0"))
                {
                    child.setAttribute("numeroMaterial", parte.getNumeroMaterial());
                }
                // Descriptions longer than 40 characters are cut to their first 40, so a
                // 45-character text loses its last 5.
                child.setAttribute("descripcionMaterial", parte.getDescripcionMaterial().length() > 40 ? parte.getDescripcionMaterial().substring(0, 40) : parte.getDescripcionMaterial());
                child.setAttribute("cantidadMaterial", nf4.format(parte.getCantidad()));
                // Every occurrence of PCE in the unit is replaced by PZA, e.g. "PCE" becomes
                // "PZA".
                child.setAttribute("unidadMedida", parte.getUnidadMedida().replace("PCE", "PZA"));
                child.setAttribute("precioUnitario", nf4.format(parte.getPrecioUnitario()));
                child.setAttribute("montoLinea", nf2.format(parte.getMontoLinea()));
                // Only PSV parts get a codigoImpuesto, always "1A"; the part's own stored
                // codigoImpuesto is not written.
                if (tipoAdenda.equals(TIPO_ADENDA_VW.PSV))
                {
                    child.setAttribute("codigoImpuesto", "1A");
                }
                if (parte.getOrdenCompra() != null)
                {
                    setReferenciaParte(child, parte.getOrdenCompra());
                }
                if (parte.getNotas() != null)
                {
                    setNotaParte(child, parte.getNotas());
                }
            }
        }
    }

    /**
     * Appends a Referencias child with the purchase order and returns true; any exception is
     * printed to standard output and reported only as false, so the part is still written without
     * it.
     */
    private boolean setReferenciaParte(Element child, String ordenCompra)
    {
        boolean resp = false;
        try
        {
            Element ref = new Element("Referencias", nsvw);
            child.addContent(ref);
            ref.setAttribute("ordenCompra", ordenCompra);
            resp = true;
        }
        catch (Exception ex)
        {
            ex.printStackTrace(System.out);
        }
        return resp;
    }

    /**
     * Returns true once at least one note was appended and false for an empty array; a failing
     * note is printed and skipped while the rest continue.
     */
    private boolean setNotaParte(Element child, NotaVW[] notas)
    {
        boolean resp = false;
        for (NotaVW nota : notas)
        {
            try
            {
                Element ref = new Element("Nota", nsvw);
                ref.setAttribute("notas", nota.getNota());
                child.addContent(ref);
                resp = true;
            }
            catch (Exception ex)
            {
                ex.printStackTrace(System.out);
            }
        }
        return resp;
    }

    /**
     * Looks up the RegistroSat annotation on the named getter by reflection and applies its rules
     * before writing valor under the annotated nombre.
     */
    private void setValidAttributte(Element e, String valor, String clase, String metodo) throws AddendaVWException
    {
        try
        {
            RegistroSat rs = Class.forName(clase).getDeclaredMethod(metodo).getAnnotation(RegistroSat.class);
            // A blank value (null or only whitespace) throws when required and is silently skipped
            // when optional; the length checks below run on the untrimmed value.
            if (rs.obligatorio())
            {
                if (valor == null || valor.trim().equals(""))
                {
                    throw new AddendaVWException("El attributo " + metodo + " en " + clase + " no puede ser nulo");
                }
            }
            else
            {
                if (valor == null || valor.trim().equals(""))
                {
                    return;
                }
            }
            // A min or max of zero or less disables that bound; e.g. with max 3 the value "ABCD"
            // throws.
            if (rs.min() > 0)
            {
                if (valor.length() < rs.min())
                {
                    throw new AddendaVWException("El attributo " + metodo + " en " + clase + " debe medir mas que " + rs.min() + ", valor: '" + valor + "'");
                }
            }

            if (rs.max() > 0)
            {
                if (valor.length() > rs.max())
                {
                    throw new AddendaVWException("El attributo " + metodo + " en " + clase + " debe medir menos que " + rs.max() + ", valor: '" + valor + "'");
                }
            }

            if (rs.nombre().equals(""))
            {
                throw new AddendaVWException("Nombre de Tag xml no especificado para el attributo " + metodo + " en " + clase + " debe medir menos que " + rs.max() + ", valor: '" + valor + "'");
            }
            e.setAttribute(rs.nombre(), valor);
        }
        catch (Exception ex)
        {
            // Every failure, including the checks above and reflection errors, is rewrapped with
            // only its message, so the original exception is not kept as the cause.
            throw new AddendaVWException(ex.getMessage());
        }
    }

    /**
     * Returns the annotation's nombre for the getter, or an empty string when it is empty;
     * reflection failures are rewrapped as AddendaVWException.
     */
    private String getAttributteName(String clase, String metodo) throws AddendaVWException
    {
        String resp = "";
        try
        {
            RegistroSat rs = Class.forName(clase).getDeclaredMethod(metodo).getAnnotation(RegistroSat.class);
            if (rs.nombre() != null && !rs.nombre().equals(""))
            {
                resp = rs.nombre();
            }
        }
        catch (Exception ex)
        {
            throw new AddendaVWException(ex.getMessage());
        }
        return resp;
    }

    // getSets
    @Override
    public Namespace getNamespace()
    {
        // Null until getAdendaDom or a successful getInstance has chosen a namespace.
        return nsvw;
    }

    @Override
    public boolean isStrict()
    {
        return isStrict;
    }

    @Override
    public void setIsStric(boolean isStrict)
    {
        this.isStrict = isStrict;
    }

    @Override
    public String getName()
    {
        return name;
    }

    @Override
    public String getVersion()
    {
        return ver;
    }

    @Override
    public void doPost(Comprobante comprobante, Document document) throws Exception
    {
    }

    @Override
    public FacturaVW getFacturaVW()
    {
        return facturaVW;
    }

    public void setFacturaVW(FacturaVW facturaVW)
    {
        this.facturaVW = facturaVW;
    }
}
