/*
 * A popup dismiss listener whose kind picks the reaction. Kind 0 posts a DismissRunnable of kind 1
 * onto the DurakGameFragment's view, so it runs later on the UI thread. Kind 1 calls
 * onPopupDismissed, and other kinds only null-check the target.
 */
package unnamed;

import android.widget.PopupWindow;

import com.renlano.client.android.app.activities.DurakGameFragment;

public final class DismissHandler implements PopupWindow.OnDismissListener {
    public final int kind;
    public final Object target;

    public DismissHandler(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onDismiss() {
        switch (kind) {
            case 0: {
                ((DurakGameFragment) this.target).getView().post(new DismissRunnable(this, 1));
                return;
            }
            case 1:
                ((PopupController) this.target).onPopupDismissed();
                return;
            default: {
                ((PopupHost) this.target).getClass();
                return;
            }
        }
    }
}
