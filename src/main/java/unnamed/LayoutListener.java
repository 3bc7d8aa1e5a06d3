/*
 * Global layout listener that sends each layout pass to one of three static callbacks. The
 * callback is chosen by an integer kind fixed at construction, and the stored target is cast to
 * the type that kind expects.
 */
package unnamed;

import android.view.ViewTreeObserver;

import com.monetization.ads.nativeads.CustomizableMediaView;
import com.vungle.ads.internal.ui.view.AdVideoView;
import com.yandex.div.core.view2.AccessibilityListDelegate;

public final class LayoutListener implements ViewTreeObserver.OnGlobalLayoutListener {
    public final int kind;
    public final Object target;

    public LayoutListener(Object obj, int i) {
        this.kind = i;
        this.target = obj;
    }

    @Override // android.view.ViewTreeObserver.OnGlobalLayoutListener
    public final void onGlobalLayout() {
        // Only 0 and 1 have their own cases, so any other value, negatives included, takes the
        // default branch. A target of the wrong type throws ClassCastException during layout.
        switch (this.kind) {
            case 0:
                AccessibilityListDelegate.a((AccessibilityListDelegate) this.target);
                return;
            case 1:
                AdVideoView.b((AdVideoView) this.target);
                return;
            default:
                CustomizableMediaView.b((CustomizableMediaView) this.target);
                return;
        }
    }
}
