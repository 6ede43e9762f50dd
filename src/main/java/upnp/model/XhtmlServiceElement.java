package upnp.model;

import javax.xml.xpath.XPath;

import org.seamless.xhtml.XHTMLElement;
import org.w3c.dom.Element;

/**
 * Adds no behavior; passes the XPath and element straight to XHTMLElement.
 */
public class XhtmlServiceElement extends XHTMLElement {


    public XhtmlServiceElement(XPath xPath, Element element)
    {
        super(xPath, element);
    }
}
