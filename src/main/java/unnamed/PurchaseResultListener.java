/*
 * Has a single method, so a lambda or a multi-role handler such as RangeChangeHandler can
 * implement it.
 */
package unnamed;

import com.renlano.client.android.fragments.cashier.BuyContentFragment;

/**
 * Told how a purchase started by a BuyContentFragment ended; the fragment gives the screen it
 * belongs to.
 */
public interface PurchaseResultListener {
    void onPurchaseResult(BuyContentFragment fragment, boolean purchased);
}
