/*
 * Runs a marker's completion on the main thread through one shared main-looper Handler, and merges
 * a renderer's support values into a single int by bitwise OR.
 */
package unnamed;

import android.os.Handler;
import android.os.Looper;

/**
 * Small helpers of the media and UI code: delivering a step's outcome on the main thread and
 * packing a renderer's capability flags.
 */
public final class CoreUtils {
    /**
     * Created once when the class loads and bound to the main looper, so it can be used from any
     * calling thread.
     */
    private static final Handler mainHandler = new Handler(Looper.getMainLooper());

    private CoreUtils() {
    }

    /**
     * Completes the step on the main thread, where view changes are allowed; a failure while
     * completing is handed to its onError there.
     */
    public static void dispatch(final Marker marker) {
        Runnable deliver = () -> {
            try {
                marker.onComplete();
            } catch (Throwable t) {
                marker.onError(t);
            }
        };
        // On the main thread the step runs at once, before dispatch returns; from any other thread
        // it is queued and runs later.
        if (Looper.myLooper() == Looper.getMainLooper()) {
            deliver.run();
        } else {
            mainHandler.post(deliver);
        }
    }

    /**
     * The capability flags of a renderer for one format: the format support (0 unsupported type,
     * 1 unsupported subtype, 2 unsupported DRM, 3 exceeds capabilities, 4 handled) in the low bits,
     * OR-ed with the adaptive, tunneling and hardware-acceleration flags as given.
     */
    public static int rendererCapabilities(int formatSupport, int adaptiveSupport, int tunnelingSupport,
            int hardwareAccelerationSupport) {
        // The OR keeps the parts apart only while each argument uses its own bits.
        return formatSupport | adaptiveSupport | tunnelingSupport | hardwareAccelerationSupport;
    }
}
