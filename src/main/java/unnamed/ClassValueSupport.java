package unnamed;

public abstract class ClassValueSupport {
    /**
     * True only if java.lang.ClassValue loads. Any Throwable, including linkage errors, leaves it
     * false.
     */
    public static final boolean CLASS_VALUE_AVAILABLE;

    static {
        boolean z;
        try {
            Class.forName("java.lang.ClassValue");
            z = true;
        } catch (Throwable unused) {
            z = false;
        }
        CLASS_VALUE_AVAILABLE = z;
    }
}
