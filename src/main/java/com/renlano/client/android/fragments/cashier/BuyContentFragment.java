/*
 * Sells one content by name: it loads the price, then starts a store purchase. onCreate reads the
 * arguments and registers with a BaseAppServiceActivity host. onServiceConnected starts one
 * AsyncTask that takes the first price from the payment service, and onPriceLoaded stores it and
 * tells up to four listeners. buy needs the price. Before the price is loaded, the request is
 * parked in pendingRequest and replayed from onPriceLoaded. Afterwards, buy hands the price to the
 * first payment system and waits for purchaseWaiter or a cancelled activity result.
 */
package com.renlano.client.android.fragments.cashier;

import android.app.Activity;
import android.app.Fragment;
import android.content.Intent;
import android.os.AsyncTask;
import android.os.Bundle;
import android.os.RemoteException;
import android.util.Log;

import com.renlano.client.android.app.activities.BaseActivity;
import com.renlano.client.android.app.activities.BaseAppServiceActivity;
import com.renlano.client.android.services.payment.IPaymentSystemPrice;

import java.util.Collection;
import java.util.List;

import unnamed.IAppService;
import unnamed.InfocenterCallbacks;
import unnamed.PaymentService;
import unnamed.PaymentSystem;
import unnamed.PurchaseResultListener;
import unnamed.SeasonDataListener;

/**
 * Headless fragment that sells one content (a pack of spins, an offer, the premium account). Once
 * the host's app service is bound it loads the content's price from the payment service and hands
 * it to its price listeners: callback, listener and parent, whichever the host set, and the host
 * activity itself when it listens. Buying starts the store's purchase flow for that price; the
 * store reports back through the payment system (its billing result), and the result listener
 * given to the buy call is told the outcome.
 */
public class BuyContentFragment extends Fragment implements InfocenterCallbacks {
    public static final String ARG_CONTENT_NAME = "contentName";
    public static final String ARG_SUBSCRIPTION = "isSubscription";

    public String contentName;
    public boolean subscription;
    public SeasonDataListener callback;
    public SeasonDataListener listener;
    public SeasonDataListener parent;
    public IPaymentSystemPrice price;
    /**
     * Set once a load has finished, even one that found no price, so a null price with this flag
     * set means the content cannot be bought here.
     */
    public boolean priceLoaded;
    /**
     * The buy request waiting for its outcome, or for the price when buy came first.
     */
    public PurchaseResultListener pendingRequest;
    /**
     * Non-null only while a load runs; it blocks a second load and is cancelled when the fragment
     * or the service goes away.
     */
    public AsyncTask priceTask;

    /**
     * Arguments survive fragment recreation, which is why the name and the subscription flag are
     * stored there rather than only in fields.
     */
    public static BuyContentFragment newInstance(String contentName, boolean subscription) {
        BuyContentFragment fragment = new BuyContentFragment();
        Bundle args = new Bundle();
        args.putString(ARG_CONTENT_NAME, contentName);
        args.putBoolean(ARG_SUBSCRIPTION, subscription);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Bundle args = getArguments();
        this.contentName = args.getString(ARG_CONTENT_NAME);
        this.subscription = args.getBoolean(ARG_SUBSCRIPTION);
        Activity activity = getActivity();
        // The host tells its listeners when the app service is bound, at once if it already is.
        if (activity instanceof BaseAppServiceActivity) {
            ((BaseAppServiceActivity) activity).addListener(this);
        }
    }

    @Override
    public void onDestroy() {
        if (this.priceTask != null) {
            // cancel(false) lets a running load finish but skips onPostExecute, so no listener is
            // told anything after destruction.
            this.priceTask.cancel(false);
            this.priceTask = null;
        }
        super.onDestroy();
    }

    @Override
    public void onServiceConnected(IAppService appService) {
        // Only one load per fragment runs: an earlier result or a load in flight makes a reconnect
        // do nothing.
        if (this.priceLoaded || this.priceTask != null || appService == null) {
            return;
        }
        final IAppService service = appService;
        final String name = this.contentName;
        // The payment service may sit in another process, so the price is loaded off the UI
        // thread.
        this.priceTask = new AsyncTask() {
            @Override
            protected Object doInBackground(Object[] params) {
                return loadPrice(service, name);
            }

            @Override
            protected void onPostExecute(Object result) {
                // onPostExecute runs on the UI thread, so the listeners and any parked buy also
                // run there.
                priceTask = null;
                onPriceLoaded((IPaymentSystemPrice) result);
            }
        }.execute();
    }

