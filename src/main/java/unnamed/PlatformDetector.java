/*
 * Detects once, at class load, whether code runs on a real Android runtime by probing for two
 * classes by name.
 */
package unnamed;

public abstract class PlatformDetector {
    public static final Class memoryClass;
    public static final boolean isRobolectric;

    static {
        Class clazz = null;
        try {
            clazz = Class.forName("libcore.io.Memory");
        } catch (Throwable th) {
            // Any Throwable, not just a missing class, leaves the probe null.
            clazz = null;
        }
        memoryClass = clazz;

        Class clazz2 = null;
        try {
            clazz2 = Class.forName("org.robolectric.Robolectric");
        } catch (Throwable th2) {
            clazz2 = null;
        }
        isRobolectric = clazz2 != null;
    }

    /**
     * True only when libcore.io.Memory loaded and the Robolectric class did not, so Robolectric
     * runs report false.
     */
    public static boolean isAndroidRuntime() {
        return memoryClass != null && !isRobolectric;
    }
}
