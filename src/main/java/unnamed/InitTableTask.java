/*
 * Runs one of two jobs against the holder's game fragment, picked by which constructor built the
 * task. The list constructor sets up the table: it updates the owner, may show an activation
 * countdown dialog, loads the items and sets the dialog pane's visibility. The message constructor
 * passes a server message to the fragment. Both jobs do their work only when the fragment can
 * still handle posted work. Both always end with finish(true).
 */
package unnamed;

import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;

import com.renlano.client.android.app.activities.AppServiceFragment;
import com.renlano.client.android.app.base.R;
import com.renlano.client.android.fragments.GameFragment;
import com.renlano.client.android.views.TimerView;

import java.util.List;

public final class InitTableTask extends GameTableTask {
    public final Bundle args;
    public final GameTableHolder holder;
    /**
     * This is 0 from the list constructor and 1 from the message constructor. execute branches on
     * it and casts payload to match, so mode and payload must stay paired.
     */
    public final int mode;
    /**
     * Holds a List in mode 0 and a String in mode 1.
     */
    public final Object payload;

    /**
     * Message mode: the name and params go to the base task, and the message becomes the payload.
     */
    public InitTableTask(GameTableHolder holder, String name, Bundle params, String message, Bundle args) {
        super(name, params);
        this.mode = 1;
        this.holder = holder;
        this.payload = message;
        this.args = args;
    }

    /**
     * Table-setup mode, always named InitTable.
     */
    public InitTableTask(GameTableHolder holder, Bundle params, Bundle args, List items) {
        super("InitTable", params);
        this.mode = 0;
        this.holder = holder;
        this.args = args;
        this.payload = items;
    }

    @Override
    public final void execute() {
        Bundle args = this.args;
        GameFragment fragment;
        switch (this.mode) {
            case 0:
                fragment = this.holder.fragment;
                // If the fragment can't take the work, nothing is shown, but the task still
                // finishes below.
                if (fragment.canHandlePostedRunnable()) {
                    fragment.updateOwner(args);
                    // Milliseconds left until activation ends. For example, an end time of 10000
                    // with the clock at 7000 gives 3000, so a 3-second timer is shown. A missing
                    // key reads as 0, which gives a negative value and no dialog.
                    long remaining = args.getLong("tableActivationEndTimestamp") - System.currentTimeMillis();
                    TableDialogType dialogType = TableDialogType.TABLE_ACTIVATION;
                    if (remaining > 0L) {
                        ViewGroup panel = (ViewGroup) fragment.getTableDialog().findViewById(R.id.customPanel);
                        TimerView timer = (TimerView) ViewUtilities.inflateLayout(fragment.getActivity(), R.layout.timer_panel, panel);
                        timer.start(remaining, true);
                        fragment.showDialog(dialogType, fragment.getString(R.string.table_dialog_message_table_activating_msg), timer);
                    }

                    fragment.onItemsLoaded((List) this.payload, args);
                    View pane = fragment.tableDialogPane;
                    boolean visible;
                    // The pane stays visible unless the player can leave the table and the
                    // activation dialog is not the current one.
                    if (fragment.canLeaveTable() && fragment.currentDialog != dialogType) {
                        visible = false;
                    } else {
                        visible = true;
                    }

                    ViewUtilities.setVisibleOrGone(pane, visible);

                    for (int i = 0; i < fragment.placeViews.size(); ++i) {
                        BaseSeatView seatView = (BaseSeatView) fragment.placeViews.valueAt(i);
                    }
                }

                // Finishes with true whether or not the fragment did the work.
                this.finish(true);
                break;
            default:
                String message = (String) this.payload;
                fragment = this.holder.fragment;
                if (fragment.canHandlePostedRunnable()) {
                    fragment.onServerMessage(args, message);
                } else {
                    android.util.Log.v("AppServiceFragment",
                            "Canceling all GameFrames, cuz we are not able to handle them anymore: " + message);
                }

                this.finish(true);
        }

    }
}
