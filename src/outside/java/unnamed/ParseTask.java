/*
 * Deferred call to one of two static Wl.a parse overloads. Each constructor captures a parser, an
 * owner and three arguments, and invoke passes them to the matching overload, running the parse
 * again on every call.
 */
package unnamed;

import com.inmobi.media.Wl;

import java.io.Serializable;
import java.util.ArrayList;

import kotlin.jvm.functions.Function0;

import org.xmlpull.v1.XmlPullParser;

public final class ParseTask implements Function0 {
    public final int type;
    public final XmlPullParser parser;
    public final Wl owner;
    /**
     * first and second are typed Serializable so they can hold a ParseState, ParseRef or
     * ArrayList; invoke casts them back according to type.
     */
    public final Serializable second;
    public final Serializable first;
    public final ArrayList list;

    public ParseTask(XmlPullParser parser, Wl owner, ParseRef first, ParseRef second, ArrayList list) {
        this.type = 1;
        this.parser = parser;
        this.owner = owner;
        this.first = first;
        this.second = second;
        this.list = list;
    }

    /**
     * Parameter order differs from the stored fields here: the final ArrayList is kept in first
     * and the ParseState in second.
     */
    public ParseTask(XmlPullParser parser, Wl owner, ArrayList list, ParseState second, ArrayList first) {
        this.type = 0;
        this.parser = parser;
        this.owner = owner;
        this.list = list;
        this.second = second;
        this.first = first;
    }

    @Override
    public final Object invoke() {
        switch (this.type) {
            case 0:
                return Wl.a(this.parser, this.owner, this.list, (ParseState) this.second, (ArrayList) this.first);
            default:
                return Wl.a(this.parser, this.owner, (ParseRef) this.first, (ParseRef) this.second, this.list);
        }
    }
}
