/*
 * Turns the server's table timer events into UI, and handles only the quorum timer. showTimer,
 * setTimerProgress and hideTimer share the countdown view, so a countdown that is shown can later
 * be restarted and then stopped. All three methods ignore every other timer id.
 */
package unnamed;

import com.calsatix.client.android.app.durak.R;
import com.renlano.client.android.app.activities.DurakGameFragment;
import com.renlano.client.android.views.TimerView;

/**
 * Follows the table's own timers (those of the deck side, not of a seat): the quorum timer (4)
 * shows the "get ready" dialog with its countdown, and the start button for a seated human; the
 * dialog goes when the timer ends or is removed.
 */
public final class DeckListener {
    /** The table timer of the quorum, as the server's timer types number it. */
    public static final int QUORUM_TIMER = 4;

    public final DurakGameFragment fragment;
    public TimerView countdown;

    public DeckListener(DurakGameFragment fragment) {
        this.fragment = fragment;
    }

    public final void showTimer(int timerId, long millisUntilFinished, long duration) {
        // A detached fragment has no activity to build the view with, so nothing is shown and
        // countdown keeps its old value.
        if (timerId != QUORUM_TIMER || fragment.getActivity() == null) {
            return;
        }
        TimerView timerView = new TimerView(fragment.getActivity());
        timerView.start(millisUntilFinished, true);
        // Kept so that later progress and hide calls reach the same view that sits in the dialog.
        countdown = timerView;
        fragment.showDialog(TableDialogs.QUORUM_READY,
                fragment.getString(R.string.table_dialog_msg_quorum_ready), timerView);
        // A seated human gets the start button while the quorum waits for the players.
        if (fragment.getCurrentPlace() != null && fragment.actionButtons != null) {
            ActionButtonsController buttons = fragment.actionButtons;
            buttons.showButtons(4, buttons.startButtons);
        }
    }

    public final void setTimerProgress(int timerId, long millisUntilFinished, long duration) {
        TimerView timerView = countdown;
        if (timerId == QUORUM_TIMER && timerView != null) {
            timerView.start(millisUntilFinished, true);
        }
    }

    public final void hideTimer(int timerId) {
        if (timerId != QUORUM_TIMER) {
            return;
        }
        TimerView timerView = countdown;
        // Cleared before stopping, so a second hide, or a progress update after it, finds no view;
        // the dialog is hidden even when no countdown was kept.
        countdown = null;
        if (timerView != null) {
            timerView.stop();
        }
        fragment.hideDialog(TableDialogs.QUORUM_READY);
    }
}
