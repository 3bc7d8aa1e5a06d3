/*
 * Supplies one process-wide ExtensionRegistry, chosen on the first call with double-checked
 * locking and returned on every later call.
 */
package unnamed;

import java.util.Collections;
import java.util.Map;

public final class ExtensionRegistry {
    /**
     * Volatile, so a registry stored by one thread is seen fully by threads that read it without
     * the lock.
     */
    public static volatile ExtensionRegistry instance;
    public static final ExtensionRegistry EMPTY_REGISTRY = new ExtensionRegistry();
    public final Map extensionsByKey = Collections.emptyMap();

    public static ExtensionRegistry getInstance() {
        SchemaRegistry schemaRegistry = SchemaRegistry.INSTANCE;
        ExtensionRegistry extensionRegistry = instance;
        if (extensionRegistry == null) {
            synchronized (ExtensionRegistry.class) {
                // Read again under the lock so only the first thread to get here chooses the
                // registry.
                extensionRegistry = instance;
                if (extensionRegistry == null) {
                    // Prefer the full registry's empty instance when that class is present.
                    Class cls = RegistryClassHolder.registryClass;
                    ExtensionRegistry extensionRegistry2 = null;
                    if (cls != null) {
                        try {
                            // Calls a static getEmptyRegistry on the registry class by reflection;
                            // any exception leaves the result null, and EMPTY_REGISTRY is used
                            // instead.
                            extensionRegistry2 = (ExtensionRegistry) cls.getDeclaredMethod("getEmptyRegistry", new Class[0]).invoke(null, new Object[0]);
                        } catch (Exception unused) {
                        }
                    }
                    if (extensionRegistry2 != null) {
                        extensionRegistry = extensionRegistry2;
                    } else {
                        extensionRegistry = EMPTY_REGISTRY;
                    }
                    instance = extensionRegistry;
                }
            }
        }
        return extensionRegistry;
    }
}
