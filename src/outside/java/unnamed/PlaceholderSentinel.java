/*
 * Holds one shared IntSingletonBase instance, INSTANCE, created with the value 0.
 */
package unnamed;

public final class PlaceholderSentinel extends IntSingletonBase {
    public static final PlaceholderSentinel INSTANCE = new PlaceholderSentinel(0);

    public PlaceholderSentinel(int value) {
        super(value);
    }
}
