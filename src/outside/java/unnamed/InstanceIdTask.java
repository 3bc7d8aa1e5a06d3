/*
 * Callable that builds an InstanceIdWorker from its constructor arguments and an InstanceIdStore.
 * The store is shared through a WeakReference in InstanceIdStore.cachedInstance. A call reuses the
 * store while it is still reachable, and otherwise creates, initializes and caches a new one.
 */
package unnamed;

import android.content.Context;

import com.google.firebase.messaging.FirebaseMessaging;

import java.lang.ref.Reference;
import java.lang.ref.WeakReference;
import java.util.concurrent.Callable;
import java.util.concurrent.ScheduledThreadPoolExecutor;

public final class InstanceIdTask implements Callable {
    public final Context context;
    public final ScheduledThreadPoolExecutor executor;
    public final FirebaseMessaging firebaseMessaging;
    public final InstanceIdSettings settings;
    public final RpcClient rpc;

    public InstanceIdTask(Context context, ScheduledThreadPoolExecutor scheduledExecutorService, FirebaseMessaging firebaseMessaging, InstanceIdSettings instanceIdSettings, RpcClient rpcClient) {
        this.context = context;
        this.executor = scheduledExecutorService;
        this.firebaseMessaging = firebaseMessaging;
        this.settings = instanceIdSettings;
        this.rpc = rpcClient;
    }

    @Override
    public final Object call() {
        InstanceIdStore instanceIdStore;
        Context context = this.context;
        ScheduledThreadPoolExecutor scheduledExecutorService = this.executor;
        FirebaseMessaging firebaseMessaging = this.firebaseMessaging;
        InstanceIdSettings instanceIdSettings = this.settings;
        RpcClient rpcClient = this.rpc;
        // Locking on InstanceIdStore.class keeps concurrent calls from each creating a store.
        synchronized (InstanceIdStore.class) {
            Reference reference = InstanceIdStore.cachedInstance;
            // Garbage collection can clear the reference, which gives null and leads to a fresh
            // store.
            instanceIdStore = reference != null ? (InstanceIdStore) reference.get() : null;
            if (instanceIdStore == null) {
                // Preferences are opened in private mode (0) under a fixed file name, and the
                // store is initialized before it is published to the cache.
                InstanceIdStore instanceIdStore2 = new InstanceIdStore(context.getSharedPreferences("com.google.android.gms.appid", 0), scheduledExecutorService);
                instanceIdStore2.initialize();
                InstanceIdStore.cachedInstance = new WeakReference<>(instanceIdStore2);
                instanceIdStore = instanceIdStore2;
            }
        }
        // A new worker is built on every call, outside the lock.
        return new InstanceIdWorker(firebaseMessaging, instanceIdSettings, instanceIdStore, rpcClient, context, scheduledExecutorService);
    }
}
