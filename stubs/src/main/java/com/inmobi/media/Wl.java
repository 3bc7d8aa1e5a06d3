// Stand-in for InMobi SDK internals: reads a VAST document; here the text of the current element.
package com.inmobi.media;

import android.util.Log;

import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserException;

import java.io.IOException;

public class Wl {
    public static Object a(XmlPullParser parser, boolean trim, Wl reader) {
        try {
            String text = parser.nextText();
            return trim && text != null ? text.trim() : text;
        } catch (XmlPullParserException | IOException e) {
            Log.w("VastParser", "Unreadable element " + parser.getName(), e);
            return null;
        }
    }
}
