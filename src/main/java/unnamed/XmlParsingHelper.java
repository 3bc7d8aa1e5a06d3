/*
 * Static helpers over an XmlPullParser, plus empty onStart and onStop callbacks that subclasses
 * may override.
 */
package unnamed;

import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserException;

public abstract class XmlParsingHelper implements TaskCallbacks {

    @Override
    public void onStart() {

    }

    @Override
    public void onStop() {

    }

    public static String findAttributeValue(XmlPullParser parser, String attributeName) {
        // Scans attributes in order and returns the first whose name matches exactly, or null when
        // none does.
        for (int ch = 0; ch < parser.getAttributeCount(); ++ch) {
            if (parser.getAttributeName(ch).equals(attributeName)) {
                return parser.getAttributeValue(ch);
            }
        }
        return null;
    }

    public static boolean isStartTag(XmlPullParser parser, String name) throws XmlPullParserException {
        // 2 and 3 are the XmlPullParser START_TAG and END_TAG event types; the type check runs
        // first, so names are only compared on tag events.
        return parser.getEventType() == 2 && parser.getName().equals(name);
    }

    public static boolean isEndTag(XmlPullParser parser, String name) throws XmlPullParserException {
        return parser.getEventType() == 3 && parser.getName().equals(name);
    }
}
