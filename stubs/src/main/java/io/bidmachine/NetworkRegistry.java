// Stand-in for BidMachine: the registered mediation network adapters. No network SDK ships with the
// stand-in, so the registry starts empty.
package io.bidmachine;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public final class NetworkRegistry {

    private static final Map<String, NetworkAdapter> ADAPTERS = new ConcurrentHashMap<>();
    private static volatile boolean coreRegistered;

    private NetworkRegistry() {
    }

    public static NetworkAdapter getAdapter(String key) {
        return key != null ? ADAPTERS.get(key) : null;
    }

    // The core networks are the ones bundled with the SDK; the stand-in bundles none.
    public static void registerCoreNetworks() {
        coreRegistered = true;
    }

    // Initializes every registered adapter off the main thread, then tells the callback on the main thread.
    public static void initializeNetworksAsync(Context context, NetworkRegistryCallback callback) {
        final ContextProvider provider = new ContextProvider() {
            @Override
            public Context getApplicationContext() {
                return context.getApplicationContext();
            }
        };
        final List<NetworkAdapter> adapters = new ArrayList<>(ADAPTERS.values());
        new Thread(new Runnable() {
            @Override
            public void run() {
                for (NetworkAdapter adapter : adapters) {
                    adapter.initialize(provider);
                }
                if (callback != null) {
                    new Handler(Looper.getMainLooper()).post(new Runnable() {
                        @Override
                        public void run() {
                            b(callback);
                        }
                    });
                }
            }
        }, "BidMachineNetworks").start();
    }

    // Tells the callback that network initialization has finished.
    public static void b(NetworkRegistryCallback callback) {
        callback.onNetworksInitialized();
    }
}
