/*
 * A dialog click listener that forwards each click, with its dialog and button, to one of two
 * static VKConfirmationActivity methods chosen by mode.
 */
package unnamed;

import android.content.DialogInterface;

import com.vk.api.sdk.ui.VKConfirmationActivity;

public final class ConfirmationClickListener implements DialogInterface.OnClickListener {
    public final int mode;
    public final VKConfirmationActivity activity;

    public ConfirmationClickListener(VKConfirmationActivity activity, int mode) {
        this.mode = mode;
        this.activity = activity;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int which) {
        // Mode 0 calls b; every other value calls a, passing the activity, the dialog and which
        // unchanged.
        switch (this.mode) {
            case 0:
                VKConfirmationActivity.b(this.activity, dialogInterface, which);
                return;
            default:
                VKConfirmationActivity.a(this.activity, dialogInterface, which);
                return;
        }
    }
}
