package fe.sat.v33;

import org.jdom.Document;
import org.jdom.Element;
import org.jdom.Namespace;

/**
 * The invoicing program's addenda contract: it writes an addenda for a Comprobante and reads one
 * back from the Addenda element.
 */
public interface AdendaFe
{
    /**
     * elmnt may be null; the tests and the example pass null.
     */
    Element getAdendaDom(Comprobante c, Element elmnt) throws Exception;

    String getAdendaStr(Comprobante c, Element elmnt) throws Exception;

    /**
     * elmnt is the Addenda element; the addenda to read is its child.
     */
    AdendaFe getInstance(Element elmnt) throws Exception;

    Namespace getNamespace();

    boolean isStrict();

    void setIsStric(boolean isStrict);

    String getName();

    String getVersion();

    void doPost(Comprobante comprobante, Document document) throws Exception;
}
