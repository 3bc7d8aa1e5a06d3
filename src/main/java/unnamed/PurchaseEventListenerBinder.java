/*
 * Receives purchase events over Binder IPC and routes each one to a target chosen by mode. Mode 0
 * treats the target as a CashierActivity, and any other mode as a ComponentContainer. onTransact
 * unpacks call code 1 into an IPurchaseEvent and passes it to onPurchaseEvent, which validates the
 * payment info before dispatch.
 */
package unnamed;

import android.os.Binder;
import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;
import android.util.Log;

import com.renlano.client.android.app.activities.CashierActivity;
import com.renlano.client.android.services.payment.IPurchaseEvent;

import java.util.concurrent.ConcurrentLinkedQueue;

public final class PurchaseEventListenerBinder extends Binder implements PurchaseEventCallback {
    public final Object target;
    public final int mode;

    public PurchaseEventListenerBinder(Object target, int mode) {
        this.mode = mode;
        this.target = target;
        // Lets queryLocalInterface return this object to callers in the same process, under the
        // descriptor that onTransact enforces.
        attachInterface(this, "com.renlano.client.android.services.payment.aidl.PurchaseEventsListener");
    }

    @Override
    public final IBinder asBinder() {
        return this;
    }

    @Override
    public final void onPurchaseEvent(IPurchaseEvent event) {
        switch (this.mode) {
            case 0: {
                PaymentInfo paymentInfo = event.message;
                CornerProperties.validate(paymentInfo);
                CashierActivity cashierActivity = (CashierActivity) this.target;
                // Only processed payments queue a task; in this mode any other status is ignored.
                if (paymentInfo.status == PaymentStatus.PROCESSED) {
                    ConcurrentLinkedQueue<Runnable> pendingRunnables = cashierActivity.pendingRunnables;
                    pendingRunnables.add(new TaskRunnable4(24, this, event.message));
                    // Drains the queue onto the UI thread only while the application is ready. If
                    // it is not ready, the new task stays queued.
                    while (cashierActivity.application.isReady()) {
                        Runnable runnable = pendingRunnables.poll();
                        if (runnable == null) {
                            break;
                        }
                        cashierActivity.runOnUiThread(runnable);
                    }
                }
                break;
            }
            default: {
                PaymentInfo paymentInfo = event.message;
                CornerProperties.validate(paymentInfo);
                ComponentContainer componentContainer = (ComponentContainer) this.target;
                // Routes by the payment's system id; an id with no registered system is only
                // logged.
                PaymentSystem paymentSystem = componentContainer.findPaymentSystem(paymentInfo.systemId);
                if (paymentSystem != null) {
                    paymentSystem.notifyListener(paymentInfo);
                } else {
                    Log.w("rx", "Can't handle purchase event: '" + paymentInfo.systemId + "' payment system is not registered");
                }
                break;
            }
        }
    }

    @Override
    public final boolean onTransact(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
        // Calls in the user call code range, first to last, must carry the interface descriptor;
        // enforceInterface throws on a mismatch.
        if (code >= 1 && code <= 16777215) {
            data.enforceInterface("com.renlano.client.android.services.payment.aidl.PurchaseEventsListener");
        }
        // The interface transaction code is answered with the descriptor.
        if (code == 1598968902) {
            reply.writeString("com.renlano.client.android.services.payment.aidl.PurchaseEventsListener");
            return true;
        } else if (code != 1) {
            return super.onTransact(code, data, reply, flags);
        } else {
            // A nonzero int flags that a parcelled event follows; zero passes null.
            onPurchaseEvent(data.readInt() != 0 ? IPurchaseEvent.CREATOR.createFromParcel(data) : null);
            reply.writeNoException();
            return true;
        }
    }
}
