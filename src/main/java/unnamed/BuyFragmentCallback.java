/*
 * Receives a loaded price for one jackpot item and stores or clears it under the item index in the
 * activity's shared prices map. It then posts UI updates: a redraw of the item every time, and the
 * buy-spins label only when that item is selected.
 */
package unnamed;

import com.renlano.client.android.app.activities.SuperJackpotActivity;
import com.renlano.client.android.services.payment.IPaymentSystemPrice;

/**
 * Price listener of one super jackpot item's buy fragment: keeps the price of the item's spins
 * (contentName) under the item's level and redraws the item's buy button on the UI thread.
 */
public final class BuyFragmentCallback implements SeasonDataListener {
    public final SuperJackpotActivity activity;
    public final String contentName;
    public final int index;

    public BuyFragmentCallback(SuperJackpotActivity activity, String contentName, int index) {
        this.activity = activity;
        this.contentName = contentName;
        this.index = index;
    }

    @Override
    public final void onPriceLoaded(IPaymentSystemPrice price) {
        SuperJackpotActivity activity = this.activity;
        // prices is read under the activity's lock, so it is written under it too.
        synchronized (activity) {
            // A null price removes the entry, so a stale price for this index does not stay in the
            // map.
            if (price != null) {
                activity.prices.put(this.index, price);
            } else {
                activity.prices.remove(this.index);
            }
        }
        activity.runOnUiThread(new TaskRunnable3(this.index, 10, activity));
        // selectedItem is read outside the lock at the moment the callback runs, so a selection
        // that changes later is not seen here.
        if (activity.selectedItem == this.index) {
            activity.runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    BuyFragmentCallback.this.activity.updateBuySpinsLabel();
                }
            });
        }
    }
}
