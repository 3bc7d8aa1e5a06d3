/*
 * Reports a network type code through Utf8JsonWriter.updateAndNotify, either at once or from a
 * one-shot telephony callback. requestUpdate answers 5 straight away below API 31, when there is
 * no TelephonyManager, or when registering throws. Otherwise it registers a DisplayInfoCallback,
 * which posts 10 or 5 on the first display info it gets and then unregisters itself.
 */
package unnamed;

import android.content.Context;
import android.os.Build;
import android.telephony.TelephonyCallback;
import android.telephony.TelephonyDisplayInfo;
import android.telephony.TelephonyManager;

import java.util.concurrent.Executor;

/**
 * On API 31 and up an LTE network may carry 5G (non-standalone); only the display info of the
 * telephony service tells the two apart, so the network type code is asked for once there.
 */
public final class NetworkStateScheduler {

    /**
     * The class has only static members, so it is never instantiated.
     */
    private NetworkStateScheduler() {
    }

    /**
     * Reports code 10 (5G non-standalone) or 5 (4G) to tracker once the display info arrives;
     * without telephony, or when the service refuses, 5 is reported at once.
     */
    public static void requestUpdate(Context context, final Utf8JsonWriter tracker) {
        // Below API 31 registerTelephonyCallback does not exist, so this check has to come before
        // any use of it.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.S) {
            Utf8JsonWriter.updateAndNotify(5, tracker);
            return;
        }
        try {
            final TelephonyManager telephony = (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);
            if (telephony == null) {
                Utf8JsonWriter.updateAndNotify(5, tracker);
                return;
            }
            TelephonyCallback callback = new DisplayInfoCallback(telephony, tracker);
            // The callback runs on the thread that delivers it; it only posts a code.
            Executor direct = Runnable::run;
            telephony.registerTelephonyCallback(direct, callback);
        } catch (RuntimeException e) {
            Utf8JsonWriter.updateAndNotify(5, tracker);
        }
    }

    /** Hears the display info once, reports it and unregisters itself. */
    private static final class DisplayInfoCallback extends TelephonyCallback
            implements TelephonyCallback.DisplayInfoListener {
        private final TelephonyManager telephony;
        private final Utf8JsonWriter tracker;

        DisplayInfoCallback(TelephonyManager telephony, Utf8JsonWriter tracker) {
            this.telephony = telephony;
            this.tracker = tracker;
        }

        @Override
        public void onDisplayInfoChanged(TelephonyDisplayInfo info) {
            int override = info.getOverrideNetworkType();
            // Override types 3 to 5 (NR non-standalone, mmWave, advanced) mean 5G over LTE.
            boolean nsa = override == 3 || override == 4 || override == 5;
            Utf8JsonWriter.updateAndNotify(nsa ? 10 : 5, tracker);
            // Unregistering after the first report keeps tracker from hearing later changes; each
            // requestUpdate call registers a new callback.
            telephony.unregisterTelephonyCallback(this);
        }
    }
}
