// Stand-in for seamless-xhtml's XHTMLElement: an element of an XHTML document, kept with the XPath that queries it.
package org.seamless.xhtml;

import javax.xml.xpath.XPath;

import org.w3c.dom.Element;

public class XHTMLElement {
    private final XPath xpath;
    private final Element element;

    public XHTMLElement(XPath xpath, Element element) {
        this.xpath = xpath;
        this.element = element;
    }

    public XPath getXpath() {
        return xpath;
    }

    public Element getW3CElement() {
        return element;
    }
}
