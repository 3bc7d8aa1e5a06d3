// Stand-in for the desugaring library (j$): TimeZone lookup as the desugared code calls it.
package j$.util;

import java.util.TimeZone;

/** Hands on to java.util.TimeZone. */
public final class DesugarTimeZone {
    private DesugarTimeZone() {
    }

    public static TimeZone getTimeZone(String id) {
        return TimeZone.getTimeZone(id);
    }
}
