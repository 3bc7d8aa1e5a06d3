/*
 * Static helper that merges four capability values into one int by bitwise OR; it neither shifts
 * nor masks them.
 */
package unnamed;

/**
 * The capabilities a renderer reports for a format, packed in one int: the format support level
 * in the low bits, then the adaptive, tunneling and hardware-acceleration flags, each given
 * already in its own bit position.
 */
public final class Capabilities {
    private Capabilities() {
    }

    public static int create(int formatSupport, int adaptiveSupport, int tunnelingSupport,
            int hardwareAccelerationSupport) {
        // Overlapping bits would merge silently, so each argument must already sit in its own bit
        // range.
        return formatSupport | adaptiveSupport | tunnelingSupport | hardwareAccelerationSupport;
    }
}
