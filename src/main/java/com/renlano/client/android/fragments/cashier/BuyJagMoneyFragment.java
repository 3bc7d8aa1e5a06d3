/*
 * Shows the chip packages sold for one content name and starts their purchase. When the app
 * service connects, onServiceConnected loads the prices on a background AsyncTask. onPricesLoaded
 * then sorts them into the shared prices list that the adapter reads, and showNoActiveOffers swaps
 * the list for the empty view when nothing is offered. A tap goes through onPriceClicked to
 * purchase, which sets purchaseInProgress; the payment system's waiter, a cancelled
 * onActivityResult or onChipsAdded clears it, and while it is set no second purchase starts. The
 * view fields exist only between onCreateView and onDestroyView, so every use checks them for
 * null.
 */
package com.renlano.client.android.fragments.cashier;

import android.app.Activity;
import android.content.Intent;
import android.os.AsyncTask;
import android.os.Bundle;
import android.os.RemoteException;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.Toast;

import com.renlano.client.android.app.activities.AppServiceFragment;
import com.renlano.client.android.app.activities.BaseActivity;
import com.renlano.client.android.app.base.R;
import com.renlano.client.android.services.payment.IPaymentSystemPrice;
import com.renlano.client.android.views.TimerView;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

import unnamed.IAppService;
import unnamed.BuyJagMoneyAdapter;
import unnamed.PaymentService;
import unnamed.PaymentSystem;
import unnamed.ViewUtilities;

/**
 * The cashier's buy-chips tab: the chip packages the payment service prices for the content named
 * in the arguments, in the order createItemsComparator gives. Picking one starts its purchase
 * through the payment system; the store's answer comes back through onActivityResult (a cancelled
 * flow ends the purchase) and the payment service's purchase events (onChipsAdded).
 */
public class BuyJagMoneyFragment extends AppServiceFragment {

    /**
     * Key of the fragment argument read in onCreate; its value is passed to getContentPrices and
     * to startPurchase.
     */
    public static final String ARG_CONTENT_NAME = "contentName";

    /** The views of the tab, kept while it has them. */
    public static final class ContentHolder {
        public View rootView;
        public ListView listView;
        public View emptyView;
    }

    public final ContentHolder contentHolder = new ContentHolder();
    public BuyJagMoneyAdapter adapter;
    public String contentName;
    /** The chip packages, sorted; the adapter shows them. */
    public final List<IPaymentSystemPrice> prices = new ArrayList<>();
    /**
     * The package the next purchase buys; onPriceClicked or showViaSbpClicked sets it, and it is
     * kept after the purchase.
     */
    public IPaymentSystemPrice selectedPrice;
    /**
     * Once set, purchase returns at once; setPurchaseDisabled also passes it to the adapter.
     */
    public boolean purchaseDisabled;
    /**
     * True from the start of a purchase until the store answers; it blocks a second purchase
     * meanwhile.
     */
    public boolean purchaseInProgress;
    /**
     * The running price load, or null; a non-null value keeps onServiceConnected from starting
     * another.
     */
    public AsyncTask pricesTask;

