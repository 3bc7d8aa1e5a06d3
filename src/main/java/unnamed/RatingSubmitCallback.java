/*
 * Hands the outcome of a rating request back to its dialog. isReady reports whether the dialog is
 * set and still has an activity; submit then treats any result other than null or Boolean.FALSE as
 * sent, shows the thank-you toast, opens the store page when isGoodApp is set, and dismisses the
 * dialog.
 */
package unnamed;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.widget.Toast;

import com.renlano.client.android.app.base.R;
import com.renlano.client.android.fragments.RateAppDialog;

/**
 * Result of sending the user's rating: a sent rating closes the dialog with a thank-you toast, and
 * a top rating that the user agreed to repeat on the store opens the app's store page. A failed
 * send (no result, or false) leaves the dialog open.
 */
public final class RatingSubmitCallback implements ReadyConsumer {

    /**
     * Must be set before submit is called: submit reads it without a null check, while isReady
     * returns false for null.
     */
    public RateAppDialog dialog;
    /** True when the user rated five stars and agreed to rate on the store. */
    public boolean isGoodApp;

    @Override
    public final boolean isReady() {
        return dialog != null && dialog.getActivity() != null;
    }

    @Override
    public final void submit(Object result) {
        if (result == null || Boolean.FALSE.equals(result)) {
            return;
        }
        Activity activity = dialog.getActivity();
        // The fragment may have lost its activity after isReady ran; then nothing is shown and the
        // dialog is not dismissed.
        if (activity == null) {
            return;
        }
        Toast.makeText(activity, R.string.app_rate_dialog_thx_toast, Toast.LENGTH_SHORT).show();
        if (isGoodApp) {
            Intent market = new Intent(Intent.ACTION_VIEW,
                    Uri.parse("market://details?id=" + activity.getPackageName()));
            try {
                activity.startActivity(market);
            } catch (ActivityNotFoundException e) {
                // No store app: the web page of the store listing is opened instead.
                activity.startActivity(new Intent(Intent.ACTION_VIEW,
                        Uri.parse("https://play.google.com/store/apps/details?id=" + activity.getPackageName())));
            }
        }
        // Dismissal that allows state loss does not throw when the answer arrives after the
        // activity has saved its state.
        dialog.dismissAllowingStateLoss();
    }
}
