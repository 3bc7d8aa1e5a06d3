/*
 * Carries one UI update onto the main thread for either a mini-game screen or a table screen. The
 * constructor used decides what target, event and value hold, and run tells the two cases apart
 * with instanceof. Both cases first check that the fragment's activity is alive, so a screen that
 * has closed is left alone.
 */
package unnamed;

import android.widget.Toast;

import com.renlano.client.android.app.activities.MiniGameFragment;
import com.renlano.client.android.app.base.R;
import com.renlano.client.android.fragments.GameFragment;

/**
 * Main-thread step of an event for a game screen. For a mini game: a user property changed
 * (the chips, which keep the stake within the balance). For a game table: the server refused the
 * player's action, and its message (or a general one when it sent none) is shown.
 */
public final class MinigameEventTask implements Runnable {

    public final Object target;
    /** The changed property's name, or the TableResultCode of the refused action. */
    public final Object event;
    public final Object value;

    public MinigameEventTask(MiniGameFragment fragment, String property, Object value) {
        this.target = fragment;
        this.event = property;
        this.value = value;
    }

    public MinigameEventTask(GameFragment fragment, TableResultCode code, String message) {
        this.target = fragment;
        this.event = code;
        this.value = message;
    }

    @Override
    public final void run() {
        if (target instanceof MiniGameFragment) {
            MiniGameFragment fragment = (MiniGameFragment) target;
            // Only the totalchips property with a Long value is acted on; any other property or
            // value type is ignored.
            if ("totalchips".equals(event) && value instanceof Long && fragment.isActivityAlive()) {
                fragment.onBalanceChanged((Long) value);
            }
            return;
        }
        // A target that is not a MiniGameFragment was set by the second constructor, so this cast
        // to GameFragment holds.
        GameFragment fragment = (GameFragment) target;
        if (!fragment.isActivityAlive()) {
            return;
        }
        // value is the server's message text, which may be null or empty. Either case falls back
        // to the general error string below.
        CharSequence text = (String) value;
        if (text == null || text.length() == 0) {
            text = fragment.getString(R.string.auth_manager_err_unknown);
        }
        AppUtils.makeStyledToast(fragment.getActivity(), text, Toast.LENGTH_LONG).show();
    }
}
