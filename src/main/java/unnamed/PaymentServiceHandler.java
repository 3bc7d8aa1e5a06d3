/*
 * Implements the payment service on top of the app service's request machinery. Each public call
 * builds a PaymentServiceMessage with one request field set and sends it through call. call waits
 * for a typed answer and turns a missing session or a missing answer into RemoteException; the
 * answer is then wrapped in the interface type the caller expects. Incoming messages take the
 * other direction through parseMessage and handleMessage: a pushed purchase is broadcast to
 * listenerList, and the four answer fields are handed to dispatchResponse. The binder set up in
 * the constructor carries this object, so callers in the same process get it back without
 * marshalling.
 */
package unnamed;

import android.os.Binder;
import android.os.IBinder;
import android.os.RemoteException;
import android.util.Log;

import com.google.protobuf.micro.ByteStringMicro;
import com.google.protobuf.micro.InvalidProtocolBufferMicroException;
import com.google.protobuf.micro.MessageMicro;
import com.renlano.client.android.app.AppService;
import com.renlano.client.android.services.payment.ICheckOrderResponse;
import com.renlano.client.android.services.payment.IContentBuyResponse;
import com.renlano.client.android.services.payment.IOperationResult;
import com.renlano.client.android.services.payment.IPaymentDataParameters;
import com.renlano.client.android.services.payment.IPaymentSystemPrice;
import com.renlano.client.android.services.payment.IPurchaseEvent;

import java.util.ArrayList;
import java.util.List;

/**
 * The payment sub-service of the app service (id 17). Its messages travel as PaymentServiceMessage: the
 * content prices are asked with a RetryInfo and answered by a ContainerMessage of prices, a store
 * order goes out as a MessagePart13 and is answered by a CacheInfoMessage, a content purchase
 * goes out as a StatsMessage and is answered by a StatusMessage, the premium trial is
 * asked with an empty CachedMessage and answered by a OneofMessage holding the result, and every
 * purchase the server credits arrives as a PaymentInfo for the purchase listeners. Screens in
 * this process reach it through its binder, which hands back the service itself.
 */
public final class PaymentServiceHandler extends AuthListener implements PaymentService {

    /**
     * Interface name attached to the local binder; a same-process lookup by this name returns this
     * object.
     */
    public static final String DESCRIPTOR = "com.renlano.client.android.services.payment.aidl.IPaymentService";

    /** The purchase listeners (PurchaseEventCallback) of the screens. */
    public ListenerRegistry listenerList;
    /** Set by the app service when it builds the sub-service. */
    public Object actionCallback;

    /**
     * Kept as a field because asBinder must keep returning the same binder that attachInterface
     * was called on.
     */
    private final Binder localBinder = new Binder();

    public PaymentServiceHandler(AppService appService, int serviceId, String serviceName, boolean loginRequired) {
        super(appService, serviceId, serviceName, loginRequired);
        // A caller in this process finds the service itself behind the binder.
        localBinder.attachInterface(this, DESCRIPTOR);
    }

    @Override
    public final Object createBinder() {
        // Returns the service itself; asBinder supplies the binder.
        return this;
    }

    @Override
    public final IBinder asBinder() {
        return localBinder;
    }

    @Override
    public final MessageMicro parseMessage(ByteStringMicro data) throws InvalidProtocolBufferMicroException {
        // The payload is copied to a byte array and parsed into a fresh envelope; malformed bytes
        // raise InvalidProtocolBufferMicroException to the caller.
        return new PaymentServiceMessage().mergeFrom(data.toByteArray());
    }

    @Override
    public final boolean handleMessage(MessageMicro message) {
        // False tells the caller this handler did not take the message, so messages of other types
        // are left for other handlers.
        if (!(message instanceof PaymentServiceMessage)) {
            return false;
        }
        PaymentServiceMessage envelope = (PaymentServiceMessage) message;
        // Checked first, so an envelope carrying a pushed purchase is never treated as an answer,
        // even if an answer field is also set.
        if (envelope.hasChat) {
            // A purchase the server has seen: every listener hears of it, whether or not a
            // request waits.
            notifyPurchase(envelope.chat);
            return true;
        }
        // Answer fields are tried in a fixed order and only the first present one is dispatched;
        // dispatchResponse's result becomes whether the message was handled.
        if (envelope.hasDetails) {
            return dispatchResponse(envelope.details);
        }
        if (envelope.hasPlayers) {
            return dispatchResponse(envelope.players);
        }
        if (envelope.hasExtras) {
            return dispatchResponse(envelope.extras);
        }
        if (envelope.hasTimer) {
            return dispatchResponse(envelope.timer);
        }
        // An envelope with none of the known fields counts as not handled.
        return false;
    }

    @Override
    public final List<IPaymentSystemPrice> getContentPrices(String contentName) throws RemoteException {
        // The content name travels in RetryInfo's login field.
        RetryInfo query = new RetryInfo(1);
        query.hasLogin = true;
        query.login = contentName;
        PaymentServiceMessage request = new PaymentServiceMessage();
        request.hasStatus = true;
        request.status = query;
        ContainerMessage answer = call(request, ContainerMessage.class);
        // Only a header that is present and has a status other than OK fails the call; an answer
        // without a header counts as success.
        checkHeader(answer.hasHeader ? answer.header : null);
        ArrayList<IPaymentSystemPrice> prices = new ArrayList<>();
        // A null item list yields an empty price list, never null; each item must be a
        // MessageMicro for the cast to hold.
        if (answer.items != null) {
            for (Object item : answer.items) {
                prices.add(new IPaymentSystemPrice((MessageMicro) item));
            }
        }
        return prices;
    }

