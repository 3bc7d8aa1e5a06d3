// Stand-in for Google Play Billing: a store that connects at once, knows no products, lists no
// purchases and answers every purchase flow as cancelled by the user. Only a test, through
// queueTestPurchase, can make a flow end with a purchase.
package com.android.billingclient.api;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;

public class BillingClient {
    // Purchases a test has queued for the next flows; the app never adds to it.
    private static final List<Purchase> testPurchases = new ArrayList<>();

    private final PurchasesUpdatedListener listener;
    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    // One-time purchases a test queued and a flow delivered, until they are consumed.
    private final List<Purchase> owned = new ArrayList<>();
    private boolean ready;

    private BillingClient(PurchasesUpdatedListener listener) {
        this.listener = listener;
    }

    public static Builder newBuilder(Context context) {
        return new Builder(context);
    }

    /**
     * For tests only: the next purchase flow ends with this purchase instead of a cancel. Nothing in
     * the app calls it.
     */
    public static void queueTestPurchase(Purchase purchase) {
        synchronized (testPurchases) {
            testPurchases.add(purchase);
        }
    }

    /** For tests only: drops the purchases queued with queueTestPurchase. */
    public static void clearTestPurchases() {
        synchronized (testPurchases) {
            testPurchases.clear();
        }
    }

    // The stand-in has no service to bind, so the connection is set up at once and reported to the
    // listener on the caller's thread.
    public void startConnection(BillingClientStateListener stateListener) {
        ready = true;
        stateListener.onBillingSetupFinished(new BillingResult(BillingResult.OK, ""));
    }

    public boolean isReady() {
        return ready;
    }

    public void endConnection() {
        ready = false;
    }

    /**
     * Answers OK for the launch; the flow's outcome then reaches the purchases-updated listener on
     * the main thread, as the store's screen would deliver it: cancelled by the user, unless a test
     * queued a purchase.
     */
    public BillingResult launchBillingFlow(Activity activity, BillingFlowParams params) {
        if (!ready) {
            return disconnected();
        }
        final Purchase purchase;
        synchronized (testPurchases) {
            purchase = testPurchases.isEmpty() ? null : testPurchases.remove(0);
        }
        if (purchase != null) {
            synchronized (owned) {
                owned.add(purchase);
            }
            mainHandler.post(() -> listener.onPurchasesUpdated(new BillingResult(BillingResult.OK, ""),
                    Collections.singletonList(purchase)));
        } else {
            mainHandler.post(() -> listener.onPurchasesUpdated(
                    new BillingResult(BillingResult.USER_CANCELED, "The user cancelled the purchase flow."), null));
        }
        return new BillingResult(BillingResult.OK, "");
    }

    // The store knows no products: every query succeeds with an empty list, on the caller's thread.
    public void queryProductDetailsAsync(QueryProductDetailsParams params, ProductDetailsResponseListener detailsListener) {
        if (!ready) {
            detailsListener.onProductDetailsResponse(disconnected(),
                    new QueryProductDetailsResult(Collections.<ProductDetails>emptyList()));
            return;
        }
        detailsListener.onProductDetailsResponse(new BillingResult(BillingResult.OK, ""),
                new QueryProductDetailsResult(Collections.<ProductDetails>emptyList()));
    }

    // Lists the one-time purchases that test flows delivered and nobody consumed; subscriptions
    // and everything else are none.
    public void queryPurchasesAsync(QueryPurchasesParams params, PurchasesResponseListener responseListener) {
        if (!ready) {
            responseListener.onQueryPurchasesResponse(disconnected(), Collections.<Purchase>emptyList());
            return;
        }
        List<Purchase> purchases = new ArrayList<>();
        // owned belongs to this client object, so a new BillingClient lists none of the purchases
        // an earlier one delivered, whereas the store keeps them for the account.
        if (ProductType.INAPP.equals(params.productType)) {
            synchronized (owned) {
                purchases.addAll(owned);
            }
        }
        responseListener.onQueryPurchasesResponse(new BillingResult(BillingResult.OK, ""), purchases);
    }

    // Consuming removes the purchase from those owned; a token nobody owns is answered as such.
    public void consumeAsync(ConsumeParams params, ConsumeResponseListener consumeListener) {
        if (!ready) {
            consumeListener.onConsumeResponse(disconnected(), params.purchaseToken);
            return;
        }
        // The library answers a consume later, on the main thread; this stub answers on the
        // caller's thread before the method returns.
        boolean found = false;
        synchronized (owned) {
            for (Iterator<Purchase> it = owned.iterator(); it.hasNext(); ) {
                if (it.next().getPurchaseToken().equals(params.purchaseToken)) {
                    it.remove();
                    found = true;
                    break;
                }
            }
        }
        consumeListener.onConsumeResponse(found ? new BillingResult(BillingResult.OK, "")
                : new BillingResult(BillingResult.ITEM_NOT_OWNED, "Item not owned."), params.purchaseToken);
    }

    /**
     * Unlike the library, which answers on the main thread and records the acknowledgement so that
     * later queries report the purchase as acknowledged, this stub answers on the caller's thread
     * and changes nothing: isAcknowledged still reads the purchase's own JSON.
     */
    public void acknowledgePurchase(AcknowledgePurchaseParams params, AcknowledgePurchaseResponseListener acknowledgeListener) {
        if (!ready) {
            acknowledgeListener.onAcknowledgePurchaseResponse(disconnected());
            return;
        }
        boolean found = false;
        synchronized (owned) {
            for (Purchase purchase : owned) {
                if (purchase.getPurchaseToken().equals(params.purchaseToken)) {
                    found = true;
                    break;
                }
            }
        }
        acknowledgeListener.onAcknowledgePurchaseResponse(found ? new BillingResult(BillingResult.OK, "")
                : new BillingResult(BillingResult.ITEM_NOT_OWNED, "Item not owned."));
    }

    private static BillingResult disconnected() {
        return new BillingResult(BillingResult.SERVICE_DISCONNECTED, "Billing service is not connected.");
    }

    /** Product types as the store names them. */
    public static final class ProductType {
        public static final String INAPP = "inapp";
        public static final String SUBS = "subs";

        private ProductType() {
        }
    }

    public static final class Builder {
        private final Context context;
        private PurchasesUpdatedListener listener;
        private PendingPurchasesParams pendingPurchasesParams;

        private Builder(Context context) {
            this.context = context;
        }

        public Builder enablePendingPurchases(PendingPurchasesParams params) {
            this.pendingPurchasesParams = params;
            return this;
        }

        public Builder setListener(PurchasesUpdatedListener listener) {
            this.listener = listener;
            return this;
        }

        public BillingClient build() {
            if (context == null) {
                throw new IllegalArgumentException("Please provide a valid Context.");
            }
            if (listener == null) {
                throw new IllegalArgumentException("Please provide a valid listener for purchases updates.");
            }
            if (pendingPurchasesParams == null || !pendingPurchasesParams.oneTimeProducts) {
                throw new IllegalArgumentException("Pending purchases for one-time products must be supported.");
            }
            return new BillingClient(listener);
        }
    }
}
