/*
 * Holds a one-element array whose only entry is a ClassRef wrapping ClassRegistry itself, built
 * when the class loads.
 */
package unnamed;

public final class ClassRegistry {
    public static final Named[] registeredClasses;

    static {
        ClassRef classRef = new ClassRef(ClassRegistry.class);
        ReflectionHelper.factory.getClass();
        registeredClasses = new Named[]{classRef};
    }
}
