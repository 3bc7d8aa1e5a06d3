/*
 * Records each module name once and appends every new name to a comma-separated tag, e.g.
 * "media3.common, a".
 */
package unnamed;

import java.util.HashSet;

public abstract class Media3ModuleRegistry {
    public static final HashSet registeredModules = new HashSet();
    public static String moduleTag = "media3.common";

    public synchronized static void registerModule(String name) {
        if (registeredModules.add(name)) {
            moduleTag = moduleTag + ", " + name;
        }
    }
}
