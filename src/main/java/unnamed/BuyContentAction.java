/*
 * Reacts to the end of a purchase flow. On success it refreshes the super jackpot activity's spin
 * button and buy-spins label. It does nothing if the purchase failed or if the activity is gone or
 * finishing.
 */
package unnamed;

import android.app.Activity;

import com.renlano.client.android.app.activities.SuperJackpotActivity;
import com.renlano.client.android.fragments.cashier.BuyContentFragment;

/**
 * Outcome of a purchase started from a bonus screen. Kind 8, spins bought on the super jackpot:
 * the spin button shows the new spins. A failed purchase changes nothing.
 */
public final class BuyContentAction implements PurchaseResultListener {
    public final int kind;

    public BuyContentAction(int kind) {
        this.kind = kind;
    }

    @Override
    public final void onPurchaseResult(BuyContentFragment fragment, boolean purchased) {
        Activity activity = fragment.getActivity();
        if (!purchased || activity == null || activity.isFinishing()) {
            return;
        }
        // The cast requires the fragment to sit in a SuperJackpotActivity.
        SuperJackpotActivity jackpot = (SuperJackpotActivity) activity;
        jackpot.updateSpinButton();
        jackpot.updateBuySpinsLabel();
    }
}
