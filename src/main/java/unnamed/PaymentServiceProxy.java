/*
 * Turns each PaymentService call into a binder transaction. A call fills a data parcel with the
 * interface token and the arguments in a fixed order, sends it through remote with a call code,
 * rethrows any exception the other side recorded and reads the result from the reply. Both parcels
 * are taken from the pool per call and recycled in finally, so neither outlives the method even
 * when transact or readException throws. The receiving side must read the arguments in the same
 * order and use the same codes 1 to 6.
 */
package unnamed;

import android.os.IBinder;
import android.os.Parcel;
import android.os.Parcelable;
import android.os.RemoteException;

import com.renlano.client.android.services.payment.ICheckOrderResponse;
import com.renlano.client.android.services.payment.IContentBuyResponse;
import com.renlano.client.android.services.payment.IOperationResult;
import com.renlano.client.android.services.payment.IPaymentDataParameters;
import com.renlano.client.android.services.payment.IPaymentSystemPrice;

import java.util.List;

/**
 * Client proxy for the payment service when its binder lives in another process. Each call writes
 * the interface token, then the arguments; the codes follow the order of PaymentService's methods.
 */
public final class PaymentServiceProxy implements PaymentService {

    /**
     * Written first in every request; the receiving stub checks it against its own descriptor
     * before it reads the arguments.
     */
    private static final String DESCRIPTOR = "com.renlano.client.android.services.payment.aidl.IPaymentService";

    /**
     * Has no constructor to set it; every method dereferences it, so it must be assigned before
     * the first call.
     */
    public IBinder remote;

    @Override
    public IBinder asBinder() {
        return remote;
    }

    @Override
    public List<IPaymentSystemPrice> getContentPrices(String contentName) throws RemoteException {
        Parcel data = Parcel.obtain();
        Parcel reply = Parcel.obtain();
        try {
            data.writeInterfaceToken(DESCRIPTOR);
            data.writeString(contentName);
            // Flags 0 make the call synchronous: transact returns once the reply parcel is filled.
            remote.transact(1, data, reply, 0);
            // readException rethrows an exception the service wrote, so a failed call never
            // reaches the result read below.
            reply.readException();
            // The reply holds a typed list: a count, then each element flagged present or absent;
            // a count of -1 gives null rather than an empty list.
            return reply.createTypedArrayList(IPaymentSystemPrice.CREATOR);
        } finally {
            reply.recycle();
            data.recycle();
        }
    }

    @Override
    public ICheckOrderResponse processPayment(long orderId, String paymentSystem, IPaymentDataParameters parameters) throws RemoteException {
        Parcel data = Parcel.obtain();
        Parcel reply = Parcel.obtain();
        try {
            data.writeInterfaceToken(DESCRIPTOR);
            data.writeLong(orderId);
            data.writeString(paymentSystem);
            // A present parcelable is flagged with 1 before its body, as aidl writes it.
            if (parameters != null) {
                data.writeInt(1);
                parameters.writeToParcel(data, 0);
            } else {
                data.writeInt(0);
            }
            remote.transact(2, data, reply, 0);
            reply.readException();
            // The service writes a 1 before a returned parcelable and a 0 for null, so reading 0
            // yields null without calling CREATOR.
            return reply.readInt() != 0 ? ICheckOrderResponse.CREATOR.createFromParcel(reply) : null;
        } finally {
            reply.recycle();
            data.recycle();
        }
    }

    @Override
    public IOperationResult getPayments() throws RemoteException {
        Parcel data = Parcel.obtain();
        Parcel reply = Parcel.obtain();
        try {
            data.writeInterfaceToken(DESCRIPTOR);
            remote.transact(3, data, reply, 0);
            reply.readException();
            return reply.readInt() != 0 ? IOperationResult.CREATOR.createFromParcel(reply) : null;
        } finally {
            reply.recycle();
            data.recycle();
        }
    }

    @Override
    public void addPurchaseListener(PurchaseEventCallback listener) throws RemoteException {
        // Codes 4 and 5 carry the same payload, the listener's binder; only the code tells add
        // from remove.
        sendListener(4, listener);
    }

    @Override
    public void removePurchaseListener(PurchaseEventCallback listener) throws RemoteException {
        sendListener(5, listener);
    }

    @Override
    public IContentBuyResponse buyContent(String contentName, String paymentSystem, int priceId, List<?> parameters) throws RemoteException {
        Parcel data = Parcel.obtain();
        Parcel reply = Parcel.obtain();
        try {
            data.writeInterfaceToken(DESCRIPTOR);
            data.writeString(contentName);
            data.writeString(paymentSystem);
            data.writeInt(priceId);
            // A typed list as aidl writes it: the count (-1 for none), then each entry flagged.
            if (parameters == null) {
                data.writeInt(-1);
            } else {
                data.writeInt(parameters.size());
                for (Object parameter : parameters) {
                    if (parameter != null) {
                        // Each non-null entry must be a Parcelable, or the cast throws
                        // ClassCastException before anything is sent.
                        data.writeInt(1);
                        ((Parcelable) parameter).writeToParcel(data, 0);
                    } else {
                        data.writeInt(0);
                    }
                }
            }
            remote.transact(6, data, reply, 0);
            reply.readException();
            return reply.readInt() != 0 ? IContentBuyResponse.CREATOR.createFromParcel(reply) : null;
        } finally {
            reply.recycle();
            data.recycle();
        }
    }

    private void sendListener(int code, PurchaseEventCallback listener) throws RemoteException {
        Parcel data = Parcel.obtain();
        Parcel reply = Parcel.obtain();
        try {
            data.writeInterfaceToken(DESCRIPTOR);
            // The listener crosses as a binder, so the service can call back into this process; a
            // null listener sends a null binder.
            data.writeStrongBinder(listener != null ? listener.asBinder() : null);
            remote.transact(code, data, reply, 0);
            // No result is read; the reply is only checked for a remote exception.
            reply.readException();
        } finally {
            reply.recycle();
            data.recycle();
        }
    }
}
