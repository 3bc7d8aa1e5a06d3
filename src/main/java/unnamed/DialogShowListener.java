/*
 * Runs a per-dialog action once the dialog is on screen. A constructor records the target and a
 * kind, and onShow casts the target to the type that kind expects. The fragment-and-dialog
 * constructor always sets kind 2; the general one leaves dialog null.
 */
package unnamed;

import android.app.Dialog;
import android.content.DialogInterface;
import android.widget.EditText;

import com.renlano.client.android.fragments.AchievementReceivedCongratulationsDialog;
import com.renlano.client.android.fragments.ChangeLoginConfigurationDialog;
import com.renlano.client.android.utils.taskloader.AbstractTaskProgressDialogFragment;

/**
 * Show listener shared by several dialogs; kind picks what happens once the dialog is on screen.
 * Kind 0: the achievement congratulation is reported as a screen view.
 * Kind 1: the login configuration dialog puts the cursor at the end of the server address.
 * Kind 2 (the task progress form): the progress fragment is told its dialog is shown.
 */
public final class DialogShowListener implements DialogInterface.OnShowListener {

    public final Object target;
    public final Dialog dialog;
    public final int kind;

    public DialogShowListener(Object target, int kind) {
        this.target = target;
        this.dialog = null;
        this.kind = kind;
    }

    public DialogShowListener(AbstractTaskProgressDialogFragment fragment, Dialog dialog) {
        this.target = fragment;
        this.dialog = dialog;
        this.kind = 2;
    }

    @Override
    public final void onShow(DialogInterface shown) {
        switch (kind) {
            case 0: {
                AchievementReceivedCongratulationsDialog fragment = (AchievementReceivedCongratulationsDialog) target;
                // No screen view is logged while the fragment has no activity.
                if (fragment.getActivity() != null) {
                    AnalyticsLogger.logScreenView(fragment.getActivity(), "achievement_received_congratulations");
                }
                return;
            }
            case 1: {
                EditText editor = ((ChangeLoginConfigurationDialog) target).urlEditor;
                // The editor may be null, and then the show passes without any change.
                if (editor != null) {
                    editor.requestFocus();
                    // A selection at the text length puts the cursor after the last character; for
                    // example, a length of 12 places it at index 12.
                    editor.setSelection(editor.getText().length());
                }
                return;
            }
            // Kind 2 and any other kind end here, so their target must be an
            // AbstractTaskProgressDialogFragment.
            default:
                ((AbstractTaskProgressDialogFragment) target).onDialogShown();
        }
    }
}
