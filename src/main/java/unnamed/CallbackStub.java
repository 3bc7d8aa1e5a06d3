/*
 * Receives Binder callback transactions and hands them to a BundleCallbacks object on the main
 * thread. onTransact reads each code's arguments from the Parcel, then usually posts a task to the
 * main-looper Handler. Codes 4 and 5 instead go through onResult and onNotify, which post tasks
 * themselves. Code 7 is the one exception: it calls the callback right away on the binder thread,
 * because it must write a Bundle back into the reply. asInterface gives a caller either this
 * in-process object or a CallbackProxy around a remote binder. When callback is null, arguments
 * are still read but nothing is dispatched.
 */
package unnamed;

import android.net.Uri;
import android.os.Binder;
import android.os.Bundle;
import android.os.Handler;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Looper;
import android.os.Parcel;
import android.os.RemoteException;

public final class CallbackStub extends Binder implements BundleCallback {

    /**
     * Bound to the main looper, so every posted task runs on the UI thread whichever binder thread
     * delivered the call.
     */
    public final Handler handler;
    public final BundleCallbacks callback;

    public CallbackStub(BundleCallbacks callback) {
        this.callback = callback;
        // Registering this object under DESCRIPTOR is what lets queryLocalInterface in asInterface
        // return it directly inside the same process.
        attachInterface(this, DESCRIPTOR);
        handler = new Handler(Looper.getMainLooper());
    }

    /**
     * A null binder gives null, and a same-process binder gives the local BundleCallback. Any
     * other binder gets a new CallbackProxy whose remote field holds it.
     */
    public static BundleCallback asInterface(IBinder binder) {
        if (binder == null) {
            return null;
        }

        IInterface iin = binder.queryLocalInterface(BundleCallback.DESCRIPTOR);
        if ((iin != null) && (iin instanceof BundleCallback)) {
            return (BundleCallback) iin;
        }

        CallbackProxy proxy = new CallbackProxy();
        proxy.remote = binder;
        return proxy;
    }
    @Override
    public IBinder asBinder() {
        return (IBinder) this;
    }

