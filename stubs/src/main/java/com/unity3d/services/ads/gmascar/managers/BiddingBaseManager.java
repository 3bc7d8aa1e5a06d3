// Stand-in for Unity Ads: builds the header-bidding token on the device from the collected signals.
package com.unity3d.services.ads.gmascar.managers;

import android.util.Base64;

import com.unity3d.ads.IUnityAdsTokenListener;
import com.unity3d.services.ads.gmascar.models.BiddingSignals;

import org.json.JSONObject;

import java.nio.charset.StandardCharsets;
import java.util.Map;
import java.util.concurrent.atomic.AtomicBoolean;

public class BiddingBaseManager {

    public final IUnityAdsTokenListener listener;
    // The token goes out once, whichever of signals, failure or timeout comes first.
    private final AtomicBoolean delivered = new AtomicBoolean(false);
    public volatile BiddingSignals signals;
    public volatile String failure;

    public BiddingBaseManager(IUnityAdsTokenListener listener) {
        this.listener = listener;
    }

    // Signals are ready: the token carries them.
    public static void a(BiddingBaseManager manager, BiddingSignals signals) {
        manager.signals = signals;
        manager.deliver();
    }

    // Signal collection failed: the token goes out without signals.
    public static void b(BiddingBaseManager manager, String message) {
        manager.failure = message;
        manager.deliver();
    }

    // Timed out waiting for signals: the token goes out with what was collected.
    public static void c(BiddingBaseManager manager) {
        manager.deliver();
    }

    private void deliver() {
        if (!delivered.compareAndSet(false, true) || listener == null) {
            return;
        }
        JSONObject json = new JSONObject();
        try {
            BiddingSignals collected = signals;
            if (collected != null) {
                for (Map.Entry<String, String> entry : collected.getMap().entrySet()) {
                    json.put(entry.getKey(), entry.getValue());
                }
            }
            if (failure != null) {
                json.put("signalsError", failure);
            }
        } catch (org.json.JSONException ignored) {
            // put only throws for a null key, which getMap never gives.
        }
        byte[] bytes = json.toString().getBytes(StandardCharsets.UTF_8);
        listener.onUnityAdsTokenReady("1:" + Base64.encodeToString(bytes, Base64.NO_WRAP));
    }
}
