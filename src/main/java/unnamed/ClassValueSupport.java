/*
 * Checks once, at class load, whether java.lang.ClassValue can be loaded, and exposes the answer
 * as a constant.
 */
package unnamed;

public abstract class ClassValueSupport {
    public static final boolean CLASS_VALUE_AVAILABLE;

    static {
        boolean available;
        try {
            Class.forName("java.lang.ClassValue");
            available = true;
        } catch (Throwable unused) {
            available = false;
        }
        CLASS_VALUE_AVAILABLE = available;
    }
}
