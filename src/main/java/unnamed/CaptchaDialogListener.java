/*
 * Routes a dialog button click to one of two static VKCaptchaActivity handlers, chosen by the kind
 * fixed at construction, and passes along the activity, dialog and button index.
 */
package unnamed;

import android.content.DialogInterface;

import com.vk.api.sdk.ui.VKCaptchaActivity;

public final class CaptchaDialogListener implements android.content.DialogInterface.OnClickListener {

    public final int kind;
    public final VKCaptchaActivity activity;

    public CaptchaDialogListener(final VKCaptchaActivity activity, final int kind) {
        this.kind = kind;
        this.activity = activity;
    }

    @Override
    public final void onClick(final DialogInterface dialog, final int which) {
        // Only 0 selects b; any other kind, negative ones included, falls to the default branch
        // and calls a.
        switch (this.kind) {
            case 0:
                VKCaptchaActivity.b(this.activity, dialog, which);
                return;
            default:
                VKCaptchaActivity.a(this.activity, dialog, which);
                return;
        }
    }
}
