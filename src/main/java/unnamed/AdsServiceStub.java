/*
 * Serves the ads service over Binder. onTransact decodes each incoming call by its code and turns
 * any listener binder into a local object or a proxy. It then dispatches to subscribe, unsubscribe
 * or getBanner and writes the result into the reply parcel. Those three methods work on the shared
 * AdsServiceImpl, whose listener collection is locked for every subscription change. A new
 * subscriber is sent the current state at once, and a listener that leaves is told its banners are
 * cleared.
 */
package unnamed;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;
import android.util.Log;

import com.renlano.client.android.services.ProtoParcelable;
import com.renlano.client.android.services.ads.IHomeAdsBanner;

public final class AdsServiceStub extends Binder implements IAdsService {
    /**
     * Shared with the service implementation; its listeners collection is also the lock for
     * subscription changes.
     */
    public final AdsServiceImpl service;
    public static final int FLAG_NONE = 0;

    public AdsServiceStub(AdsServiceImpl service) {
        super();
        this.service = service;
        // Registering the descriptor lets queryLocalInterface in the same process return this
        // object itself instead of a proxy.
        this.attachInterface(this, "com.renlano.client.android.services.ads.aidl.IAdsService");
    }

    @Override
    public void subscribe(HomeAdsListener listener) {
        // Adding and the first callback happen under the lock, so an unsubscribe on another thread
        // cannot run between them; a listener already present is neither added again nor called.
        synchronized (service.listeners) {
            if (!service.listeners.contains(listener)) {
                service.listeners.add(listener);

                try {
                    listener.onBannersUpdated(service.state);
                } catch (RemoteException e) {
                    Log.e("jd", "Error during subscribing advertisement listener");
                }
            }

        }
    }

    @Override
    public void unsubscribe(HomeAdsListener listener) {
        synchronized (service.listeners) {

            // Only a listener that was actually removed is told its banners are cleared.
            if (service.listeners.remove(listener)) {
                try {
                    listener.onBannersCleared();
                } catch (RemoteException e) {
                    Log.e("jd", "Error during unsubscribing advertisement listener");
                }
            }
        }
    }

    @Override
    public IHomeAdsBanner getBanner(String pageId) {
        IHomeAdsBanner banner = null;
        HomeAdsBannerMessage message = service.findMessage(pageId);
        // A banner is built only for a message that exists and has an OK status; anything else
        // gives null, which the reply encodes as absent.
        if (message != null && message.status == ResultCode.OK) {
            banner = new IHomeAdsBanner(message);
        }
        return banner;
    }

    @Override
    public IBinder asBinder() {
        return this;
    }

    @Override
    public final boolean onTransact(int code, Parcel data, Parcel reply, int i) throws RemoteException {
        // Codes from 1 to 16777215 must begin with the interface token, which enforceInterface
        // checks against this descriptor before any argument is read.
        if (code >= 1 && code <= 16777215)
            data.enforceInterface("com.renlano.client.android.services.ads.aidl.IAdsService");

        switch (code) {
            // This code is answered with the descriptor string alone, with no token check and no
            // exception header.
            case 1598968902:
                reply.writeString("com.renlano.client.android.services.ads.aidl.IAdsService");
                return true;
            case 1:
                HomeAdsListener listener = null;
                IBinder binder = data.readStrongBinder();
                if (binder != null) {
                    IInterface iface = binder.queryLocalInterface("com.renlano.client.android.services.ads.aidl.HomeAdsListener");
                    // A binder from the same process yields the listener object directly; any
                    // other binder is wrapped in a proxy that forwards calls over it.
                    if (iface != null && iface instanceof HomeAdsListener) {
                        listener = (HomeAdsListener) iface;
                    } else {
                        HomeAdsListenerProxy proxy = new HomeAdsListenerProxy();
                        proxy.binder = binder;
                        listener = proxy;
                    }
                }

                subscribe(listener);
                reply.writeNoException();
                return true;
            case 2:
                listener = null;
                binder = data.readStrongBinder();
                if (binder != null) {
                    IInterface iface = binder.queryLocalInterface("com.renlano.client.android.services.ads.aidl.HomeAdsListener");
                    if (iface != null && iface instanceof HomeAdsListener) {
                        listener = (HomeAdsListener) iface;
                    } else {
                        HomeAdsListenerProxy proxy = new HomeAdsListenerProxy();
                        proxy.binder = binder;
                        listener = proxy;
                    }
                }

                unsubscribe(listener);
                reply.writeNoException();
                return true;
            case 3:
                ProtoParcelable protoParcelable = getBanner(data.readString());
                reply.writeNoException();
                if (protoParcelable != null) {
                    // The leading 1 or 0 tells the reader whether a parcelled banner follows.
                    reply.writeInt(1);
                    protoParcelable.writeToParcel(reply, 1);
                } else {
                    reply.writeInt(0);
                }
                return true;
            default:
                // Unknown codes go to the Binder base class.
                return super.onTransact(code, data, reply, i);
        }
    }
}
