/*
 * Game-frame action that shows a toast naming the friend who left a pair game, taken from the
 * userNick value in its bundle, and finishes after the configured toast duration.
 */
package unnamed;

import android.os.Bundle;

import com.calsatix.client.android.app.durak.R;
import com.renlano.client.android.app.activities.DurakGameFragment;

public final class PairFriendLeftToastAction extends GameFrame {

    public final DurakGameFragment fragment;

    public PairFriendLeftToastAction(Bundle bundle, DurakGameFragment durakGameFragment) {
        super(bundle, durakGameFragment);
        this.fragment = durakGameFragment;
    }

    @Override
    public final void execute() {
        // Nothing happens once ready is set.
        if (!ready) {
            if (this.fragment.isActivityAlive()) {
                String friendName = this.data.getString("userNick");
                this.fragment.showToast(this.fragment.getString(R.string.pair_game_friend_left_toast_msg, friendName));
                // Finishing is deferred by the integer resource for toast show duration, so the
                // frame lasts as long as the toast.
                finishDelayed(this.fragment.getResources().getInteger(R.integer.table_toast_message_show_duration));
                return;
            }
            // The activity is gone, so the frame finishes at once without a toast.
            finish();
        }
    }
}
