/*
 * Keeps the banners a session has received and pushes each change to the subscribed listeners.
 * publishBanner and onSessionClosed both take the lock of the listeners list before they read or
 * change state, so an addition and a clearing never interleave. createBinder exposes the service
 * through AdsServiceStub, which is handed this instance and so reads the same lists. A subclass
 * supplies findMessage, and the session's end arrives through the AuthListener base.
 */
package unnamed;

import android.os.RemoteException;
import android.util.Log;

import com.renlano.client.android.app.AppService;
import com.renlano.client.android.services.ads.IHomeAdsBanner;

import java.util.ArrayList;
import java.util.List;

/**
 * Base of the ads service: it keeps the home screen banners the server has sent (state) and the
 * carousels that listen to them (listeners), and serves them through AdsServiceStub. The
 * subclass speaks the ads protocol: it fetches a banner's page (findMessage) and hands new
 * banners to publishBanner. Both lists are guarded by the listeners list.
 */
public abstract class AdsServiceImpl extends AuthListener {

    /** The subscribed HomeAdsListeners; the app service may put in a list of its own. */
    public List listeners = new ArrayList();
    /** The current banners (IHomeAdsBanner), oldest first. */
    public final List state = new ArrayList();
    /** The same banners, under the name the service's own tasks read them. */
    public final List banners = state;

    public AdsServiceImpl(AppService appService, int serviceId, String serviceName, boolean loginRequired) {
        super(appService, serviceId, serviceName, loginRequired);
    }

    /** The banner of the page from the server, or null when none came. */
    public abstract HomeAdsBannerMessage findMessage(String pageId);

    @Override
    public Object createBinder() {
        return new AdsServiceStub(this);
    }

    /**
     * Adds a banner and tells every listener; a banner whose name is shown already is dropped.
     * Returns whether it was added.
     */
    public final boolean publishBanner(IHomeAdsBanner banner) {
        // Read before the lock is taken. A null banner or a banner without a message throws
        // NullPointerException here, before anything is added.
        String name = banner.message.displayName;
        synchronized (listeners) {
            // Linear scan by display name. For example, with banners named A and B shown,
            // publishing another A returns false and no listener hears of it.
            for (Object shown : state) {
                if (AppUtils.objectsEqual(name, ((IHomeAdsBanner) shown).message.displayName)) {
                    return false;
                }
            }
            state.add(banner);
            // Listeners are called while the lock is held, so code that takes the same lock waits
            // until every callback has returned.
            for (Object listener : listeners) {
                try {
                    ((HomeAdsListener) listener).onBannerAdded(banner);
                } catch (RemoteException e) {
                    // One listener failing does not stop the rest.
                    Log.e(serviceName, "Error during handling new banner", e);
                }
            }
        }
        // True only after the banner is in state and every listener has been called.
        return true;
    }

    /** The banners belonged to the user's session: they go, and the listeners are told. */
    @Override
    public void onSessionClosed() {
        synchronized (listeners) {
            // Nothing to clear means no callback: listeners hear onBannersCleared only when at
            // least one banner was dropped.
            if (state.isEmpty()) {
                return;
            }
            state.clear();
            for (Object listener : listeners) {
                try {
                    ((HomeAdsListener) listener).onBannersCleared();
                } catch (RemoteException e) {
                    Log.e(serviceName, "Error during clearing banners", e);
                }
            }
        }
    }
}
