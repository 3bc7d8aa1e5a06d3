/*
 * Window-insets callback that passes the stored privacy view and mode integer, along with the view
 * and insets it receives, to the static method b.a. It then returns the insets unchanged, so they
 * are not consumed here.
 */
package unnamed;

import android.view.View;
import android.view.WindowInsets;

public final class PrivacyInsetsListener implements View.OnApplyWindowInsetsListener {

    public final io.bidmachine.rendering.internal.view.privacy.b privacyView;
    public final int mode;

    public PrivacyInsetsListener(io.bidmachine.rendering.internal.view.privacy.b bVar, int i15) {
        this.privacyView = bVar;
        this.mode = i15;
    }

    @Override // android.view.View.OnApplyWindowInsetsListener
    public final WindowInsets onApplyWindowInsets(View view, WindowInsets windowInsets) {
        io.bidmachine.rendering.internal.view.privacy.b.a(this.privacyView, this.mode, view, windowInsets);
        return windowInsets;
    }
}
