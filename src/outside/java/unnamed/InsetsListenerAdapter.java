/*
 * Window-insets listener that forwards each callback to one of two static handlers, chosen by
 * kind, passing along target, the view and the insets.
 */
package unnamed;

import android.view.View;
import android.view.WindowInsets;

import com.inmobi.media.Ko;

public final class InsetsListenerAdapter implements View.OnApplyWindowInsetsListener {

    public final int kind;

    public final Object target;

    public InsetsListenerAdapter(Object obj, int i) {
        this.kind = i;
        this.target = obj;
    }

    @Override
    public final WindowInsets onApplyWindowInsets(View view, WindowInsets windowInsets) {
        // Kind 0 casts target to Ko, and any other kind casts it to com.applovin.impl.sdk.l. A
        // mismatched target throws ClassCastException.
        switch (this.kind) {
            case 0:
                return Ko.a((Ko) this.target, view, windowInsets);
            default:
                return com.applovin.impl.g8.b((com.applovin.impl.sdk.l) this.target, view, windowInsets);
        }
    }
}
