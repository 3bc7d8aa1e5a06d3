// Stand-in for the desugaring library (j$): the desugared name of java.util.concurrent.ConcurrentHashMap.
package j$.util.concurrent;

/** The platform map itself; the desugared code only needs it under this name. */
public class ConcurrentHashMap<K, V> extends java.util.concurrent.ConcurrentHashMap<K, V> {
    private static final long serialVersionUID = 1L;

    public ConcurrentHashMap() {
        super();
    }
}
