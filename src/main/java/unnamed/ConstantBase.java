/*
 * Abstract BaseResources subclass with one shared int constant, set to 0.
 */
package unnamed;

public abstract class ConstantBase extends BaseResources {

    public static final int DEFAULT_VALUE;

    static {
        DEFAULT_VALUE = 0;
    }
}
