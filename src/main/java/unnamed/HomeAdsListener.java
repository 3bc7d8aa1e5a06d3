package unnamed;

import android.os.IInterface;
import android.os.RemoteException;

import com.renlano.client.android.services.ads.IHomeAdsBanner;

import java.util.List;

/**
 * Binder callback of the ads service to a banner carousel. The transaction codes (1 to 4 in the
 * order below) are the ones HomeAdsListenerStub and HomeAdsListenerProxy agree on.
 */
public interface HomeAdsListener extends IInterface {

    /** 1: the whole list of banners, replacing what the listener shows. */
    void onBannersUpdated(List banners) throws RemoteException;

    /** 2: one more banner. */
    void onBannerAdded(IHomeAdsBanner banner) throws RemoteException;

    /** 3: no banners any more; sent when the listener unsubscribes. */
    void onBannersCleared() throws RemoteException;

    /** 4: the service starts over; banners follow through the calls above. */
    void onReset() throws RemoteException;
}