    @Override
    public void onServiceDisconnected() {
        if (this.priceTask != null) {
            this.priceTask.cancel(false);
            // priceLoaded stays false, so the next connection loads the price again.
            this.priceTask = null;
        }
    }

    /**
     * The first price the payment service has for the content, or null.
     */
    public static IPaymentSystemPrice loadPrice(IAppService service, String contentName) {
        try {
            PaymentService paymentService = service.getPaymentService();
            if (paymentService == null) {
                return null;
            }
            // Only the first price is used; for a content priced [a, b] the fragment sells at a.
            List prices = paymentService.getContentPrices(contentName);
            if (prices == null || prices.isEmpty()) {
                return null;
            }
            return (IPaymentSystemPrice) prices.get(0);
        } catch (RemoteException e) {
            Log.w("BuyContentFragment", "Can't load the price of " + contentName, e);
            return null;
        }
    }

    public final void onPriceLoaded(IPaymentSystemPrice price) {
        this.price = price;
        this.priceLoaded = true;
        // Listeners are told in this order. A null price is passed on as well, so each listener
        // must handle it.
        if (this.callback != null) {
            this.callback.onPriceLoaded(price);
        }
        if (this.listener != null) {
            this.listener.onPriceLoaded(price);
        }
        if (this.parent != null) {
            this.parent.onPriceLoaded(price);
        }
        Activity activity = getActivity();
        if (activity instanceof SeasonDataListener) {
            ((SeasonDataListener) activity).onPriceLoaded(price);
        }
        // A buy that came before the price goes on now, or fails when there is no price.
        PurchaseResultListener waiting = this.pendingRequest;
        if (waiting != null) {
            this.pendingRequest = null;
            buy(waiting);
        }
    }

    /**
     * Starts the purchase of the content; resultListener is told whether it went through.
     */
    public final void buy(PurchaseResultListener resultListener) {
        Activity activity = getActivity();
        // A detached fragment, or a host that is not a BaseActivity, drops the request without
        // telling resultListener.
        if (!isAdded() || !(activity instanceof BaseActivity)) {
            return;
        }
        if (!this.priceLoaded) {
            // The price is still loading; the purchase starts once it is known.
            this.pendingRequest = resultListener;
            return;
        }
        PaymentSystem paymentSystem = findPaymentSystem((BaseActivity) activity);
        if (this.price == null || paymentSystem == null) {
            if (resultListener != null) {
                // With no price or no payment system the listener hears false at once, for example
                // when loadPrice found an empty list.
                resultListener.onPurchaseResult(this, false);
            }
            return;
        }
        // Kept until onPurchaseFinished, or a cancelled onActivityResult, clears it.
        this.pendingRequest = resultListener;
        // The store's answer (paid, cancelled or failed) settles the purchase.
        paymentSystem.purchaseWaiter = this::onPurchaseFinished;
        // The content name goes with the purchase, so the server knows what was bought.
        paymentSystem.startPurchase((BaseActivity) activity, this.price, this.contentName);
    }

    public final void startPurchase(PurchaseResultListener resultListener) {
        buy(resultListener);
    }

    public final void requestPurchase(PurchaseResultListener resultListener) {
        buy(resultListener);
    }

    /**
     * Called once the payment service has settled the purchase.
     */
    public final void onPurchaseFinished(boolean purchased) {
        // Taking and clearing the request first means a second call finds nothing, for example the
        // store's answer after a cancelled result, so no one is told twice.
        PurchaseResultListener resultListener = this.pendingRequest;
        this.pendingRequest = null;
        if (resultListener != null) {
            resultListener.onPurchaseResult(this, purchased);
        }
    }

    /**
     * The store's flow ends in this result; a cancelled flow is a failed purchase. A completed
     * one waits for the payment service to confirm it.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Any request code counts here; results other than a cancel are left to purchaseWaiter.
        if (this.pendingRequest != null && resultCode == Activity.RESULT_CANCELED) {
            onPurchaseFinished(false);
        }
    }

    /**
     * The payment system that sells the price, the first one the application has.
     */
    public static PaymentSystem findPaymentSystem(BaseActivity activity) {
        // A missing link anywhere in this chain yields null, which buy turns into a failed
        // purchase.
        if (activity.application == null || activity.application.componentContainer == null) {
            return null;
        }
        Collection systems = activity.application.componentContainer.getPaymentSystems();
        if (systems == null || systems.isEmpty()) {
            return null;
        }
        // The collection's iteration order decides which system counts as first.
        return (PaymentSystem) systems.iterator().next();
    }
}
