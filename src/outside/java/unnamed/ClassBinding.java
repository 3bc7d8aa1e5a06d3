/*
 * A ClassHolder built from a class, with a default level of 0.
 */
package unnamed;

public final class ClassBinding extends ClassHolder {

    public static final int DEFAULT_LEVEL = 0;

    public ClassBinding(Class type) {
        super(type);
    }
}
