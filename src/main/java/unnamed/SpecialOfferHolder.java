/*
 * Places a special-offer row into the career tournament list and keeps that row current. Offer
 * changes arrive through addOffer or removeOffer and are posted to the UI thread by the owning
 * adapter. updateOfferCost then loads the offer's tournament data, replaces the adapter's
 * BuyContentFragment with one for the offer's content, and inserts the row. The fragment's
 * listener is this holder, and its onPriceLoaded fills the price view. A main-thread handler
 * schedules refreshOfferCost for when the offer's remaining timeout runs out, and clearOffers and
 * release cancel it.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.IBinder;
import android.os.Looper;
import android.os.RemoteException;
import android.view.View;
import android.widget.TextView;

import com.renlano.client.android.fragments.cashier.BuyContentFragment;
import com.renlano.client.android.services.action.ISpecialOfferInfo;
import com.renlano.client.android.services.payment.IPaymentSystemPrice;
import com.renlano.client.android.views.ImageServiceView;
import com.renlano.client.android.views.TimerView;

public final class SpecialOfferHolder extends ListItemHolder implements SeasonDataListener, SpecialOfferBinder {
    public TimerView costView;
    public TextView titleView;
    public ImageServiceView imageView;
    public TextView priceView;
    /**
     * The one row item this holder inserts; each call to updateOfferCost overwrites its data and
     * type.
     */
    public final TournamentItem dataItem = new TournamentItem(0, null);
    /**
     * Posted when the offer's remaining timeout runs out. clearOffers removes it, and release
     * removes it along with all other callbacks.
     */
    public final DelayedRunnable refreshOfferCost = new DelayedRunnable(this, 15);
    /**
     * Bound to the main looper so that the delayed refresh runs on the UI thread.
     */
    public final Handler refreshOfferCostHandler = new Handler(Looper.getMainLooper());
    public ISpecialOfferInfo specialOfferInfo;
    public IPaymentSystemPrice paymentPrice;
    /**
     * The owning adapter, which supplies the tournament service, the activity, the fragment slot
     * and the row list.
     */
    public final CareerTournamentListAdapter this$0;

    public SpecialOfferHolder(CareerTournamentListAdapter adapter) {
        super();
        this.this$0 = adapter;
    }

    public final void updateOfferCost() {
        TournamentItem tournamentItem = this.dataItem;
        ISpecialOfferInfo offer = this.specialOfferInfo;
        // A missing or already consumed offer leaves the list untouched and schedules nothing.
        if (offer != null && !offer.isConsumed()) {
            CareerTournamentListAdapter adapter = this.this$0;
            CareerService careerService = adapter.tournamentService;
            if (careerService != null) {
                // A RemoteException is swallowed and data keeps whatever an earlier call left in
                // it; only a null value stops the update.
                try {
                    tournamentItem.data = careerService.getTournamentData(this.specialOfferInfo.getCareerTournamentName());
                } catch (RemoteException e) {
                }
                if (tournamentItem.data == null) {
                    return;
                }
                BuyContentFragment buyContentFragment = adapter.buyContentFragment;
                Activity activity = adapter.activity;
                // Each adapter keeps one cost fragment, so an earlier one is removed before a new
                // one is added. commitAllowingStateLoss lets the transaction run even after the
                // activity has saved its state.
                if (buyContentFragment != null) {
                    activity.getFragmentManager().beginTransaction().remove(adapter.buyContentFragment).commitAllowingStateLoss();
                    adapter.buyContentFragment = null;
                }
                ISpecialOfferInfo currentOffer = this.specialOfferInfo;
                int i = 0;
                if (currentOffer != null) {
                    String contentName = currentOffer.getContentName();
                    // With an empty content name no fragment is added, so no price is loaded for
                    // this offer.
                    if (!StringUtils.isEmpty(contentName)) {
                        adapter.buyContentFragment = BuyContentFragment.newInstance(contentName, false);
                        adapter.buyContentFragment.listener = this;
                        activity.getFragmentManager().beginTransaction().add(adapter.buyContentFragment, "specialOfferCostFragment").commitAllowingStateLoss();
                    }
                }
                // The offset of 3 keeps offer rows apart from types 1 and 2, which are tested
                // below; for example, ordinal 0 gives type 3 and ordinal 1 gives type 4.
                tournamentItem.type = this.specialOfferInfo.getType().ordinal() + 3;
                // Finds the first row of type 1 or 2 so the offer can be inserted before it. If
                // there is none, i ends at getCount() and the row is appended; for example, types
                // [3, 0, 1] give i = 2.
                while (true) {
                    if (i >= adapter.getCount()) {
                        break;
                    }
                    int type = ((TournamentItem) adapter.getItem(i)).type;
                    if (type == 1 || type == 2) {
                        break;
                    }
                    i++;
                }
                adapter.insertItem(i, tournamentItem);
                // postDelayed takes the remaining timeout in milliseconds.
                this.refreshOfferCostHandler.postDelayed(this.refreshOfferCost, this.specialOfferInfo.getRemainingTimeout());
                return;
            }
        }
    }

    @Override
    public final void onPriceLoaded(IPaymentSystemPrice price) {
        this.paymentPrice = price;
        View priceView = this.priceView;
        // The price is stored even when no view is bound yet, but it is shown only when both the
        // view and the price are present.
        if (priceView != null && price != null) {
            Context context = priceView.getContext();
            String priceText = this.paymentPrice.formatPrice(context);
            ViewUtilities.setTextOrHide(this.priceView, priceText);
        }
    }

    /**
     * Wraps the change in an OfferUpdateRunnable and hands it to the adapter's UI-thread poster;
     * synchronized so that concurrent calls post one at a time.
     */
    public final synchronized void onOfferChanged(ISpecialOfferInfo offer) {
        this.this$0.postToUiThread(new OfferUpdateRunnable(this, offer));
    }

    /** The current offer changed (null when there is none). */
    @Override
    public final void addOffer(ISpecialOfferInfo offer) {
        onOfferChanged(offer);
    }

    /** The offer current when the holder joined the action service's listeners. */
    @Override
    public final void removeOffer(ISpecialOfferInfo offer) {
        onOfferChanged(offer);
    }

    /** Taken off the service's listeners: no offer recheck is due any more. */
    @Override
    public final void clearOffers() {
        this.refreshOfferCostHandler.removeCallbacks(this.refreshOfferCost);
    }

    /** Registered in-process only, so it has no binder of its own. */
    @Override
    public final IBinder asBinder() {
        return null;
    }

    @Override
    public final void release() {
        // A null token removes every pending callback and message on this handler, not only
        // refreshOfferCost.
        this.refreshOfferCostHandler.removeCallbacksAndMessages((Object) null);
    }
}
