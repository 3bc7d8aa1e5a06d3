/*
 * Only records in started that initialization ran and returns its argument unchanged; repeated
 * calls just set the flag again.
 */
package unnamed;

import java.util.concurrent.atomic.AtomicBoolean;

/**
 * Starts the ad SDK's renderer (ClaimCallback type 24) once per process. Ads never fill in this
 * build, so starting it only marks it started and hands back the renderer's cache.
 */
public final class SdkInitializer {
    /**
     * Never reset here, so it stays true once any call has run.
     */
    public static final AtomicBoolean started = new AtomicBoolean(false);

    private SdkInitializer() {
    }

    /** cache: the renderer's RendererCache. */
    public static Object initialize(Object cache) {
        started.set(true);
        return cache;
    }
}
