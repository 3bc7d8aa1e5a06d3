// Stand-in for AndroidX lifecycle: LiveData, a holder of the latest value. A value posted from any
// thread waits in f until the main thread's dispatch takes it and sets it.
package androidx.lifecycle;

public class b {
    /** Marks "no value": no value set yet, or none waiting in f. */
    public static final Object k = new Object();

    /** Guards f between the posting threads and the dispatch. */
    public final Object a = new Object();
    /** The value posted and not yet set, or k. */
    public volatile Object f = k;

    private volatile Object value = k;
    private int version = -1;

    /** Sets the value (on the main thread); each set counts as a new version. */
    public void i(Object newValue) {
        version++;
        value = newValue;
    }
}
