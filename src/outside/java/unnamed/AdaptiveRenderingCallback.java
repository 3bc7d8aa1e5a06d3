/*
 * Base class for adaptive-rendering callbacks (scale, reset and mode changes), with static debug
 * logging helpers that do nothing unless enableDebug is true.
 */
package unnamed;

import android.text.TextUtils;
import android.util.Log;

import java.net.UnknownHostException;

public abstract class AdaptiveRenderingCallback {
    public static boolean enableDebug = false;

    public static void log(Object tag, String format, boolean error, Object... args) {
        if (enableDebug) {
            // If formatting throws, the raw format string is kept.
            if (args.length != 0) {
                try {
                    format = String.format(format, args);
                } catch (Throwable ignored) {
                }
            }

            if (tag != null) {
                String tagText = tag.toString();
                if (!TextUtils.isEmpty(tagText)) {
                    // A tag whose text is non-empty is prefixed, e.g. tag "Video" gives "[Video]
                    // message".
                    format = StringUtil.concat("[", tagText, "] ", format);
                }
            }

            // Only error calls reach logcat; other calls format the text but write nothing.
            if (error) {
                Log.e("AdaptiveRendering", format);
            }
        }
    }

    public static void logThrowable(Throwable throwable) {
        if (enableDebug) {
            // UnknownHostException is printed with printStackTrace, and any other throwable goes
            // to Log.w.
            if (throwable instanceof UnknownHostException) {
                throwable.printStackTrace();
            } else {
                Log.w("AdaptiveRendering", throwable);
            }
        }
    }


    public abstract void onScaleChanged(int scalingMode);

    public abstract void onReset();

    public abstract void onModeChanged(int mode);
}
