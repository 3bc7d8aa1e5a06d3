/*
 * Connects the app's payment flow to the Play Billing library. connect builds the BillingClient
 * and starts its connection, and the query, lookup and purchase methods only act while isConnected
 * reports a ready client. startPurchase launches the flow for one product, using the details that
 * fillProductDetails attached after blocking on an asynchronous details query. Outcomes come back
 * through onPurchasesUpdated, which posts each completed purchase to the application and reports
 * pending or failed ones to the user. release and disconnectIfIdle share the connectionStarted and
 * disconnectPending flags, so the connection is not ended while connectionStarted is set.
 */
package unnamed;

import android.util.Log;

import com.android.billingclient.api.BillingClient;
import com.android.billingclient.api.BillingFlowParams;
import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.PendingPurchasesParams;
import com.android.billingclient.api.ProductDetails;
import com.android.billingclient.api.Purchase;
import com.android.billingclient.api.PurchasesUpdatedListener;
import com.android.billingclient.api.QueryProductDetailsParams;
import com.android.billingclient.api.QueryPurchasesParams;
import com.renlano.client.android.app.BaseApplication;
import com.renlano.client.android.app.activities.BaseActivity;
import com.renlano.client.android.app.base.R;
import com.renlano.client.android.services.payment.IPaymentDataParameters;
import com.renlano.client.android.services.payment.IPaymentSystemPrice;

import java.util.Collections;
import java.util.Objects;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicReference;

public final class GooglePlayBillingSystem extends PaymentSystem implements PurchasesUpdatedListener
{
    public static final int DEFAULT_VALUE = 0;
    /**
     * Null until connect builds it, and null again once disconnectIfIdle ends the connection.
     * isConnected checks both that it exists and that it is ready.
     */
    public BillingClient billingClient;
    /**
     * Set by connect before startConnection is called, so a second connect does not build another
     * client. While it is set, disconnectIfIdle only records a pending disconnect.
     */
    public boolean connectionStarted;
    /**
     * Records that a disconnect was requested. disconnectIfIdle acts on it only while
     * connectionStarted is clear, and clears it when it does.
     */
    public boolean disconnectPending;

    @Override
    public final void startPurchase(BaseActivity activity, IPaymentSystemPrice price, String accountId) {
        ClientInfoMicro info = price.message;
        ProductDetails productDetails = price.productDetails;
        Objects.toString(info);
        String productName = info.name;
        // The flow is built for exactly one product, the ProductDetails held on the price, which
        // fillProductDetails fills in.
        Object[] paramsArray = new Object[]{ BillingFlowParams.ProductDetailsParams.newBuilder().setProductDetails(productDetails).build() };
        ArrayList paramsList = new ArrayList(1);
        Object firstParams = paramsArray[0];
        firstParams.getClass();
        paramsList.add(firstParams);
        List productDetailsParamsList = Collections.unmodifiableList(paramsList);
        BillingFlowParams flowParams = BillingFlowParams.newBuilder().setProductDetailsParamsList(productDetailsParamsList).setObfuscatedAccountId(accountId).setObfuscatedProfileId(String.valueOf(info.version)).build();
        BillingClient client = this.billingClient;
        // Launching only opens the purchase screen. The outcome arrives later in
        // onPurchasesUpdated, not in this result.
        BillingResult result = client.launchBillingFlow(activity, flowParams);
        result.getResponseCode();
        result.getDebugMessage();
    }

    @Override
    public final void release() {
        // Detaches the payment service first. queryPurchases is the method shown here that
        // attaches one again.
        this.setService((PaymentService)null);
        // With no start in progress, a disconnect is requested here so disconnectIfIdle ends the
        // connection at once. Otherwise disconnectIfIdle itself only marks it pending.
        if (!this.connectionStarted) {
            this.disconnectPending = true;
        }

        this.disconnectIfIdle();
    }

    @Override
    public final String getProviderName() {
        return "googleplay";
    }

    public GooglePlayBillingSystem(BaseApplication application) {
        super(application);
    }

