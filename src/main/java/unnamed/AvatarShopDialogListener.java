/*
 * Click handler for the positive button of an avatar shop dialog. kind selects which package
 * intent the activity starts: 0 opens the cashier action and any other value opens the
 * avatar-making action. The dialog and the button index are ignored.
 */
package unnamed;

import android.content.DialogInterface;

import com.renlano.client.android.app.activities.BuyUserAvatarShopActivity;

/**
 * Positive buttons of the avatar shop's dialogs; kind 0 answers "not enough chips" by opening the
 * cashier to refill, kind 1 answers the prompt to refresh the avatar by opening the avatar maker,
 * since the social network sign-in of this client has no account to take a picture from.
 */
public final class AvatarShopDialogListener implements DialogInterface.OnClickListener {
    public final BuyUserAvatarShopActivity activity;
    public final int kind;

    public AvatarShopDialogListener(BuyUserAvatarShopActivity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        switch (kind) {
            case 0:
                activity.startActivity(ApiCompatKt.createPackageIntent("ACTION_SHOW_CASHIER"));
                return;
            // Every kind other than 0 lands here, not just 1.
            default:
                activity.startActivity(ApiCompatKt.createPackageIntent("ACTION_MAKE_AVATAR"));
                return;
        }
    }
}
