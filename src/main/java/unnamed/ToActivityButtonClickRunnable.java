/*
 * A purchase-result listener that asks the hosting PremiumAccountActivity to refresh its premium
 * info after every purchase attempt, whatever the outcome.
 */
package unnamed;

import android.app.Activity;

import com.renlano.client.android.app.activities.PremiumAccountActivity;
import com.renlano.client.android.fragments.cashier.BuyContentFragment;

/**
 * Outcome of the premium account purchase (kind 15): the screen shows the account as it is now.
 */
public final class ToActivityButtonClickRunnable implements PurchaseResultListener {
    public final int kind;

    public ToActivityButtonClickRunnable(int kind) {
        this.kind = kind;
    }

    @Override
    public final void onPurchaseResult(BuyContentFragment fragment, boolean purchased) {
        // The fragment must be hosted by a PremiumAccountActivity, because any other host makes
        // the later cast throw ClassCastException.
        Activity activity = fragment.getActivity();
        // A detached fragment or a finishing activity gets no refresh, so no UI is touched once
        // the screen is going away.
        if (activity == null || activity.isFinishing()) {
            return;
        }
        // Refreshed after a failure too, since the buy button was the one tapped.
        ((PremiumAccountActivity) activity).updatePremiumInfo();
    }
}
