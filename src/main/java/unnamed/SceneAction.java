/*
 * Wires a scene of the rate dialog when that scene is entered. Kinds 0 and 1 set the dialog as
 * click listener of the scene's two buttons; kind 1 also hands the comments field to the dialog
 * and focuses it. Every other kind makes the dialog cancelable. Each kind then logs a rate_app
 * enter_scene event.
 */
package unnamed;

import android.view.View;
import android.widget.EditText;

import com.renlano.client.android.app.base.R;
import com.renlano.client.android.app.fragments.RateAppAfterWinDialog;

/**
 * Enter action of the rate-after-win dialog's scenes; kind picks the scene. Each wires the
 * scene's buttons to the dialog (whose onClick handles them) and reports the scene.
 * Kind 0: five stars chosen, the offer to rate on the store.
 * Kind 1: a lower rating, the message to support.
 * Kind 2: thanks; any tap on the dialog closes it now.
 */
public final class SceneAction implements Runnable {

    public final RateAppAfterWinDialog dialog;
    public final int kind;

    public SceneAction(RateAppAfterWinDialog dialog, int kind) {
        this.dialog = dialog;
        this.kind = kind;
    }

    @Override
    public final void run() {
        View root = dialog.sceneRoot;
        // Without a scene root nothing can be wired, and no event is logged either.
        if (root == null) {
            return;
        }
        switch (kind) {
            case 0:
                ViewUtilities.setClickListenerById(root, R.id.btn_open_market, dialog);
                ViewUtilities.setClickListenerById(root, R.id.btn_cancel_open_market, dialog);
                dialog.getBaseApplication().logEvent("rate_app", "enter_scene", "5 stars selected");
                return;
            case 1: {
                ViewUtilities.setClickListenerById(root, R.id.btn_send, dialog);
                ViewUtilities.setClickListenerById(root, R.id.btn_cancel_send, dialog);
                EditText comments = (EditText) root.findViewById(R.id.editorComments);
                // Stored even when the scene has no such field, so the dialog may see null here.
                dialog.commentsInput = comments;
                if (comments != null) {
                    comments.requestFocus();
                }
                dialog.getBaseApplication().logEvent("rate_app", "enter_scene", "write message to support");
                return;
            }
            // Covers kind 2 and any unknown kind alike.
            default:
                dialog.setCancelable(true);
                dialog.getBaseApplication().logEvent("rate_app", "enter_scene", "thank you");
                return;
        }
    }
}
