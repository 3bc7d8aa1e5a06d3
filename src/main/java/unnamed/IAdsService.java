package unnamed;

import android.os.IInterface;
import android.os.RemoteException;

import com.renlano.client.android.services.ads.IHomeAdsBanner;

/**
 * Binder interface of the ads service: the home screen's banner carousel subscribes here for the
 * banners, and a banner's page is fetched by its id. The transaction codes (1 subscribe, 2
 * unsubscribe, 3 banner) are the ones AdsServiceStub and AdsServiceProxy agree on.
 */
public interface IAdsService extends IInterface {

    /** 1: a new listener is sent the current banners at once, then every change. */
    void subscribe(HomeAdsListener listener) throws RemoteException;

    /** 2: a subscribed listener is told its banners are gone and hears nothing more. */
    void unsubscribe(HomeAdsListener listener) throws RemoteException;

    /** 3: the banner of the page, or null when the server has none with status OK. */
    IHomeAdsBanner getBanner(String pageId) throws RemoteException;
}
