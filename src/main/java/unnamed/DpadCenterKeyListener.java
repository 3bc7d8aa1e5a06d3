/*
 * Turns a D-pad center key on a view into a click on the stored listener, calling onClick once,
 * when the key is released.
 */
package unnamed;

import android.view.KeyEvent;
import android.view.View;

public final class DpadCenterKeyListener implements View.OnKeyListener {
    public final View.OnClickListener clickListener;

    public DpadCenterKeyListener(ChatClickListener chatClickListener) {
        this.clickListener = chatClickListener;
    }

    @Override
    public final boolean onKey(View view, int keyCode, KeyEvent event) {
        // Other keys are left for normal handling.
        if(this.clickListener != null && keyCode == KeyEvent.KEYCODE_DPAD_CENTER) {
            if(event.getAction() == KeyEvent.ACTION_UP) {
                this.clickListener.onClick(view);
            }
            // Both the down and up events return true, so the whole center-key press counts as
            // handled, not only the release.
            return true;
        }

        return false;
    }
}
