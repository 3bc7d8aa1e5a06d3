/*
 * Logs how the billing library answered the consume or acknowledge call made for one purchase.
 * Both callbacks funnel into report, so the two steps log alike under the purchase's product ids.
 * The token given to onConsumeResponse is not needed, because the purchase is held from
 * construction.
 */
package unnamed;

import android.util.Log;

import com.android.billingclient.api.AcknowledgePurchaseResponseListener;
import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.ConsumeResponseListener;
import com.android.billingclient.api.Purchase;

/**
 * Told how the store took the consumption (consumable products) or acknowledgement (all others)
 * of a credited purchase. A failure leaves the purchase with the store, which hands it over again
 * at the next purchase query, so it is only logged.
 */
public final class PurchaseCompletionListener implements ConsumeResponseListener, AcknowledgePurchaseResponseListener {
    public final GooglePlayBillingSystem billingSystem;
    public final Purchase purchase;

    public PurchaseCompletionListener(GooglePlayBillingSystem billingSystem, Purchase purchase) {
        this.billingSystem = billingSystem;
        this.purchase = purchase;
    }

    @Override
    public final void onConsumeResponse(BillingResult result, String purchaseToken) {
        report("consume", result);
    }

    @Override
    public final void onAcknowledgePurchaseResponse(BillingResult result) {
        report("acknowledge", result);
    }

    private void report(String step, BillingResult result) {
        // Response code 0 is the billing library's OK. Any other code takes the warning branch,
        // which logs the code and the debug message.
        if (result.getResponseCode() == 0) {
            Log.d("ug3", step + " done: " + this.purchase.getProducts());
        } else {
            Log.w("ug3", step + " failed: " + result.getResponseCode() + " " + result.getDebugMessage() + " for " + this.purchase.getProducts());
        }
    }
}
