/*
 * Sends engagement-signal callbacks to a remote binder, one transaction per call: vertical scroll
 * events use code 2, greatest scroll percentage code 3 and session end code 4. Each parcel holds
 * the interface token, then an int (a boolean as 1 or 0), then 1 followed by the bundle, or just 0
 * when the bundle is null. mRemote must be set before any call.
 */
package unnamed;

import android.os.Bundle;
import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

public final class ScrollCallbackProxy implements EngagementSignalsListener {
    public IBinder mRemote;

    @Override
    public final IBinder asBinder() {
        return this.mRemote;
    }

    @Override
    public final void onGreatestScrollPercentageIncreased(int scrollPercentage, Bundle extraArgs) throws RemoteException {
        Parcel obtain = Parcel.obtain();
        try {
            obtain.writeInterfaceToken(EngagementSignalsListener.DESCRIPTOR);
            obtain.writeInt(scrollPercentage);
            if (extraArgs != null) {
                obtain.writeInt(1);
                extraArgs.writeToParcel(obtain, 0);
            } else {
                obtain.writeInt(0);
            }
            // Flag 1 is FLAG_ONEWAY, so no reply parcel is passed and the call returns without
            // waiting; the finally block recycles the parcel even if transact throws.
            this.mRemote.transact(3, obtain, null, 1);
        } finally {
            obtain.recycle();
        }
    }

    @Override
    public final void onSessionEnded(boolean flag, Bundle extraArgs) throws RemoteException {
        Parcel obtain = Parcel.obtain();
        try {
            obtain.writeInterfaceToken(EngagementSignalsListener.DESCRIPTOR);
            obtain.writeInt(flag ? 1 : 0);
            if (extraArgs != null) {
                obtain.writeInt(1);
                extraArgs.writeToParcel(obtain, 0);
            } else {
                obtain.writeInt(0);
            }
            this.mRemote.transact(4, obtain, null, 1);
        } finally {
            obtain.recycle();
        }
    }

    @Override
    public final void onVerticalScrollEvent(boolean hasReachedEndOfPage, Bundle extraArgs) throws RemoteException {
        Parcel obtain = Parcel.obtain();
        try {
            obtain.writeInterfaceToken(EngagementSignalsListener.DESCRIPTOR);
            obtain.writeInt(hasReachedEndOfPage ? 1 : 0);
            if (extraArgs != null) {
                obtain.writeInt(1);
                extraArgs.writeToParcel(obtain, 0);
            } else {
                obtain.writeInt(0);
            }
            this.mRemote.transact(2, obtain, null, 1);
        } finally {
            obtain.recycle();
        }
    }
}
