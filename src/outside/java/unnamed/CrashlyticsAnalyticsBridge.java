/*
 * Connects an analytics provider to a BridgeHolder so analytics events and bundles get forwarded.
 * When the provider resolves, onResult(ResultEvent) looks up a listener under "clx", falling back
 * to "crash" with a warning. On success it swaps the bridge's listener and bundle listener under
 * the bridge's lock. Until that swap, onResult(Event2) queues events while the bridge listener is
 * a NoOpEventListener, and it forwards every event to whatever listener is current.
 */
package unnamed;

import android.os.Bundle;
import android.util.Log;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.concurrent.TimeUnit;

public final class CrashlyticsAnalyticsBridge implements EventListener4, BundleListener, DataEventListener {
    public final BridgeHolder bridge;

    public CrashlyticsAnalyticsBridge(BridgeHolder bridge) {
        super();
        this.bridge = bridge;
    }

    @Override
    public void onResult(ResultEvent provider) {
        AnalyticsApi analytics = (AnalyticsApi) provider.get();
        BridgeHolder bridge = this.bridge;
        CacheKeyHolder key = new CacheKeyHolder(analytics, 23);
        FormatHolder holder = new FormatHolder(1);
        AnalyticsImpl impl = (AnalyticsImpl) analytics;
        PlayerClock listener = impl.findListener("clx", holder);
        // "crash" is tried only when "clx" yields nothing; a null from both logs a warning and
        // leaves the bridge unchanged.
        if (listener == null) {
            listener = impl.findListener("crash", holder);
            if (listener != null) {
                Log.w("FirebaseCrashlytics", "A new version of the Google Analytics for Firebase SDK is now available. For improved performance and compatibility with Crashlytics, please update to the latest version.", null);
            }
        }
        if (listener != null) {
            ConfigHolder config = new ConfigHolder();
            TimeUnit unit = TimeUnit.MILLISECONDS;
            ReflectiveInstanceCreator creator = new ReflectiveInstanceCreator(key);
            // Locking on the bridge keeps this swap atomic relative to onResult(Event2), which
            // takes the same lock.
            synchronized (bridge) {
                Iterator iterator = ((ArrayList) bridge.pendingEvents).iterator();
                while (iterator.hasNext()) {
                    config.value = (Event2) iterator.next();
                }
                holder.configListener = config;
                holder.creator = creator;
                bridge.listener = config;
                bridge.bundleListener = creator;
            }
        } else {
            Log.w("FirebaseCrashlytics", "Could not register Firebase Analytics listener; a listener is already registered.", null);
        }
    }

    /**
     * Hands each bundle to whatever bundle listener the bridge holds at call time, without taking
     * the bridge lock.
     */
    @Override
    public void onBundle(Bundle bundle) {
        ((BundleListener) this.bridge.bundleListener).onBundle(bundle);
    }

    @Override
    public void onResult(Event2 event) {
        BridgeHolder bridge = this.bridge;
        synchronized (bridge) {
            // Events are queued only while the no-op listener is installed; the event is forwarded
            // either way.
            if ((EventListener4) bridge.listener instanceof NoOpEventListener) {
                ((ArrayList) bridge.pendingEvents).add(event);
            }
            ((EventListener4) bridge.listener).onResult(event);
        }
    }
}
