/*
 * Receives ad-banner callbacks over Binder. onTransact decodes each call code and either calls the
 * matching listener method or posts a task itself. Every banner change ends up posted to a Handler
 * as an AdsUpdateTask or ClearAdsTask rather than running on the Binder thread. The constructor
 * registers the stub under the same descriptor that onTransact checks.
 */
package unnamed;

import android.os.Binder;
import android.os.Handler;
import android.os.IBinder;
import android.os.Parcel;
import android.os.Parcelable;
import android.os.RemoteException;

import com.renlano.client.android.fragments.HomeAdsFragment;
import com.renlano.client.android.services.ads.IHomeAdsBanner;

import java.util.List;

public final class HomeAdsListenerStub extends Binder implements HomeAdsListener {

    public final HomeAdsFragment fragment;

    public final HomeAdsCallback callback;

    public final Handler handler;

    public HomeAdsListenerStub(HomeAdsFragment fragment, HomeAdsCallback callback) {
        super();
        this.fragment = fragment;
        this.attachInterface(this, "com.renlano.client.android.services.ads.aidl.HomeAdsListener");
        this.callback = callback;
        // new Handler() binds to the Looper of the constructing thread, so the stub must be built
        // on a thread that has one; every posted task runs on that thread.
        this.handler = new Handler();
    }

    @Override
    public final IBinder asBinder() {
        return this;
    }

    @Override
    public final void onBannerAdded(IHomeAdsBanner adsBannerBundle) {
        this.handler.post(new AdsUpdateTask(this, adsBannerBundle));
    }

    @Override
    public final boolean onTransact(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
        // Codes 1 through 16777215 are the Binder user call range, so the caller's interface token
        // is enforced only for those codes.
        if (1 <= code && code < 16777216) {
            data.enforceInterface("com.renlano.client.android.services.ads.aidl.HomeAdsListener");
        }
        // 1598968902 is the Binder interface-descriptor query, answered with the descriptor
        // string.
        if (code == 1598968902) {
            reply.writeString("com.renlano.client.android.services.ads.aidl.HomeAdsListener");
            return true;
        }
        switch (code) {
            case 1: {
                HomeAdsListenerStub.this.onBannersUpdated(data.createTypedArrayList(IHomeAdsBanner.CREATOR));
                reply.writeNoException();
                return true;
            }
            case 2: {
                Parcelable.Creator creator = IHomeAdsBanner.CREATOR;
                // A leading int of 0 marks a null banner; any other value means the banner follows
                // and is unmarshalled with its CREATOR.
                HomeAdsListenerStub.this.onBannerAdded((IHomeAdsBanner) (data.readInt() != 0 ? creator.createFromParcel(data) : null));
                reply.writeNoException();
                return true;
            }
            case 3: {
                this.handler.post(new ClearAdsTask(this));
                reply.writeNoException();
                return true;
            }
            // Code 4 is acknowledged with an empty reply and does no other work.
            case 4: {
                reply.writeNoException();
                return true;
            }
            default: return super.onTransact(code, data, reply, flags);
        }
    }

    @Override
    public final void onReset() {
    }

    @Override
    public final void onBannersCleared() {
        this.handler.post(new ClearAdsTask(this));
    }

    @Override
    public final void onBannersUpdated(List adsBannerBundles) {
        this.handler.post(new AdsUpdateTask(this, adsBannerBundles));
    }
}
