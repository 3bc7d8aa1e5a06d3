/*
 * Holds a client's settings and its service, plus a map from item id to whether the item is held.
 * updateItem is synchronized, so concurrent calls take turns on the map. Settings keeps a category
 * and its kinds as given.
 */
package unnamed;

import java.util.HashMap;
import java.util.Map;

/**
 * Keeps which items of a remote service the user holds: a refresh (TaskRunnable5 type 19) asks the
 * service for the ids of the first kind of its category and marks each as held.
 */
public final class RemoteItemClient {
    private final Settings settings;
    private final RemoteItemService service;
    /**
     * Keyed by item id; a repeated id overwrites its earlier flag, and only updateItem writes the
     * map.
     */
    private final Map<String, Boolean> items = new HashMap<>();

    public RemoteItemClient(Settings settings, RemoteItemService service) {
        this.settings = settings;
        this.service = service;
    }

    public final Settings getSettings() {
        return settings;
    }

    /**
     * Returned as Object, so callers must cast it to use it.
     */
    public final Object getService() {
        return service;
    }

    /** Marks the item as held or not. */
    public final synchronized void updateItem(String id, boolean held) {
        items.put(id, held);
    }

    /** What the client asks for: a category and its kinds, the first of which a refresh uses. */
    public static final class Settings {
        private final String category;
        private final String[] kinds;

        public Settings(String category, String... kinds) {
            this.category = category;
            // The varargs array is kept as given, so getKinds returns that same array, and changes
            // to it show here; called with no kinds, it is empty.
            this.kinds = kinds;
        }

        public final String getCategory() {
            return category;
        }

        public final String[] getKinds() {
            return kinds;
        }
    }
}