    /**
     * Builds the key/value pairs sent with a purchase. The raw purchase JSON is always included
     * and the signature only when it is non-empty, so an unsigned purchase yields a one-element
     * list.
     */
    public static ArrayList createPurchaseParameters(Purchase purchase) {
        ArrayList parameters = new ArrayList();
        PaymentDataParameters purchaseData = new PaymentDataParameters();
        purchaseData.hasKey = true;
        purchaseData.key = "INAPP_PURCHASE_DATA";
        String originalJson = purchase.getOriginalJson();
        purchaseData.hasValue = true;
        purchaseData.value = originalJson;
        parameters.add(new IPaymentDataParameters(purchaseData));
        String signature = purchase.getSignature();
        if (!StringUtils.isEmpty(signature)) {
            PaymentDataParameters signatureData = new PaymentDataParameters();
            signatureData.hasKey = true;
            signatureData.key = "INAPP_DATA_SIGNATURE";
            signatureData.hasValue = true;
            signatureData.value = signature;
            parameters.add(new IPaymentDataParameters(signatureData));
        }

        return parameters;
    }

    /**
     * Does nothing, and never calls back, unless connected. The product ids of every purchase are
     * gathered, and one purchase may contribute several. They are then looked up as one-time
     * products.
     */
    public final void fetchProductDetailsForPurchases(List purchases) {
        Objects.toString(purchases);
        if (this.isConnected()) {
            ArrayList productIds = new ArrayList(purchases.size());
            Iterator iterator = purchases.iterator();

            while(iterator.hasNext()) {
                Purchase purchase = (Purchase)iterator.next();
                productIds.addAll(purchase.getProducts());
            }

            // The purchases travel with the callback, so they are at hand when the details query
            // answers.
            CallbackDispatcher callback = new CallbackDispatcher(29, this, purchases);
            this.queryProductDetails(false, productIds, callback);
        }
    }

    @Override
    public final void notifyListener(final PaymentInfo paymentInfo) {
        // Delivery is posted to the handler instead of running inline, so the listener runs on
        // that handler's thread after this method returns.
        TwoArgDispatchRunnable task = new TwoArgDispatchRunnable(23, this, paymentInfo);
        this.handler.post(task);
    }

    @Override
    public final void connect() {
        // The client is created with pending one-time purchases enabled and this object as
        // purchase listener. The flag is set before startConnection, so a re-entrant connect is
        // ignored.
        if (!this.connectionStarted) {
            BillingClient client = BillingClient.newBuilder(this.application).enablePendingPurchases(PendingPurchasesParams.newBuilder().enableOneTimeProducts().build()).setListener(this).build();
            this.billingClient = client;
            this.connectionStarted = true;
            client.startConnection(new RemindPasswordCallback(this, 4));
        }
    }

    /**
     * Ends the connection only when no start is in progress and a disconnect was requested. With
     * connectionStarted set, it just records the request. If the client is not ready, the request
     * is still consumed but the client is left in place.
     */
    public final void disconnectIfIdle() {
        if (this.connectionStarted) {
            this.disconnectPending = true;
        } else if (this.disconnectPending) {
            this.disconnectPending = false;
            BillingClient billingClient1 = this.billingClient;
            if (billingClient1 != null && billingClient1.isReady()) {
                this.billingClient.endConnection();
                this.billingClient = null;
            }
        }

    }

    /**
     * Response code 0 with a list counts as success. Each purchase in state 1 is posted for
     * processing, and if any other state is seen, the pending message is shown once, however many
     * are pending. Success returns without clearing purchaseInProgress. Every other outcome clears
     * it, including code 0 with a null list, and all but code 1 also log and show the order
     * problem message.
     */
    @Override
    public final void onPurchasesUpdated(BillingResult result, List purchases) {
        int responseCode = result.getResponseCode();
        String debugMessage = result.getDebugMessage();
        int currentResponseCode = result.getResponseCode();
        BaseApplication application = this.application;
        if (currentResponseCode == 0 && purchases != null) {
            purchases.toString();
            boolean hasPending = false;
            Iterator iterator = purchases.iterator();

            while(iterator.hasNext()) {
                Purchase purchase = (Purchase)iterator.next();
                // state 1: the purchase is completed; anything else is still pending
                if (purchase.getPurchaseState() == 1) {
                    purchase.toString();
                    TwoArgDispatchRunnable task = new TwoArgDispatchRunnable(21, this, purchase);
                    // Each completed purchase is handed to the application in its own posted task
                    // rather than handled here.
                    application.post(task);
                } else {
                    hasPending = true;
                }
            }

            if (hasPending) {
                String message = application.getString(R.string.payment_pending);
                this.showMessage(message);
            }

            return;
        }

        // response code 1: the user cancelled the flow
        if (result.getResponseCode() != 1) {
            Log.e("ug3", "onPurchasesUpdated: error: " + responseCode + " " + debugMessage);
            String message = application.getString(R.string.payment_order_create_problem);
            this.showMessage(message);
        }

        this.setPurchaseInProgress(false);
    }

