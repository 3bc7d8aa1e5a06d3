/*
 * Static helpers whose only shared state is one Handler bound to the main looper, used by every
 * posting method.
 */
package unnamed;

import android.content.Context;
import android.net.ConnectivityManager;
import android.os.Handler;
import android.os.Looper;

import java.util.Collection;

/**
 * Small Android helpers of the ad code: main-thread posting, the connectivity service, hex text.
 */
public final class AndroidUtils {
    /**
     * The handler is bound to the main looper explicitly, so the class can first be loaded from
     * any thread.
     */
    private static final Handler mainHandler = new Handler(Looper.getMainLooper());
    private static final char[] HEX = "0123456789abcdef".toCharArray();

    private AndroidUtils() {
    }

    /** Runs the task on the main thread: at once when called there, else posted. */
    public static void runOnMainThread(Runnable task) {
        // On the main thread the task runs before this method returns. Elsewhere it runs later, so
        // callers cannot rely on it having run yet.
        if (Looper.myLooper() == Looper.getMainLooper()) {
            task.run();
        } else {
            mainHandler.post(task);
        }
    }

    public static void runOnUiThread(Runnable task) {
        runOnMainThread(task);
    }

    /** Posts the task to the main thread, to run after what it is doing now. */
    public static void post(Runnable task) {
        // Unlike runOnMainThread, this always queues, even on the main thread, so the task runs
        // after the current message has finished.
        mainHandler.post(task);
    }

    public static void postToMain(Runnable task) {
        mainHandler.post(task);
    }

    public static boolean isNullOrEmpty(Collection<?> collection) {
        return collection == null || collection.isEmpty();
    }

    /** The connectivity service, or null when the system has none or refuses it. */
    public static ConnectivityManager getConnectivityManager(Context context) {
        try {
            return (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        } catch (RuntimeException e) {
            return null;
        }
    }

    /** Lower-case hex digits, two per byte. */
    public static String bytesToHex(byte[] bytes) {
        // Two chars per byte, so an empty array yields an empty string and a null array throws.
        char[] out = new char[bytes.length * 2];
        for (int i = 0; i < bytes.length; i++) {
            // Masking turns the signed byte into a value from 0 to 255. For example, byte -1
            // becomes 255: its high and low nibbles are both 15, giving ff.
            int b = bytes[i] & 0xFF;
            out[i * 2] = HEX[b >>> 4];
            out[i * 2 + 1] = HEX[b & 0x0F];
        }
        return new String(out);
    }
}
