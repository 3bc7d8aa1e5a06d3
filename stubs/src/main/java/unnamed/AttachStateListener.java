// Stand-in for AppCompat's internal popup attach-state listener: a menu popup goes away when its anchor leaves the window.
package unnamed;

import android.view.View;

public class AttachStateListener implements View.OnAttachStateChangeListener {
    public final MenuPopupBase popup;

    public AttachStateListener(MenuPopupBase popup) {
        this.popup = popup;
    }

    @Override
    public void onViewAttachedToWindow(View view) {
    }

    @Override
    public void onViewDetachedFromWindow(View view) {
        view.removeOnAttachStateChangeListener(this);
        popup.dismiss();
    }
}