    public TimerView timerView;
    public View timerContainer;
    /** Time left of the special offer, in ms; 0 hides its timer. */
    public long timeLeft;
    public TextView videoBonusLabel;
    /** Chips a rewarded video gives; 0 hides its label. */
    public long videoBonus;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Bundle args = getArguments();
        // With no arguments the name stays null and is passed on as null.
        contentName = args != null ? args.getString(ARG_CONTENT_NAME) : null;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View root = inflater.inflate(R.layout.cashier_list_fragment, container, false);
        contentHolder.rootView = root;
        contentHolder.listView = (ListView) root.findViewById(android.R.id.list);
        contentHolder.emptyView = root.findViewById(R.id.emptyView);
        timerView = (TimerView) root.findViewById(R.id.timerView);
        timerContainer = root.findViewById(R.id.countdownTimer);
        videoBonusLabel = (TextView) root.findViewById(R.id.timerLabel);
        // A new adapter is made for each new view and given this fragment; the prices list
        // outlives the view.
        adapter = new BuyJagMoneyAdapter(this);
        if (contentHolder.listView != null) {
            contentHolder.listView.setAdapter(adapter);
        }
        return root;
    }

    @Override
    public void onDestroyView() {
        // Dropping the views lets late callbacks such as onPricesLoaded run after the view is
        // gone, because showNoActiveOffers skips null views.
        contentHolder.rootView = null;
        contentHolder.listView = null;
        contentHolder.emptyView = null;
        timerView = null;
        timerContainer = null;
        videoBonusLabel = null;
        super.onDestroyView();
    }

    @Override
    public void onDestroy() {
        if (pricesTask != null) {
            // cancel(false) lets a running background load finish, but AsyncTask then skips
            // onPostExecute, so onPricesLoaded never runs for a destroyed fragment.
            pricesTask.cancel(false);
            pricesTask = null;
        }
        super.onDestroy();
    }

    /** Loads the chip packages once the app service is bound; off the UI thread, as it may be remote. */
    @Override
    public void onServiceConnected(IAppService appService) {
        super.onServiceConnected(appService);
        // A second connection while a load runs is ignored; once onPostExecute clears pricesTask,
        // a reconnect loads again.
        if (appService == null || pricesTask != null) {
            return;
        }
        // Final copies for the background thread; the load uses the content name as it was when
        // the load started.
        final IAppService bound = appService;
        final String name = contentName;
        pricesTask = new AsyncTask() {
            @Override
            protected Object doInBackground(Object[] params) {
                try {
                    PaymentService paymentService = bound.getPaymentService();
                    // A missing payment service gives null, which onPricesLoaded treats like an
                    // empty list.
                    return paymentService != null ? paymentService.getContentPrices(name) : null;
                } catch (RemoteException e) {
                    // A remote failure is logged and also ends as null, so the tab shows no offers
                    // instead of failing.
                    Log.w("BuyJagMoneyFragment", "Can't load the prices of " + name, e);
                    return null;
                }
            }

            @Override
            protected void onPostExecute(Object result) {
                // Runs on the UI thread; pricesTask is cleared first so that a later connection
                // can start a fresh load.
                pricesTask = null;
                onPricesLoaded((List<IPaymentSystemPrice>) result);
            }
        }.execute();
    }

    public void onPricesLoaded(List<IPaymentSystemPrice> loaded) {
        // The list is replaced rather than appended to, so a reload never duplicates packages, and
        // the same list object stays with the adapter.
        prices.clear();
        if (loaded != null) {
            prices.addAll(loaded);
            // Sorting happens only when a subclass supplies an order; Collections.sort is stable,
            // so equal packages keep the service's order.
            Comparator comparator = createItemsComparator();
            if (comparator != null) {
                Collections.sort(prices, comparator);
            }
        }
        if (adapter != null) {
            adapter.notifyDataSetChanged();
        }
        // An empty or failed load shows the empty view in place of the list.
        showNoActiveOffers(prices.isEmpty());
    }

    /** The order of the chip packages; by default the payment service's own order. */
    public Comparator createItemsComparator() {
        return null;
    }

    public final boolean isFragmentActive() {
        Activity activity = getActivity();
        // False once the fragment is detached or its activity is finishing.
        return isAdded() && activity != null && !activity.isFinishing();
    }

    /** The cashier found no payment system that can sell: the packages cannot be bought. */
    public void setPurchaseDisabled(boolean disabled) {
        purchaseDisabled = disabled;
        if (adapter != null) {
            // The adapter gets the opposite flag and redraws its rows.
            adapter.purchaseEnabled = !disabled;
            adapter.notifyDataSetChanged();
        }
        showNoActiveOffers(disabled);
    }

    public final void showNoActiveOffers(Boolean noOffers) {
        // A null argument counts as false, so the list is shown.
        boolean none = noOffers != null && noOffers;
        if (contentHolder.emptyView != null) {
            // The empty view and the list get opposite flags, so one is shown while the other is
            // hidden.
            ViewUtilities.setVisibleOrGone(contentHolder.emptyView, none);
        }
        if (contentHolder.listView != null) {
            ViewUtilities.setVisibleOrGone(contentHolder.listView, !none);
        }
    }

    /** The user picked a package. */
    public final void onPriceClicked(IPaymentSystemPrice price) {
        selectedPrice = price;
        // A fixed positive amount, so only the selection and the flags decide whether a purchase
        // starts.
        purchase(1L);
    }

    /**
     * Starts the purchase of the selected package through the payment system; a positive price
     * is asked for (the callers check it). Nothing starts while buying is disabled or another
     * purchase runs.
     */
    public void purchase(long price) {
        Activity activity = getActivity();
        // Also returns when no package is chosen or when the fragment is not hosted by a
        // BaseActivity, which the payment system is given.
        if (price <= 0 || purchaseDisabled || purchaseInProgress || selectedPrice == null
                || !(activity instanceof BaseActivity)) {
            return;
        }
        // When no payment system can sell, buying is disabled for the whole tab, not only for this
        // attempt.
        PaymentSystem paymentSystem = BuyContentFragment.findPaymentSystem((BaseActivity) activity);
        if (paymentSystem == null) {
            setPurchaseDisabled(true);
            return;
        }
        // Set before the waiter and startPurchase, so an answer delivered during startPurchase
        // still clears it.
        purchaseInProgress = true;
        // The store's answer (paid, cancelled or failed) ends the purchase.
        paymentSystem.purchaseWaiter = paid -> purchaseInProgress = false;
        paymentSystem.startPurchase((BaseActivity) activity, selectedPrice, contentName);
    }

    /** The store's flow ended; a cancelled one ends the purchase without chips. */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only a cancelled flow clears the flag here; a completed one is left to the waiter or to
        // onChipsAdded.
        if (purchaseInProgress && resultCode == Activity.RESULT_CANCELED) {
            purchaseInProgress = false;
        }
    }

    /** The payment service credited chips; the base tab shows the amount. */
    public void onChipsAdded(long amount) {
        // Credited chips end any purchase in progress, so the next package can be bought.
        purchaseInProgress = false;
        Activity activity = getActivity();
        if (activity != null) {
            Toast.makeText(activity, "+" + amount, Toast.LENGTH_SHORT).show();
        }
    }

    /** Shows a message to the user; subclasses may queue it for their host. */
    public void postMessage(int messageId) {
        final Activity activity = getActivity();
        if (activity != null) {
            // The toast is posted through runOnUiThread with the activity captured beforehand, so
            // this can be called from a background thread.
            runOnUiThread(() -> Toast.makeText(activity, messageId, Toast.LENGTH_LONG).show());
        }
    }

    /** Pay through the fast payment system: the same purchase, if a package is selected. */
    public void showViaSbpClicked() {
        // With nothing picked, the first package in sorted order is used; with no packages,
        // selectedPrice stays null and purchase does nothing.
        if (selectedPrice == null && !prices.isEmpty()) {
            selectedPrice = prices.get(0);
        }
        purchase(1L);
    }
}
