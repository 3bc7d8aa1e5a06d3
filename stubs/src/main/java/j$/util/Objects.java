// Stand-in for the desugaring library (j$): java.util.Objects as the desugared code calls it.
package j$.util;

/** Each method hands on to java.util.Objects. */
public final class Objects {
    private Objects() {
    }

    public static boolean equals(Object a, Object b) {
        return java.util.Objects.equals(a, b);
    }

    public static int hash(Object... values) {
        return java.util.Objects.hash(values);
    }

    public static <T> T requireNonNull(T obj) {
        return java.util.Objects.requireNonNull(obj);
    }

    public static String toString(Object o) {
        return java.util.Objects.toString(o);
    }
}
