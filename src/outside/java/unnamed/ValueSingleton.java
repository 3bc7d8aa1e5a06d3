/*
 * Exposes one shared instance, created with value 1 during class initialization.
 */
package unnamed;

public final class ValueSingleton extends IntSingletonBase {

    public static final ValueSingleton instance;
    static {
        instance = new ValueSingleton(1);
    }

    public ValueSingleton(final int value) {
        super(value);
    }
}
