/*
 * Adapts the attributes of the current XmlPullParser element to the SAX Attributes interface.
 * Every index-based method reads straight from the parser, so the answers reflect wherever the
 * parser is positioned at call time. Lookups by name return -1 or null, and all type queries
 * return null.
 */
package unnamed;

import org.xml.sax.Attributes;
import org.xmlpull.v1.XmlPullParser;

public final class XmlPullAttributes implements Attributes {
	public XmlPullParser parser;

	/**
	 * Name lookups are not answered and return -1 for every name, so callers have to iterate by
	 * index.
	 */
	@Override
	public final int getIndex(String uri, String localName) {
		return -1;
	}
	@Override
	public final int getIndex(String qName) {
		return -1;
	}
	@Override
	public final int getLength() {
		return this.parser.getAttributeCount();
	}
	@Override
	public final String getLocalName(int index) {
		return this.parser.getAttributeName(index);
	}
	@Override
	public final String getQName(int index) {
		// Builds the qualified name from prefix and local name. Prefix "xs" with name "id" gives
		// "xs:id", and a null prefix returns the bare name.
		String attributeName = this.parser.getAttributeName(index);
		if (this.parser.getAttributePrefix(index) != null) {
			attributeName = this.parser.getAttributePrefix(index) + ":" + attributeName;
		}

		return attributeName;
	}
	@Override
	public final String getType(String uri, String localName) {
		return null;
	}
	@Override
	public final String getType(String qName) {
		return null;
	}
	@Override
	public final String getType(int index) {
		return null;
	}
	@Override
	public final String getURI(int index) {
		return this.parser.getAttributeNamespace(index);
	}
	@Override
	public final String getValue(String uri, String localName) {
		return null;
	}
	@Override
	public final String getValue(String qName) {
		return null;
	}
	@Override
	public final String getValue(int index) {
		return this.parser.getAttributeValue(index);
	}

}
