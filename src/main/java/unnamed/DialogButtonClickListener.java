/*
 * A click handler reused by many dialogs. The constructor stores a target object and an action
 * number, and onClick switches on that number, casts target to the type that action needs and runs
 * it. The button argument of onClick is never read, so the action depends only on how the listener
 * was built. The actions open the cashier or other screens through package intents, share invites,
 * leave a table, save a setting, start a gift loader behind a progress dialog, open the store page
 * or quit the app.
 */
package unnamed;

import android.app.Activity;
import android.app.FragmentManager;
import android.content.DialogInterface;
import android.webkit.WebView;

import com.renlano.client.android.app.BaseApplication;
import com.renlano.client.android.app.activities.BaseActivity;
import com.renlano.client.android.app.activities.DurakGameFragment;
import com.renlano.client.android.app.activities.FriendRegistrationBonusDialogFragment;
import com.renlano.client.android.app.activities.NotEnoughMoneyToRegisterInTournamentDialog;
import com.renlano.client.android.app.activities.ShellActivity;
import com.renlano.client.android.fragments.GameFragment;
import com.renlano.client.android.fragments.GiftInfoDialog;
import com.renlano.client.android.fragments.InviteFriendsMotivationDialogFragment;
import com.renlano.client.android.fragments.SetAvatarMotivationDialogFragment;

import ru.ok.android.sdk.AbstractWidgetActivity;
import ru.ok.android.sdk.OkAuthActivity;
import ru.ok.android.sdk.R;

/**
 * One listener class shared by many dialogs. this.id picks the action and the type target must
 * have, so a mismatch throws ClassCastException on click. The clicked button's id is ignored, so
 * every button that uses this listener runs the same action.
 */
public final class DialogButtonClickListener implements DialogInterface.OnClickListener
{
    /**
     * The action number chosen at construction. The onClick parameter of the same name shadows it,
     * which is why the switch reads this.id.
     */
    public final int id;

    /**
     * The object the action works on. Its runtime type must be the one the case for id casts to,
     * for example a GameFragment for 3.
     */
    public final Object target;

    public DialogButtonClickListener(Object target, int id)
    {
        this.id = id;
        this.target = target;
    }

    @Override
    public final void onClick(DialogInterface dlg, int id)
    {
        switch (this.id)
        {
            case 0:
                // Reloads the target activity's web_view with the address its d() returns.
                AbstractWidgetActivity context = (AbstractWidgetActivity) target;
                ((WebView) context.findViewById(R.id.web_view)).loadUrl(context.d());
                break;

            case 1:
                DurakGameFragment durakFragment = (DurakGameFragment) target;
                // Opens the cashier from the game fragment. Cases 8, 10 and the default send the
                // same intent from other hosts.
                durakFragment.startActivity(ApiCompatKt.createPackageIntent("ACTION_SHOW_CASHIER"));
                break;

            case 2:
                FriendRegistrationBonusDialogFragment bonusDialog = (FriendRegistrationBonusDialogFragment) target;
                // %3D and %26 keep = and & inside the single referrer value.
                AppUtils.shareInvite((BaseActivity) bonusDialog.getActivity(),
                        bonusDialog.getUserId(),
                        false,
                        "&referrer=utm_source%3Dshare%26utm_medium%3Dfriend_registration_bonus_dialog_btn_invite",
                        null);
                break;

            case 3:
                GameFragment gameFragment = (GameFragment) target;
                // Leaves the table through the game fragment that hosts the dialog.
                gameFragment.leaveTable();
                break;

            case 4:
                BaseApplication application = (BaseApplication) target;
                // The in-memory flag and the global preference are set together so they agree
                // after a restart.
                application.autoSwitchTablesEnabled = Boolean.TRUE;
                MiscHelpers.putBooleanPreference(application.preferences, "auto_switch_tables_enabled_global", true);
                break;

            case 5:
                GiftInfoDialog giftInfoDialog = (GiftInfoDialog) target;
                // Nothing happens when giftInfo is null.
                if (giftInfoDialog.giftInfo != null)
                {
                    BaseApplication application2 = giftInfoDialog.getBaseApplication();
                    FragmentManager fragmentManager = giftInfoDialog.getFragmentManager();
                    // The loader is built from the dialog's activity and service. The FormatHolder
                    // set as taskListener below receives the application and fragment manager
                    // captured above.
                    ChipsGiftLoader serviceLoader = new ChipsGiftLoader(giftInfoDialog.getActivity(), giftInfoDialog.service);
                    ProgressTask progressTask = new ProgressTask(giftInfoDialog.getFragmentManager(), serviceLoader, null);
                    // The progress dialog cannot be cancelled while the loader runs.
                    progressTask.cancelable = Boolean.FALSE;
                    progressTask.taskListener = new FormatHolder(giftInfoDialog, application2, fragmentManager);
                    progressTask.show();
                }
                break;

            case 6:
                InviteFriendsMotivationDialogFragment inviteFragment = (InviteFriendsMotivationDialogFragment) target;
                // Sharing and tracking happen only while the service is connected; otherwise the
                // click is ignored.
                if (inviteFragment.service != null)
                {
                    AppUtils.shareInvite((BaseActivity) inviteFragment.getActivity(),
                            inviteFragment.getUserId(),
                            true,
                            "&referrer=utm_source%3Dshare%26utm_medium%3Dmotivation",
                            null);
                    // The event is recorded only after the share call returns, and only on the
                    // connected branch.
                    inviteFragment.getBaseApplication().trackEvent("invite_friend", "source", "MotivationDialog");
                }
                break;

            case 7:
                Activity activity = (Activity) target;
                // The store link is built from this app's own package name.
                AppUtils.openUri(activity, "market://details?id=" + activity.getPackageName());
                break;

            case 8:
                NotEnoughMoneyToRegisterInTournamentDialog notEnoughDialog = (NotEnoughMoneyToRegisterInTournamentDialog) target;
                notEnoughDialog.startActivity(ApiCompatKt.createPackageIntent("ACTION_SHOW_CASHIER"));
                break;

            case 9:
                OkAuthActivity okActivity = (OkAuthActivity) target;
                // Calls a() on the auth activity.
                okActivity.a();
                break;

            case 10:
                ((PairGameJoinListenerBinder) target).activity.startActivity(ApiCompatKt.createPackageIntent("ACTION_SHOW_CASHIER"));
                break;

            case 11:
                SetAvatarMotivationDialogFragment avatarDialog = (SetAvatarMotivationDialogFragment) target;
                avatarDialog.startActivity(ApiCompatKt.createPackageIntent("ACTION_MAKE_AVATAR"));
                break;

            case 12:
                // The dialog is dismissed before the app starts quitting.
                dlg.dismiss();
                // Quitting is requested through the shell activity that hosts the dialog.
                AppUtils.startQuitApp((ShellActivity) target);
                break;

            // Any id above 12 lands here and expects a QuickGameJoinResultStub target.
            default:
                ((QuickGameJoinResultStub) target).activity.startActivity(ApiCompatKt.createPackageIntent("ACTION_SHOW_CASHIER"));
                break;
        }
    }
}
