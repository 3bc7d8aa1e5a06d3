/*
 * Exposes the device's API level as one constant, read once at class initialization.
 */
package unnamed;

import android.os.Build;

/**
 * The platform version as the second copy of the media library reads it.
 */
public final class PlatformUtilCompat {
    public static final int sdkInt = Build.VERSION.SDK_INT;

    private PlatformUtilCompat() {
    }
}
