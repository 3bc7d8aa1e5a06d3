package unnamed;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;

import com.renlano.client.android.app.activities.AppServiceFragment;
import com.renlano.client.android.fragments.GameFragment;

/**
 * Runs one game table command on the holder's fragment. It finishes whether or not the fragment
 * accepted it, also when a game frame the command queued has cancelled it meanwhile.
 */
public final class FragmentTask extends GameTableTask {
    public final Bundle args;
    public final int command;
    public final GameTableHolder holder;
    public final String tag;

    public FragmentTask(GameTableHolder holder, String name, Bundle bundle, String tag, Bundle args, int command) {
        super(name, bundle);
        this.holder = holder;
        this.tag = tag;
        this.args = args;
        this.command = command;
    }

    @Override
    public final void execute() {
        GameFragment gameFragment = this.holder.fragment;
        // When the fragment can no longer take posted work, the command is dropped and only a
        // warning is logged.
        if (gameFragment.canHandlePostedRunnable()) {
            Bundle bundle = this.args;
            String tag = this.tag;
            // Settings are applied for every command before its own step.
            gameFragment.onSettingChanged(bundle, tag);
            int command = this.command;
            if (command == 6) {
                gameFragment.tableDialogPane.setVisibility(View.GONE);
            } else if (command == 7) {
                gameFragment.tableDialogPane.setVisibility(View.VISIBLE);
            } else if (command == 14) {
                gameFragment.updateOwner(bundle);
            } else if (command == 16) {
                gameFragment.hideDialog(TableDialogType.TABLE_ACTIVATION);
            } else if (command == 31) {
                // Timers always stop for command 31. The activity is finished and the close intent
                // sent only when the fragment is not paused and still attached.
                gameFragment.stopTimers();
                if (!gameFragment.isPaused) {
                    Activity activity = gameFragment.getActivity();
                    if (activity != null) {
                        activity.finish();
                        gameFragment.startActivity(ApiCompatKt.createPackageIntent("ACTION_CLOSE_GAMEPLAY"));
                    }
                }
            }
        } else {
            BuilderUtil.logWarning("Canceling all GameFrames, cuz we are not able to handle them anymore: ", this.tag, "AppServiceFragment");
        }
        // finish, not complete: completing is the queue's step, and a task completed here while a
        // frame it queued had cancelled it stayed current and stalled the queue.
        finish(true);
    }
}
