/*
 * Order matters in run. The cost refresh already posted for the old offer is cancelled before its
 * row is removed, so it cannot run for a row that is gone.
 */
package unnamed;

import com.renlano.client.android.services.action.ISpecialOfferInfo;

/**
 * A changed special offer, applied on the list's thread: the old offer's row and its pending
 * recheck are dropped, then the row is built again for the new offer (none for a consumed or
 * missing one).
 */
public final class OfferUpdateRunnable implements Runnable {
    public final SpecialOfferHolder holder;
    public final ISpecialOfferInfo offer;

    public OfferUpdateRunnable(SpecialOfferHolder holder, ISpecialOfferInfo offer) {
        this.holder = holder;
        this.offer = offer;
    }

    @Override
    public final void run() {
        SpecialOfferHolder holder = this.holder;
        holder.refreshOfferCostHandler.removeCallbacks(holder.refreshOfferCost);
        holder.this$0.removeItem(holder.dataItem);
        // updateOfferCost reads specialOfferInfo, so the new offer must be stored before that
        // call.
        holder.specialOfferInfo = offer;
        holder.updateOfferCost();
    }
}
