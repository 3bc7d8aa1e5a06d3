/*
 * Deferred call that stores three arguments and runs one of three fixed calls when invoked, chosen
 * by kind. Each case casts the stored objects to the types its call takes, so the constructor
 * arguments must match the kind.
 */
package unnamed;

import com.inmobi.media.M0;
import com.inmobi.media.Ng;
import com.inmobi.media.Wl;

import java.util.ArrayList;

import kotlin.jvm.functions.Function0;

import org.xmlpull.v1.XmlPullParser;

public final class ParsingInvoker implements Function0 {
    public final int kind;
    public final Object first;
    public final Object second;
    public final Object third;

    public ParsingInvoker(Object obj, Object obj2, Object obj3, int i) {
        this.kind = i;
        this.first = obj;
        this.second = obj2;
        this.third = obj3;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        // Kind 0 passes third as an ArrayList and kind 1 passes it as a ParseTarget, both to Wl.a
        // with first as the parser. Any other kind calls com.inmobi.media.e.a with first as a
        // Function0, second as an M0 and third as an Ng.
        switch (this.kind) {
            case 0:
                return Wl.a((XmlPullParser) first, (Wl) second, (ArrayList) third);
            case 1:
                ParseTarget topInfoAsset = (ParseTarget) third;
                return Wl.a((XmlPullParser) first, (Wl) second, topInfoAsset);
            default:
                M0 networkResponse2 = (M0) second;
                return com.inmobi.media.e.a((Function0) first, networkResponse2, (Ng) third);
        }
    }
}
