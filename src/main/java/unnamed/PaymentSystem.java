/*
 * Base for a store's billing backend: subclasses supply connect, release, startPurchase and the
 * other store-specific steps. This class keeps the shared state of one purchase flow and the link
 * to the payment service. The waiter of a purchase is told the outcome once, on the main thread,
 * whether the flow ends through onPurchaseResult or setPurchaseInProgress(false).
 * bindPaymentService ties a new service binding to a store connection and a query of pending
 * purchases.
 */
package unnamed;

import android.os.Handler;
import android.os.Looper;
import android.widget.Toast;

import com.renlano.client.android.app.BaseApplication;
import com.renlano.client.android.app.activities.BaseActivity;
import com.renlano.client.android.services.payment.IPaymentSystemPrice;

import java.util.List;
import java.util.function.Consumer;

/**
 * A way to pay for offers (a store's billing). The cashier offers purchases only through systems
 * that are not disabled. While the app is bound to its service, the payment service is set, and
 * the purchases the system still holds are handed to it to be credited.
 */
public abstract class PaymentSystem {
    public boolean disabled;
    /**
     * May be null: bindPaymentService(null) clears it without calling connect or queryPurchases.
     */
    public PaymentService paymentService;
    public final BaseApplication application;
    /** The main thread's handler: listeners hear of payments there. */
    public final Handler handler = new Handler(Looper.getMainLooper());

    public PaymentSystem(BaseApplication application) {
        this.application = application;
    }

    /** Set while a purchase flow of this system is open; cleared when the store answers. */
    public volatile boolean purchaseInProgress;

    /**
     * The screen that started the purchase in progress and waits for its end: told once, on the
     * main thread, whether it was paid.
     */
    public volatile Consumer<Boolean> purchaseWaiter;

    public void setPurchaseInProgress(boolean inProgress) {
        this.purchaseInProgress = inProgress;
        // Clearing the flag also ends the waiter with false, so a flow that stops without a server
        // answer reports not paid.
        if (!inProgress) {
            purchaseEnded(false);
        }
    }

    /**
     * The server has answered the purchase in progress (success only when it credited the
     * order); the flow ends either way, so a new purchase may start.
     */
    public void onPurchaseResult(boolean success) {
        // The waiter is ended with the real result first. The following
        // setPurchaseInProgress(false) then finds purchaseWaiter null and posts nothing, so a
        // waiter told true is never also told false.
        purchaseEnded(success);
        setPurchaseInProgress(false);
    }

    private void purchaseEnded(final boolean paid) {
        // Reading then nulling the field hands the waiter out once: a later call sees null and
        // does nothing.
        final Consumer<Boolean> waiter = purchaseWaiter;
        purchaseWaiter = null;
        if (waiter != null) {
            // Posted rather than called, so the waiter runs on the main thread even when the store
            // answers on another thread.
            handler.post(() -> waiter.accept(paid));
        }
    }

    /** Shows a store or server message to the user; callable from any thread. */
    public void showMessage(final String message) {
        handler.post(new Runnable() {
            @Override
            public void run() {
                // Built with the application context, so the toast does not depend on any activity
                // still being alive.
                Toast.makeText(application, message, Toast.LENGTH_LONG).show();
            }
        });
    }

    /** The name of the store, e.g. for logs. */
    public abstract String getProviderName();

    public abstract void connect();

    public abstract void release();

    /** Starts the purchase of the offer for the account. */
    public abstract void startPurchase(BaseActivity activity, IPaymentSystemPrice price, String accountId);

    /** Hands the purchases the store holds to the payment service. */
    public abstract void queryPurchases(PaymentService service);

    /** Fills in the store's prices and titles of the offers. */
    public abstract void fillProductDetails(List prices, boolean subscriptions);

    /** Tells the purchase listeners about a payment. */
    public abstract void notifyListener(PaymentInfo paymentInfo);

    public String getName() {
        return getProviderName();
    }

    public void setService(PaymentService service) {
        this.paymentService = service;
    }

    /**
     * Takes the payment service of a new binding, connects to the store (a repeated connect does
     * nothing), then passes the service the pending purchases.
     */
    public void bindPaymentService(PaymentService service) {
        setService(service);
        if (service != null) {
            // connect is called before the pending purchases are queried; with a null service
            // neither runs.
            connect();
            queryPurchases(service);
        }
    }
}
