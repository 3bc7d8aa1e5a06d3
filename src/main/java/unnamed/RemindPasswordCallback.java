/*
 * One object serves several callback roles, and kind decides which. submit switches on kind to
 * finish the matching screen with a task result. The billing, purchase, tournament-row and
 * screenshot methods only make sense for the kind whose target they cast to. target must be the
 * object that kind expects, since each branch casts it without checking. isSuccess and showFailure
 * read success and the server's text from a result for kinds 7, 21 and 25.
 */
package unnamed;

import android.app.Activity;
import android.app.DialogFragment;
import android.app.Fragment;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.view.View;
import android.widget.Toast;

import com.android.billingclient.api.BillingClientStateListener;
import com.android.billingclient.api.BillingResult;
import com.renlano.client.android.app.activities.MakeAvatarActivity;
import com.renlano.client.android.app.activities.MegaBonusActivity;
import com.renlano.client.android.app.base.R;
import com.renlano.client.android.fragments.GameFragment;
import com.renlano.client.android.fragments.SaveScreenshotDialog;
import com.renlano.client.android.fragments.cashier.BuyContentFragment;
import com.renlano.client.android.services.ProtoParcelable;

/**
 * Callback of several screens, chosen by kind:
 * 2 the screenshot of a game table (GameFragment): the captured picture is offered for saving;
 * 3 the child binder of the lobby's tournament rows: the locked overlay reacts to taps itself;
 * 4 the connection of the Play Billing client (GooglePlayBillingSystem);
 * 7 the league award claim, 21 the playing-friends bonus: the dialog closes once it is done;
 * 8 the avatar upload (MakeAvatarActivity): the screen closes with the outcome;
 * 13 the spin purchase of the mega bonus: the paused settings updates run again;
 * 25 the password reminder request (RemindPasswordActivity).
 * Task results (ReadyConsumer.submit) that fail show the server's text, when it sent one.
 */
