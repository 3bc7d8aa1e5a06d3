package unnamed;

import java.io.File;

/**
 * A value that DebugState hands out lazily (its cache, valueHolder and valueProvider); one type
 * serves the roles its users give it: the image file cache (store), a consumer of loaded results
 * (accept), a part attached to an ad's context (attach), and the suspend body that a
 * ContinuationImpl re-enters when it resumes (execute).
 */
public interface DebugValue {
    /**
     * Runs the suspend body again with the resumed continuation; returns its result, or the
     * coroutine suspend marker when it suspends once more.
     */
    Object execute(Object input, ContinuationImpl continuation);

    /** Keeps a loaded file under key, so that a later load of the same key finds it. */
    void store(File file, Object key);

    /** Takes a result handed to the holder. */
    void accept(Object value);

    /** Binds this part to the context of the ad that shows it. */
    void attach(Object context);
}
