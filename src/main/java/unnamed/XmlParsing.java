/*
 * Two static helpers for a pull parser positioned inside a resource: readInt reads a required int
 * attribute, and skip steps past an element together with its children. Both report bad input as
 * XmlPullParserException.
 */
package unnamed;

import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserException;

import java.io.IOException;

/**
 * Small helpers for reading the layout XML resources with a pull parser.
 */
public final class XmlParsing {

    private XmlParsing() {
    }

    /**
     * Reads an int attribute of the current start tag. A missing or malformed value is an error
     * of the resource, reported as XmlPullParserException with the parser's position.
     */
    public static int readInt(XmlPullParser parser, String name) throws XmlPullParserException {
        // A null namespace makes the parser match the attribute by its name alone.
        String value = parser.getAttributeValue(null, name);
        if (value == null) {
            throw new XmlPullParserException("Missing attribute '" + name + "'", parser, null);
        }
        try {
            // trim lets surrounding spaces through, so " 12 " reads as 12, while "12px" still
            // fails.
            return Integer.parseInt(value.trim());
        } catch (NumberFormatException e) {
            throw new XmlPullParserException("Attribute '" + name + "' is not a number: " + value, parser, e);
        }
    }

    /**
     * Skips the element the parser stands on, with its whole subtree, ending on its end tag.
     */
    public static void skip(XmlPullParser parser) throws XmlPullParserException, IOException {
        if (parser.getEventType() != XmlPullParser.START_TAG) {
            throw new IllegalStateException("Not at a start tag");
        }
        // depth counts the open elements, starting at 1 for the current one: for <a><b/></a> it
        // reaches 2 at b's start, 1 at b's end and 0 at a's end, where the loop stops.
        int depth = 1;
        while (depth != 0) {
            switch (parser.next()) {
                case XmlPullParser.END_TAG:
                    depth--;
                    break;
                case XmlPullParser.START_TAG:
                    depth++;
                    break;
                case XmlPullParser.END_DOCUMENT:
                    throw new XmlPullParserException("Unexpected end of document", parser, null);
                default:
                    break;
            }
        }
    }
}