    /**
     * Every id is queried with the same product type: subs when subscriptions is true, inapp
     * otherwise. The caller's callback is wrapped before the asynchronous query. When not
     * connected, the callback is called at once on this thread with a null map.
     */
    public final void queryProductDetails(boolean subscriptions, ArrayList productIds, CallbackDispatcher callback) {
        if (this.isConnected()) {
            ArrayList products = new ArrayList();
            Iterator iterator = productIds.iterator();

            while(iterator.hasNext()) {
                String productId = (String)iterator.next();
                String productType = subscriptions ? "subs" : "inapp";
                QueryProductDetailsParams.Product product = QueryProductDetailsParams.Product.newBuilder().setProductId(productId).setProductType(productType).build();
                products.add(product);
            }

            QueryProductDetailsParams params = QueryProductDetailsParams.newBuilder().setProductList(products).build();
            BillingClient client = this.billingClient;
            CallbackDispatcher detailsCallback = new CallbackDispatcher(28, this, callback);
            client.queryProductDetailsAsync(params, detailsCallback);
        } else {
            callback.onDetailsLoaded((Map) null);
        }

    }

    public final boolean isConnected() {
        BillingClient client = this.billingClient;
        return client != null && client.isReady();
    }

    @Override
    public final void queryPurchases(PaymentService service) {
        // The service is stored before the readiness check, so it is kept even when no query is
        // sent.
        this.paymentService = service;

        try {
            if (!this.isConnected()) {
                Log.w("ug3", "queryPurchases: can't perform operation: billing client is not ready");
                return;
            }

            // In-app and subscription purchases are queried separately. Both requests go out
            // together, each with a ClaimCallback tagged by its product type, so their answers may
            // arrive in either order.
            QueryPurchasesParams inappParams = QueryPurchasesParams.newBuilder().setProductType("inapp").build();
            BillingClient inappClient = this.billingClient;
            ClaimCallback inappCallback = new ClaimCallback(this, "inapp");
            inappClient.queryPurchasesAsync(inappParams, inappCallback);
            QueryPurchasesParams subsParams = QueryPurchasesParams.newBuilder().setProductType("subs").build();
            BillingClient subsClient = this.billingClient;
            ClaimCallback subsCallback = new ClaimCallback(this, "subs");
            subsClient.queryPurchasesAsync(subsParams, subsCallback);
        } catch (Exception exception) {
            // A failure while sending the queries is logged and swallowed, so the caller gets no
            // signal of it.
            Log.e("ug3", "onServiceBound", exception);
            return;
        }
    }

    /**
     * Blocks the calling thread for up to 30 seconds while details are fetched for each price's
     * product name. It then attaches each found ProductDetails to its price and drops the prices
     * that have none.
     */
    @Override
    public final void fillProductDetails(List prices, boolean subscriptions) {
        ArrayList productIds = new ArrayList();
        Iterator iterator = prices.iterator();

        while(iterator.hasNext()) {
            Object price = iterator.next();
            String productId = ((IPaymentSystemPrice) price).message.name;
            productIds.add(productId);
        }

        CountDownLatch latch = new CountDownLatch(1);
        AtomicReference detailsReference = new AtomicReference();
        CallbackDispatcher callback = new CallbackDispatcher(27, detailsReference, latch);
        this.queryProductDetails(subscriptions, productIds, callback);

        try {
            // The wait ends when the latch is counted down or after 30 seconds. A timeout or
            // interruption leaves the reference as it is, which may still be null.
            latch.await(30L, TimeUnit.SECONDS);
        } catch (InterruptedException exception) {
            exception.printStackTrace();
        }

        Map detailsById = (Map)detailsReference.get();
        // A null or empty map, as when not connected, leaves every price untouched and without new
        // details.
        if (detailsById != null && !detailsById.isEmpty()) {
            // Walks backwards so that removing an entry does not shift the ones still to visit.
            // Example: for prices a, b, c with details only for a and c, index 2 gets details,
            // index 1 is removed and index 0 gets details, leaving a, c. The list must support
            // removal.
            for(int i = prices.size() - 1; i >= 0; --i) {
                ProductDetails details = (ProductDetails)detailsById.get(((IPaymentSystemPrice) prices.get(i)).message.name);
                if (details != null) {
                    ((IPaymentSystemPrice) prices.get(i)).productDetails = details;
                } else {
                    prices.remove(i);
                }
            }
        }

    }
}
