/*
 * Skips past one element by counting nested start and end tags from the parser's current start
 * tag, and fails if the document ends before that element closes.
 */
package unnamed;

import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserException;

import java.io.IOException;

/**
 * Helpers for reading the app's XML resources.
 */
public final class XmlUtils {

    private XmlUtils() {
    }

    /**
     * Skips the element the parser stands on (its start tag), with everything inside it; the
     * parser then stands on the element's end tag.
     */
    public static void skipElement(XmlPullParser parser) throws XmlPullParserException, IOException {
        if (parser.getEventType() != XmlPullParser.START_TAG) {
            throw new IllegalStateException("not at a start tag");
        }
        // Text and other events leave the count alone; when it reaches 0 the matching end tag was
        // just read, so the parser stands on it.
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
                    throw new XmlPullParserException("unexpected end of document");
                default:
                    break;
            }
        }
    }
}
