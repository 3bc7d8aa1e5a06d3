/*
 * Reacts to the end of a spins purchase on the mega bonus screen. A failed purchase, or a missing
 * or finishing activity, is ignored. A success either finishes the activity or shows its bonus
 * scene.
 */
package unnamed;

import android.app.Activity;

import com.renlano.client.android.app.activities.MegaBonusActivity;
import com.renlano.client.android.fragments.cashier.BuyContentFragment;

/**
 * Outcome of a spins purchase on the mega bonus screen (kind 28): the bought spins are used on
 * the spin machine, so its scene is opened. With closeScreen set the screen is left instead.
 */
public final class BuyContentRequest implements PurchaseResultListener {
    public final int kind;
    public final boolean closeScreen;

    public BuyContentRequest(int kind, boolean closeScreen) {
        this.kind = kind;
        this.closeScreen = closeScreen;
    }

    @Override
    public final void onPurchaseResult(BuyContentFragment fragment, boolean purchased) {
        Activity activity = fragment.getActivity();
        if (!purchased || activity == null || activity.isFinishing()) {
            return;
        }
        // Checked before the cast, so closing works in any host activity, not only in a
        // MegaBonusActivity.
        if (this.closeScreen) {
            activity.finish();
            return;
        }
        ((MegaBonusActivity) activity).showMegaBonusScene();
    }
}
