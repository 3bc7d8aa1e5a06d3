/*
 * Provides one shared default instance, built by passing 1 to the superclass.
 */
package unnamed;

public final class SharedInstanceHolder2 extends IntSingletonBase {
    public static final SharedInstanceHolder2 defaultInstance = new SharedInstanceHolder2(1);

    public SharedInstanceHolder2(int i) {
        super(i);
    }
}
