// Stand-in for the analytics library's event transport (ModuleSendAction, ExecutorBundle): events are kept in a local
// store and no backend sends anything off the device.
package unnamed;

import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;

/**
 * The transport backends known by name. Each name given at construction is served by a
 * DefaultTransportBackend, made on first lookup and kept; any other name has no backend.
 */
public final class BackendRegistry {
    private final Set<String> names;
    private final Map<String, TransportBackend> backends = new HashMap<>();

    public BackendRegistry(String... backendNames) {
        this.names = new HashSet<>(Arrays.asList(backendNames));
    }

    /** The backend of name, or null when no backend of that name is registered. */
    public synchronized TransportBackend findBackend(String name) {
        if (name == null || !names.contains(name)) {
            return null;
        }
        TransportBackend backend = backends.get(name);
        if (backend == null) {
            backend = new DefaultTransportBackend(name);
            backends.put(name, backend);
        }
        return backend;
    }
}
