/*
 * Wraps one of two deferred static calls as a Kotlin Function0, so the call runs only when invoke
 * is reached. The constructor used sets kind, which picks the target in invoke.
 */
package unnamed;

import com.inmobi.ads.InMobiBanner;
import com.inmobi.ads.controllers.PublisherCallbacks;
import com.inmobi.media.Wl;

import kotlin.jvm.functions.Function0;

import org.xmlpull.v1.XmlPullParser;

public final class DeferredInvoker implements Function0 {
    /**
     * 0 marks the banner call; 1 marks the parser call.
     */
    public final int kind;

    public final Object first;
    public final Object second;
    public final boolean flag;

    public DeferredInvoker(InMobiBanner banner, PublisherCallbacks callbacks, boolean force) {
        kind = 0;
        this.first = banner;
        this.second = callbacks;
        this.flag = force;
    }

    /**
     * The argument order differs from the stored order: the flag comes second here but last in the
     * call.
     */
    public DeferredInvoker(XmlPullParser parser, boolean autoPlay, Wl callbacks) {
        kind = 1;
        this.first = parser;
        this.flag = autoPlay;
        this.second = callbacks;
    }

    @Override
    public final Object invoke() {
        switch (kind) {
            case 0:
                return InMobiBanner.a((InMobiBanner) first, (PublisherCallbacks) second, flag);
            // Every kind other than 0 lands here, not only 1.
            default:
                return Wl.a((XmlPullParser) first, flag, (Wl) second);
        }
    }
}
