package upnp.model;

import javax.xml.xpath.XPath;

import org.seamless.xhtml.e_2;
import org.w3c.dom.Element;

/**
 * Adds no behavior; passes the XPath and element straight to e_2.
 */
public class XhtmlServiceElement extends e_2 {


    public XhtmlServiceElement(XPath xPath, Element element)
    {
        super(xPath, element);
    }
}
