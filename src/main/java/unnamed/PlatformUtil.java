/*
 * Holds the device's API level in two equal constants; both are fixed when the class initializes
 * and never change afterwards.
 */
package unnamed;

import android.os.Build;

/**
 * The platform version the media code checks features against; read once, when the class loads.
 */
public final class PlatformUtil {
    public static final int SDK_INT = Build.VERSION.SDK_INT;
    /** Same value under the name the codec factory reads. */
    public static final int sdkInt = SDK_INT;

    private PlatformUtil() {
    }
}
