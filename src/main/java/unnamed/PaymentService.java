/*
 * Declares the binder interface of the payment service; PaymentServiceHandler implements it by
 * turning each call into a server request and waiting for the answer. Listener registration comes
 * in two spellings. registerListener and unregisterListener default to the add and remove methods,
 * so an implementation overrides only that pair.
 */
package unnamed;

import android.os.IInterface;
import android.os.RemoteException;

import com.renlano.client.android.services.payment.ICheckOrderResponse;
import com.renlano.client.android.services.payment.IContentBuyResponse;
import com.renlano.client.android.services.payment.IOperationResult;
import com.renlano.client.android.services.payment.IPaymentDataParameters;
import com.renlano.client.android.services.payment.IPaymentSystemPrice;

import java.util.List;

/**
 * Remote payment service (aidl IPaymentService): the prices of the content on sale, the check of
 * a store purchase with the server, the premium trial, and the listeners told of each purchase
 * the server credits. Every call may fail with RemoteException across the process boundary;
 * PaymentServiceProxy carries the transaction codes.
 */
public interface PaymentService extends IInterface {

    /** The prices the payment systems ask for the named content, the preferred one first. */
    List<IPaymentSystemPrice> getContentPrices(String contentName) throws RemoteException;

    /**
     * Hands a purchase made in a store to the server to be checked and credited; the answer
     * tells whether the server knows the order and in which state the payment is.
     */
    ICheckOrderResponse processPayment(long orderId, String paymentSystem, IPaymentDataParameters parameters) throws RemoteException;

    /** Asks for the premium account's free trial for the signed-in user. */
    IOperationResult getPayments() throws RemoteException;

    /** The listener hears of every purchase event from now on. */
    void addPurchaseListener(PurchaseEventCallback listener) throws RemoteException;

    /**
     * Removes a listener given earlier to addPurchaseListener, after which it hears no further
     * purchase events.
     */
    void removePurchaseListener(PurchaseEventCallback listener) throws RemoteException;

    /**
     * Asks the server to credit the named content for a store purchase at the given price; the
     * parameters (IPaymentDataParameters) carry the store's purchase data and signature. The
     * answer's order status says whether the server accepted it.
     */
    IContentBuyResponse buyContent(String contentName, String paymentSystem, int priceId, List<?> parameters) throws RemoteException;

    /** The same as addPurchaseListener, under the name the cashier uses. */
    default void registerListener(PurchaseEventCallback listener) throws RemoteException {
        addPurchaseListener(listener);
    }

    /**
     * Delegates to removePurchaseListener, pairing with registerListener.
     */
    default void unregisterListener(PurchaseEventCallback listener) throws RemoteException {
        removePurchaseListener(listener);
    }
}
