/*
 * Hands out one process-wide instance through getDefault; get on it creates a component the first
 * time its type is asked for, and returns the stored object after that. The same class also
 * carries public fields that other code sets directly, and build passes the whole object to
 * BaseSettings.
 */
package unnamed;

import java.util.HashMap;
import java.util.Map;

/**
 * Plays three roles, chosen by how it is used:
 * <ul>
 * <li>the process-wide registry of the app's components ({@link #getDefault()}, {@link #get}),
 * which creates each component on first request;</li>
 * <li>the builder of a media item's clipping bounds ({@code new ComponentRegistry()}, then
 * {@link #build()}), by default the whole media;</li>
 * <li>the holder of the byte position an extractor asks its caller to seek to
 * ({@link #position}).</li>
 * </ul>
 */
public final class ComponentRegistry {
    /**
     * Volatile, so a thread that reads a non-null value outside the lock also sees the fully
     * constructed registry.
     */
    private static volatile ComponentRegistry defaultRegistry;

    private final Map<Class<?>, Object> components = new HashMap<>();

    /** Clip start in milliseconds from the media's start. */
    public long startPositionMs;
    /** Clip end in milliseconds; Long.MIN_VALUE plays to the end of the media. */
    public long endPositionMs = Long.MIN_VALUE;

    /** Where the extractor wants reading to continue, set when it returns its seek result. */
    public long position;

    /** The registry of the process, with its components created on first use. */
    public static ComponentRegistry getDefault() {
        // Reads the volatile field once and takes the lock only while no registry exists; the
        // second check inside the lock stops two racing threads from each creating one.
        ComponentRegistry registry = defaultRegistry;
        if (registry == null) {
            synchronized (ComponentRegistry.class) {
                registry = defaultRegistry;
                if (registry == null) {
                    registry = new ComponentRegistry();
                    defaultRegistry = registry;
                }
            }
        }
        return registry;
    }

    /** The component of the given type, or null when the app has none of that type. */
    public synchronized Object get(Class<?> type) {
        Object component = components.get(type);
        if (component == null) {
            // A type that create does not know gives null, which is not stored, so every later
            // call for that type runs create again.
            component = create(type);
            if (component != null) {
                components.put(type, component);
            }
        }
        return component;
    }

    private static Object create(Class<?> type) {
        // The crash reporter keeps its log locally and sends nothing.
        if (type == CrashlyticsHandle.class) {
            CrashWorkers workers = CrashWorkers.create();
            return new CrashlyticsHandle(new CrashReporter(workers, CrashController.create(workers)));
        }
        return null;
    }

    /** The clipping bounds set on this builder. */
    public BaseSettings build() {
        return new BaseSettings(this);
    }
}
