/*
 * An ads service built on the app service's request machinery. requestBanner sends a
 * HomeAdsBannerMessage query and waits for the typed answer. handleMessage routes each incoming
 * banner either to a waiting request or, as a server push, to the listeners. Pushes that arrive
 * before the session's fetch has run are held in pendingAds under the listeners lock.
 * onConnectionChanged runs DeferredTask on the worker, then sets initialized and publishes the
 * held banners in arrival order. onSessionClosed resets both, so the next session fetches again.
 */
package unnamed;

import android.util.Log;

import com.google.protobuf.micro.ByteStringMicro;
import com.google.protobuf.micro.InvalidProtocolBufferMicroException;
import com.google.protobuf.micro.MessageMicro;
import com.renlano.client.android.app.AppService;
import com.renlano.client.android.services.ads.IHomeAdsBanner;

import java.util.ArrayList;
import java.util.List;

/**
 * The ads service of the app service: it asks the server for the home screen banners once the
 * user's session opens (DeferredTask polls until no banner is left) and for the banner of a page
 * when a screen wants one. Its messages are HomeAdsBannerMessage records both ways: a query names the
 * page in its tag (none: the next banner of the session), an answer is the banner with its status.
 */
public final class AdsService extends AdsServiceImpl implements SyncedServiceHandler {

    /** The same AppService as ServiceHandler.service; its handler times the banners. */
    public final AppService host;
    /** Whether the banners of this session have been fetched. */
    public volatile boolean initialized;
    /** Banners the server pushed before the session's fetch ran; published after it. */
    public List pendingAds = new ArrayList();

    public AdsService(AppService appService, int serviceId, String serviceName, boolean loginRequired) {
        super(appService, serviceId, serviceName, loginRequired);
        this.host = appService;
    }

    /**
     * Asks the server for a banner and waits for it: the page's when pageId is given, the next one
     * of the session otherwise. Null when none came or the request could not go out.
     */
    public HomeAdsBannerMessage requestBanner(String pageId) {
        HomeAdsBannerMessage query = new HomeAdsBannerMessage();
        if (pageId != null) {
            query.hasTag = true;
            query.tag = pageId;
        }
        try {
            return sendRequest(query, HomeAdsBannerMessage.class);
        } catch (AuthException e) {
            Log.w(serviceName, "banner request not sent: " + e.getMessage());
            return null;
        }
    }

    @Override
    public HomeAdsBannerMessage findMessage(String pageId) {
        return requestBanner(pageId);
    }

    @Override
    public MessageMicro parseMessage(ByteStringMicro data) throws InvalidProtocolBufferMicroException {
        return new HomeAdsBannerMessage().mergeFrom(data.toByteArray());
    }

    /** An answer goes to the request waiting for it; any other banner is the server's push. */
    @Override
    public boolean handleMessage(MessageMicro message) {
        if (!(message instanceof HomeAdsBannerMessage)) {
            return false;
        }
        // dispatchResponse is tried first, so an answer to requestBanner never reaches the
        // listeners as a push.
        if (dispatchResponse(message)) {
            return true;
        }
        HomeAdsBannerMessage pushed = (HomeAdsBannerMessage) message;
        // A push with any status other than OK is consumed but not published; returning true still
        // marks it as handled.
        if (pushed.status != ResultCode.OK) {
            return true;
        }
        IHomeAdsBanner banner = new IHomeAdsBanner(pushed);
        // The initialized check and the add share the listeners lock with the flip in
        // onConnectionChanged. A push therefore either lands in pendingAds before the copy is
        // taken or is published directly afterwards, and is never dropped in between.
        synchronized (listeners) {
            if (!initialized) {
                pendingAds.add(banner);
                return true;
            }
        }
        // Publishing happens outside the lock, so listener code never runs while the lock is held.
        publishBanner(banner);
        return true;
    }

    /** A usable session fetches its banners on the worker thread; the pushed ones follow. */
    @Override
    public void onConnectionChanged(boolean connected) {
        // A lost connection does nothing; held banners stay until a later fetch or a session
        // close.
        if (!connected) {
            return;
        }
        // The fetch runs through runTask rather than on the calling thread, so the caller is not
        // held while DeferredTask polls.
        runTask(() -> {
            new DeferredTask(this).run();
            List waiting;
            synchronized (listeners) {
                initialized = true;
                // The held banners are copied and cleared inside the lock, then published outside
                // it in the order they arrived.
                waiting = new ArrayList(pendingAds);
                pendingAds.clear();
            }
            for (Object banner : waiting) {
                publishBanner((IHomeAdsBanner) banner);
            }
        });
    }

    /** The user's settings (the language) went to the server: the banners are fetched for them. */
    @Override
    public void sync() {
        // A sync starts the same fetch-and-publish run as a new connection, so every sync fetches
        // the banners again.
        onConnectionChanged(true);
    }

    /** A new session fetches its banners again. */
    @Override
    public void onSessionClosed() {
        synchronized (listeners) {
            // Resetting the flag makes later pushes wait for the next session's fetch; banners
            // still pending from the closed session are dropped.
            initialized = false;
            pendingAds.clear();
        }
        // The base class's session handling runs only after this service's own state has been
        // reset.
        super.onSessionClosed();
    }
}