    @Override
    public void onNotify(final String str, final Bundle bundle) {
        // With no callback the notification is dropped; otherwise it is queued as variant 1 of
        // NamedBundleCallbackTask, so the caller returns before the callback runs.
        if (callback == null) {
            return;
        }
        Handler handler = this.handler;
        NamedBundleCallbackTask runnable =
                new NamedBundleCallbackTask(this, str, bundle, 1);
        handler.post(runnable);
    }
    @Override
    public boolean onTransact(int code, Parcel dataPool, Parcel replyPool, int flags) throws RemoteException {
        String DESCRIPTOR = BundleCallback.DESCRIPTOR;
        // Only user transaction codes carry the interface token; enforceInterface checks it and
        // throws SecurityException on a mismatch.
        if (code >= IBinder.FIRST_CALL_TRANSACTION && code <= IBinder.LAST_CALL_TRANSACTION) {
            dataPool.enforceInterface(DESCRIPTOR);
        }

        // This is IBinder.INTERFACE_TRANSACTION, answered by writing the descriptor into the
        // reply.
        if (code == 1598968902) {
            replyPool.writeString(DESCRIPTOR);
            return true;
        } else {
            Handler handler = this.handler;
            BundleCallbacks callback = this.callback;
            switch (code) {
                case 2:
                    // Arguments are read in the exact order the sender wrote them; reordering
                    // these reads would misread every later field.
                    int first = dataPool.readInt();
                    Bundle int2Extra = (Bundle)ExecutorProvider.readParcelable(dataPool, Bundle.CREATOR);
                    if (callback == null) {
                        // Breaking here reaches the final return true, so the transaction still
                        // counts as handled even though nothing is posted.
                        break;
                    }

                    handler.post(new PresenceRunnable(this, first, int2Extra, 2));
                    return true;
                case 3:
                    String extraName = dataPool.readString();
                    Bundle extraData = (Bundle)ExecutorProvider.readParcelable(dataPool, Bundle.CREATOR);
                    if (callback == null) {
                        break;
                    }
                    handler.post(new NamedBundleCallbackTask(this, extraName, extraData, 0));
                    return true;
                case 4:
                    // This case and the next delegate to onResult and onNotify, then write the
                    // no-exception header the caller expects in the reply.
                    Bundle result = (Bundle)ExecutorProvider.readParcelable(dataPool, Bundle.CREATOR);
                    this.onResult(result);
                    replyPool.writeNoException();
                    return true;
                case 5:
                    String name = dataPool.readString();
                    Bundle extras  = (Bundle)ExecutorProvider.readParcelable(dataPool, Bundle.CREATOR);
                    this.onNotify(name, extras);
                    replyPool.writeNoException();
                    return true;
                case 6:
                    int id = dataPool.readInt();
                    Uri uri = (Uri)ExecutorProvider.readParcelable(dataPool, Uri.CREATOR);
                    // The code variable is reused for a wire int flag: 0 becomes false, and any
                    // other value, such as 1, becomes true.
                    code = dataPool.readInt();
                    boolean status = (code != 0);
                    Bundle extras2 = (Bundle)ExecutorProvider.readParcelable(dataPool, Bundle.CREATOR);
                    if (callback == null) {
                        break;
                    }
                    handler.post(new UriCallbackTask(this, id, uri, status, extras2));
                    return true;
                case 7:
                    String methodName = dataPool.readString();
                    Bundle methodExtras = (Bundle)ExecutorProvider.readParcelable(dataPool, Bundle.CREATOR);
                    // The result stays null when there is no callback, and that null is still
                    // written to the reply after the no-exception header.
                    Bundle callResult = null;
                    if (callback != null) {
                        callResult = callback.extraCallbackWithResult(methodName, methodExtras);
                    }

                    replyPool.writeNoException();
                    ExecutorProvider.writeParcelable(replyPool, callResult, 1);
                    return true;
                case 8:
                    first = dataPool.readInt();
                    id = dataPool.readInt();
                    Bundle callbackExtras = (Bundle)ExecutorProvider.readParcelable(dataPool, Bundle.CREATOR);
                    if (callback == null) {
                        break;
                    }
                    handler.post(new TaskRunnable.IndexedTask(this, first, id, callbackExtras, 0));
                    return true;
                case 9:
                    Bundle bundle = (Bundle)ExecutorProvider.readParcelable(dataPool, Bundle.CREATOR);
                    if (callback == null) {
                        break;
                    }
                    handler.post(new BundleCallbackTask(this, bundle, 2));
                    return true;
                case 10:
                    first = dataPool.readInt();
                    id = dataPool.readInt();
                    int ccId = dataPool.readInt();
                    int fourth = dataPool.readInt();
                    int fifth = dataPool.readInt();
                    Bundle multiExtras = (Bundle)ExecutorProvider.readParcelable(dataPool, Bundle.CREATOR);
                    if (callback == null) {
                        break;
                    }
                    handler.post(new MultiIntCallbackTask(this, first, id, ccId, fourth, fifth, multiExtras));
                    return true;
                case 11:
                    Bundle bundle1 = (Bundle)ExecutorProvider.readParcelable(dataPool, Bundle.CREATOR);
                    if (callback == null) {
                        break;
                    }
                    handler.post(new BundleCallbackTask(this, bundle1, 3));
                    return true;
                case 12:
                    Bundle bundle2 = (Bundle)ExecutorProvider.readParcelable(dataPool, Bundle.CREATOR);
                    if (callback == null) {
                        break;
                    }
                    handler.post(new BundleCallbackTask(this, bundle2, 0));
                    return true;
                // Unknown codes go to Binder.onTransact, which handles the system transaction
                // codes and otherwise returns false.
                default:
                    return super.onTransact(code, dataPool, replyPool, flags);
            }

            return true;
        }
    }

    @Override
    public void onResult(final Bundle bundle) {
        // Same pattern as onNotify, queuing variant 1 of BundleCallbackTask on the main thread.
        if (callback == null) {
            return;
        }
        Handler handler = this.handler;
        BundleCallbackTask runnable =
                new BundleCallbackTask(this, bundle, 1);
        handler.post(runnable);
    }
}
