/*
 * Receives award info for one key through a Binder interface and shows it in an AwardInfoView.
 * onTransact decodes incoming calls: code 1 unparcels an optional IAwardInfo and passes it to
 * setAwardInfo, code 2 replies with the first game kind id from resources, and code 3 replies with
 * the key. setAwardInfo hands calls made off the UI thread to the view's handler, and it changes
 * the image only while the view still shows this listener's key.
 */
package unnamed;

import android.os.Binder;
import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

import com.renlano.client.android.app.base.R;
import com.renlano.client.android.services.statistics.IAwardInfo;
import com.renlano.client.android.views.AwardInfoView;

public final class AwardNameListener extends Binder implements AwardInfoHandler {
    public final String key;
    public final AwardInfoView view;

    public AwardNameListener(AwardInfoView awardInfoView, String str) {
        super();
        this.view = awardInfoView;
        // Registers this object as the local implementation of the descriptor, so an in-process
        // caller asking for that descriptor gets this object directly instead of a proxy.
        attachInterface(this, "com.renlano.client.android.services.statistics.aidl.AwardInfoHandler");
        this.key = str;
    }

    @Override // android.os.IInterface
    public final IBinder asBinder() {
        return this;
    }

    @Override
    public final int getGameKindId() {
        // Only the first entry of the game_kinds_ids array is used; an empty array would throw
        // ArrayIndexOutOfBoundsException.
        return this.view.getResources().getIntArray(R.array.game_kinds_ids)[0];
    }

    @Override
    public final String getKey() {
        return this.key;
    }

    @Override
    public final void setAwardInfo(IAwardInfo iAwardInfo) {
        AwardInfoView awardInfoView = this.view;
        // Calls arriving on binder threads are posted to the view's handler rather than touching
        // the view from the wrong thread.
        if (Thread.currentThread() != awardInfoView.uiThread) {
            awardInfoView.handler.post(new MainThreadPost(this, iAwardInfo, false, 14));
            return;
        }
        // If the view has been rebound to another award name since this listener was made, the
        // late result is ignored.
        if (!AppUtils.objectsEqual(awardInfoView.awardName, this.key)) {
            return;
        }
        CornerProperties.release(iAwardInfo);
        if (iAwardInfo != null) {
            awardInfoView.setImageId(iAwardInfo.message.timestamp);
        } else if (!awardInfoView.isInEditMode()) {
            awardInfoView.setImageId(-1L);
        }
    }

    @Override // android.os.Binder
    public final boolean onTransact(int code, Parcel parcel, Parcel reply, int flags) throws RemoteException {
        String descriptor = "com.renlano.client.android.services.statistics.aidl.AwardInfoHandler";
        // Only user transaction codes, 1 up to 0xFFFFFF, carry the interface token; system codes
        // such as the interface query below do not.
        if (code >= 1 && code <= 16777215) {
            parcel.enforceInterface(descriptor);
        }
        // The standard Binder interface query, answered with the descriptor.
        if (code == 1598968902) {
            reply.writeString(descriptor);
            return true;
        } else if (code != 1) {
            if (code != 2) {
                if (code != 3) {
                    return super.onTransact(code, parcel, reply, flags);
                }
                reply.writeNoException();
                reply.writeString(this.key);
            } else {
                int gameKindId = getGameKindId();
                reply.writeNoException();
                reply.writeInt(gameKindId);
            }
            return true;
        } else {
            // A leading int says whether a parcelled IAwardInfo follows; 0 means null.
            IAwardInfo iAwardInfo = parcel.readInt() != 0 ? IAwardInfo.CREATOR.createFromParcel(parcel) : null;
            setAwardInfo(iAwardInfo);
            reply.writeNoException();
            return true;
        }
    }
}