public final class RemindPasswordCallback implements TournamentsFilter, ReadyConsumer, PurchaseResultListener,
        BillingClientStateListener {
    public final Object target;
    public final int kind;
    // As a layout-engine image or placeholder (BackgroundLoader): where it comes from.
    public Object source;
    // As a media-browser client's callbacks: the client's Messenger, whose binder keys its connection.
    public Object messenger;

    public RemindPasswordCallback(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    // Kind 3: which views of a new tournament row get the adapter's own click handling: the
    // locked overlay of a tournament row, the game buttons of the simple-game row.
    @Override
    public View[] getChildViews(View row) {
        // findViewById gives null for an id the row lacks, so a row without one of these views
        // yields a null entry in the array.
        return new View[] {row.findViewById(R.id.lockedLayer), row.findViewById(R.id.btn_simple_game),
                row.findViewById(R.id.btn_pair_game)};
    }

    // Kind 4: the billing client is connected (or failed to); pending purchases are queried once
    // it is ready, and a disconnect asked for meanwhile is carried out.
    @Override
    public void onBillingSetupFinished(BillingResult result) {
        GooglePlayBillingSystem system = (GooglePlayBillingSystem) target;
        // The connection attempt is over whatever its result, so the flag is cleared before
        // anything else.
        system.connectionStarted = false;
        // Response code 0 is the billing library's OK; purchases are queried only then, and only
        // when a payment service is set.
        if (result != null && result.getResponseCode() == 0 && system.paymentService != null) {
            system.queryPurchases(system.paymentService);
        }
        system.disconnectIfIdle();
    }

    @Override
    public void onBillingServiceDisconnected() {
        GooglePlayBillingSystem system = (GooglePlayBillingSystem) target;
        system.connectionStarted = false;
        // Both the flag and the client are cleared, so no client remains for the system to reuse.
        system.billingClient = null;
    }

    // Kind 13: the spin purchase is over, whatever its outcome.
    @Override
    public void onPurchaseResult(BuyContentFragment fragment, boolean purchased) {
        resumeSettings();
    }

    @Override
    public boolean isReady() {
        // The progress dialog could not be shown: the screens carry on as after a failed task.
        submit(null);
        return true;
    }

    @Override
    public void submit(Object result) {
        // Any kind other than 2, 7, 8, 13, 21 and 25 ignores the result; kinds 3 and 4 do their
        // work in their own methods.
        switch (kind) {
            case 2:
                // The cast lets null through, which invoke treats as a failed capture.
                invoke((Bitmap) result);
                break;
            case 7:
            case 21: {
                DialogFragment dialog = (DialogFragment) target;
                // The failure text, if any, is shown before the dialog closes, with the dialog's
                // activity as context; a detached dialog has no activity, and showFailure then
                // shows nothing.
                showFailure(dialog.getActivity(), result);
                // State loss is allowed so that a result arriving after the activity saved its
                // state still closes the dialog instead of throwing.
                if (dialog.isAdded()) {
                    dialog.dismissAllowingStateLoss();
                }
                break;
            }
            case 8: {
                MakeAvatarActivity activity = (MakeAvatarActivity) target;
                // Only Boolean TRUE counts. False, null or any other result finishes the screen
                // without setting a result, so the caller gets the default cancelled result.
                if (Boolean.TRUE.equals(result)) {
                    activity.setResult(Activity.RESULT_OK, new Intent().setData(activity.avatarFileUri));
                }
                activity.finish();
                break;
            }
            case 13:
                resumeSettings();
                break;
            case 25: {
                Activity activity = (Activity) target;
                if (isSuccess(result)) {
                    // The reminder went out: the screen has done its work.
                    activity.finish();
                } else {
                    showFailure(activity, result);
                }
                break;
            }
            default:
                break;
        }
    }

    // Kind 2: the capture is done (null when it failed); a new capture may start.
    public void invoke(Bitmap screenshot) {
        GameFragment fragment = (GameFragment) target;
        // Cleared on every path, including the early return below.
        fragment.screenshotPending = false;
        // A fragment that is no longer added gets no dialog, and the picture is dropped.
        if (screenshot == null || !fragment.isAdded()) {
            return;
        }
        SaveScreenshotDialog dialog = new SaveScreenshotDialog();
        dialog.screenshot = screenshot;
        dialog.show(((Fragment) fragment).getFragmentManager(), "save_screenshot");
    }

    // Kind 2: the flash is over, the picture goes on.
    public void onBitmapAnimationEnd(Bitmap bitmap) {
        invoke(bitmap);
    }

    private void resumeSettings() {
        ((MegaBonusActivity) target).application.getAppSettings().setStatsEnabled(true);
    }

    /** A task result is a success when it is TRUE or carries a header that says OK. */
    private static boolean isSuccess(Object result) {
        // A Boolean result is taken as it is: false is a failure.
        if (result instanceof Boolean) {
            return (Boolean) result;
        }
        if (result instanceof ProtoParcelable) {
            Object message = ((ProtoParcelable) result).message;
            // A registration-service result (the password reminder's) says OK in its status.
            if (message instanceof NestedMessage) {
                // The status is compared with ResultCode.OK's wire number, so any other code is a
                // failure.
                return ((NestedMessage) message).status == ResultCode.OK.getNumber();
            }
            // A header message defers to ResultCodes.isSuccess; any other payload, null included,
            // counts as success.
            return !(message instanceof HeaderMessage) || ResultCodes.isSuccess((HeaderMessage) message);
        }
        // Any other non-null object is a success; null, as a failed task or isReady submits, is a
        // failure.
        return result != null;
    }

    /** Shows the server's text of a failed result; a result without text shows nothing. */
    private static void showFailure(Context context, Object result) {
        // A missing context, a success, or a result without a proto payload shows nothing, so null
        // and Boolean results never produce a toast.
        if (context == null || isSuccess(result) || !(result instanceof ProtoParcelable)) {
            return;
        }
        Object message = ((ProtoParcelable) result).message;
        // Header messages are checked first; any other payload type yields no text.
        String text = message instanceof HeaderMessage ? ((HeaderMessage) message).text
                : message instanceof NestedMessage ? ((NestedMessage) message).text : null;
        if (!StringUtils.isEmpty(text)) {
            AppUtils.makeStyledToast(context, text, Toast.LENGTH_LONG).show();
        }
    }
}
