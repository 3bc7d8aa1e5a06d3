/*
 * Packs a deferred UI call into a Runnable: target is the screen or helper, key and value are the
 * arguments, and kind selects which call run makes.
 */
package unnamed;

import com.renlano.client.android.app.activities.MegaBonusActivity;
import com.renlano.client.android.app.activities.SuperJackpotActivity;

/**
 * Deferred call run on the UI thread; kind picks the call and how target, key and value are
 * cast. Kinds 5 and 9 apply a settings change to a bonus screen, kind 13 opens the context menu of
 * a list row with the given commands once the menu helper is ready.
 */
public final class CallbackRunner implements Runnable {
    public final int kind;
    public final Object target;
    public final Object key;
    public final Object value;

    public CallbackRunner(Object target, Object key, Object value, int kind) {
        this.kind = kind;
        this.target = target;
        this.key = key;
        this.value = value;
    }

    @Override
    public final void run() {
        switch (this.kind) {
            case 5: {
                MegaBonusActivity activity = (MegaBonusActivity) this.target;
                // Only the chips total is shown on this screen.
                if ("totalchips".equals(this.key)) {
                    // value must be a Long for this key, since it is cast before the call.
                    activity.setChipsAmount((Long) this.value);
                }
                // Any other settings key is ignored and the screen stays as it is.
                return;
            }
            case 9: {
                SuperJackpotActivity activity = (SuperJackpotActivity) this.target;
                if ("totalchips".equals(this.key)) {
                    activity.setChips((Long) this.value);
                }
                return;
            }
            // Every kind other than 5 and 9, including 13, takes this branch.
            default: {
                // key is the row's item and value the commands, in menu order.
                ExecutionContext helper = (ExecutionContext) this.target;
                // value must be a String array, or the cast throws ClassCastException.
                helper.showMenu(this.key, (String[]) this.value);
                return;
            }
        }
    }
}
