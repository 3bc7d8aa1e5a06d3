/*
 * A Kotlin Function0 whose invoke result depends on the type fixed at construction. Types 0 to 15
 * and 17 return the result of a static call on an imported class. Every other type returns a fixed
 * message string. Because type is final, one instance always yields the same kind of value.
 */
package unnamed;

import com.inmobi.media.A3;
import com.inmobi.media.B5;
import com.inmobi.media.C9;
import com.inmobi.media.E0;
import com.inmobi.media.Eh;
import com.inmobi.media.Ga;
import com.inmobi.media.Gb;
import com.inmobi.media.Gi;
import com.inmobi.media.Hc;
import com.inmobi.media.L2;

import io.bidmachine.iab.mraid.MraidAdView;

import java.util.concurrent.CopyOnWriteArrayList;

import kotlin.jvm.functions.Function0;

public final class ValueSupplier implements Function0 {

    /**
     * Selects the invoke branch; every value outside 0 to 28, negatives included, behaves like the
     * default case.
     */
    public final int type;

    public ValueSupplier(int type) {
        this.type = type;
    }

    @Override
    public final Object invoke() {
        switch (this.type) {
            case 0:
                // These branches return whatever the static method gives. invoke is typed Object,
                // so callers must cast the result.
                return A3.b();
            case 1:
                return B5.C();
            case 2:
                return B5.c();
            case 3:
                return B5.a();
            case 4:
                return B5.D();
            case 5:
                return B5.d();
            case 6:
                return B5.b();
            case 7:
                return C9.b();
            case 8:
                return E0.a();
            case 9:
                return E0.b();
            case 10:
                return Eh.a();
            case 11:
                return Ga.a();
            case 12:
                return Gb.a();
            case 13:
                return Gi.a();
            case 14:
                return Hc.d();
            case 15:
                return Hc.b();
            case 16: {
                // Returns the same text as case 21, reached through a different type value.
                CopyOnWriteArrayList listeners = JsCommandBridge.listeners;
                return "handleJsCommand not found";
            }
            case 17:
                return L2.b();
            case 18: {
                int u = MraidAdView.u;
                return "Callback - can't parse privacy sheet";
            }
            case 19:
                return "Callback - onClose";
            case 20:
                return "Callback - onLoaded";
            case 21:
                return "handleJsCommand not found";
            case 22:
                return "Can't open url because webView wasn't clicked";
            case 23:
                return "url is null or empty";
            case 24:
                return "mraid.resize is not supported";
            case 25:
                return "data is null or empty";
            case 26:
                return "data must be base64 encoded json";
            case 27: {
                int flags = AdWebViewClient.flags;
                return "onPageFinished";
            }
            case 28: {
                int flags = AdWebViewClient.flags;
                return "onRenderProcessGone";
            }
            default: {
                // The default branch catches every unlisted type, so both 29 and -1 return
                // "onPageStarted".
                int flags = AdWebViewClient.flags;
                return "onPageStarted";
            }
        }
    }
}
