package unnamed;

import android.app.Activity;
import android.content.DialogInterface;

import com.renlano.client.android.fragments.GiftTakenCongratulationsDialog;

/**
 * Buttons of the gift-taken congratulation: kind 0 (OK) closes the dialog, kind 1 (invite) closes
 * it and opens the invite-friends share, tagged with this dialog as the invite's source.
 */
public final class GiftTakenClickListener implements DialogInterface.OnClickListener {

    public final GiftTakenCongratulationsDialog dialog;
    public final int kind;

    public GiftTakenClickListener(GiftTakenCongratulationsDialog dialog, int kind) {
        this.dialog = dialog;
        this.kind = kind;
    }

    @Override
    public final void onClick(DialogInterface shown, int which) {
        Activity activity = dialog.getActivity();
        long userId = kind == 1 && activity != null ? dialog.getUserId() : 0L;
        shown.dismiss();
        if (kind == 1 && activity != null) {
            AppUtils.shareInvite(activity, userId, false,
                    "&referrer=utm_source%3Dshare%26utm_medium%3Dgift_taken_congratulations_dialog_btn_invite", null);
        }
    }
}
