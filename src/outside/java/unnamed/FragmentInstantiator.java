/*
 * Loads classes by name through a two-level cache: the outer level is keyed by class loader and
 * the inner by class name. Repeated lookups therefore skip Class.forName. instantiate wraps a
 * missing class or a cast failure in vk0, with a message naming the class.
 */
package unnamed;

public final class FragmentInstantiator {
    /**
     * Maps each class loader to its own name-to-class map, which is created on the first lookup
     * for that loader.
     */
    public static final c96 classCache = new c96(0);
    public final androidx.fragment.app.r host;

    public FragmentInstantiator(androidx.fragment.app.r host) {
        this.host = host;
    }

    public static Class loadClass(ClassLoader classLoader, String className) throws ClassNotFoundException {
        c96 loaderCaches = classCache;
        c96 classMap = (c96) loaderCaches.get(classLoader);
        if (classMap == null) {
            classMap = new c96(0);
            loaderCaches.put(classLoader, classMap);
        }
        Class cls = (Class) classMap.get(className);
        if (cls != null) {
            return cls;
        }
        // initialize is false, so static initializers do not run here. Only classes that are found
        // get cached, so a failed name is looked up again on the next call.
        Class<?> loaded = Class.forName(className, false, classLoader);
        classMap.put(className, loaded);
        return loaded;
    }

    public static Class instantiate(ClassLoader classLoader, String className) {
        try {
            try {
                return loadClass(classLoader, className);
            } catch (ClassNotFoundException e) {
                throw new vk0("Unable to instantiate fragment " + className + ": make sure class name exists", e);
            }
        } catch (ClassCastException e2) {
            throw new vk0("Unable to instantiate fragment " + className + ": make sure class is a valid subclass of Fragment", e2);
        }
    }
}