    @Override
    public final ICheckOrderResponse processPayment(long orderId, String paymentSystem, IPaymentDataParameters parameters) throws RemoteException {
        // The order id goes in value, the payment system name in payload, and the store data
        // message in extra when present.
        MessagePart13 order = new MessagePart13(0);
        order.hasValue = true;
        order.value = orderId;
        order.hasPayload = true;
        // A null payment system is sent as the empty string with hasPayload still set, so the
        // field is always on the wire.
        order.payload = paymentSystem != null ? paymentSystem : "";
        // A parameters wrapper without a message just leaves extra out.
        if (parameters != null && parameters.message != null) {
            order.hasExtra = true;
            order.extra = parameters.message;
        }
        PaymentServiceMessage request = new PaymentServiceMessage();
        request.hasRules = true;
        request.rules = order;
        CacheInfoMessage answer = call(request, CacheInfoMessage.class);
        // The answer is wrapped without a header check, so the caller must read the outcome from
        // the ICheckOrderResponse.
        return new ICheckOrderResponse(answer);
    }

    @Override
    public final IOperationResult getPayments() throws RemoteException {
        PaymentServiceMessage request = new PaymentServiceMessage();
        request.hasReward = true;
        // The request body is a CachedMessage built with 19; its presence in the reward field
        // selects the operation.
        request.reward = new CachedMessage(19);
        OneofMessage answer = call(request, OneofMessage.class);
        // The answer's value is the only result, so without it there is nothing to wrap and the
        // call fails.
        if (!answer.hasValue) {
            throw new RemoteException(serviceName + ": the trial answer has no result");
        }
        // value is held as Object and is cast to MessageMicro for the wrapper.
        return new IOperationResult((MessageMicro) answer.value);
    }

    @Override
    public final IContentBuyResponse buyContent(String contentName, String paymentSystem, int priceId, List<?> parameters) throws RemoteException {
        StatsMessage order = new StatsMessage();
        order.hasContentName = true;
        // Null strings are sent as empty strings with their has-flags set, so all three order
        // fields always reach the wire.
        order.contentName = contentName != null ? contentName : "";
        order.hasPaymentSystem = true;
        order.paymentSystem = paymentSystem != null ? paymentSystem : "";
        order.hasPriceId = true;
        order.priceId = priceId;
        if (parameters != null) {
            for (Object parameter : parameters) {
                // Entries of other types, and wrappers without a message, are skipped without
                // error.
                if (parameter instanceof IPaymentDataParameters && ((IPaymentDataParameters) parameter).message != null) {
                    order.addParameter(((IPaymentDataParameters) parameter).message);
                }
            }
        }
        PaymentServiceMessage request = new PaymentServiceMessage();
        request.hasStats = true;
        request.stats = order;
        // The server's answer carries the order status; only it can report success.
        StatusMessage answer = call(request, StatusMessage.class);
        return new IContentBuyResponse(answer);
    }

    @Override
    public final void addPurchaseListener(PurchaseEventCallback listener) {
        // A null listener is ignored rather than stored.
        if (listener != null) {
            listenerList.addListener(listener);
        }
    }

    @Override
    public final void removePurchaseListener(PurchaseEventCallback listener) {
        if (listener != null) {
            listenerList.removeListener(listener);
        }
    }

    /** Hands the purchase to every listener; one whose screen has gone is dropped. */
    public final void notifyPurchase(PaymentInfo paymentInfo) {
        // A new IPurchaseEvent is built for each listener from the same PaymentInfo.
        for (Object entry : listenerList.listeners) {
            PurchaseEventCallback listener = (PurchaseEventCallback) entry;
            try {
                listener.onPurchaseEvent(new IPurchaseEvent(paymentInfo));
            } catch (RemoteException e) {
                Log.w(serviceName, "purchase listener gone", e);
                listenerList.removeListener(listener);
            }
        }
    }

    /** Sends the request and waits for its answer; no session or no answer is a RemoteException. */
    private <T extends MessageMicro> T call(PaymentServiceMessage request, Class<T> answerClass) throws RemoteException {
        T answer;
        try {
            // AuthException becomes a RemoteException with the same message, the only exception
            // type the interface methods declare.
            answer = sendRequest(request, answerClass);
        } catch (AuthException e) {
            throw new RemoteException(e.getMessage());
        }
        // Failing here gives every caller the same error text instead of handing null to the
        // wrappers.
        if (answer == null) {
            throw new RemoteException(serviceName + ": no answer from the server");
        }
        return answer;
    }

    /** An answer whose header reports a failure ends the call. */
    private void checkHeader(OrderResponse header) throws RemoteException {
        // A header whose hasStatus is false passes whatever status holds; with the flag set, any
        // status but OK throws with the header's message.
        if (header != null && header.hasStatus && header.status != OrderStatus.OK) {
            throw new RemoteException(serviceName + ": " + header.message);
        }
    }
}
