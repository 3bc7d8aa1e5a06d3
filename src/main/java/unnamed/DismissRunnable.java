/*
 * Acts on its handler's target according to kind; only kind 1 has an effect, and any other kind
 * runs and does nothing.
 */
package unnamed;

import com.renlano.client.android.app.activities.DurakGameFragment;

/**
 * Runs after a popup's dismissal, posted so the touch that dismissed it is over first. Kind 1:
 * the smile popup of the game table has closed, so its button may open it again.
 */
public final class DismissRunnable implements Runnable {

    public final DismissHandler handler;
    public final int kind;

    public DismissRunnable(DismissHandler handler, int kind) {
        this.handler = handler;
        this.kind = kind;
    }

    @Override
    public final void run() {
        if (kind == 1) {
            // Kind 1 must be built with a handler whose target is the game fragment; any other
            // target throws ClassCastException here.
            DurakGameFragment fragment = (DurakGameFragment) handler.target;
            // A null button is skipped, so a late run does not throw.
            if (fragment.pickSmileButton != null) {
                fragment.pickSmileButton.setEnabled(true);
            }
        }
    }
}
