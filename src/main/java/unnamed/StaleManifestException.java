/*
 * Reports a stale live manifest as an IOException with a fixed message.
 */
package unnamed;

import java.io.IOException;

/**
 * A live stream's manifest kept coming back older than one already seen after the reload
 * retries ran out.
 */
public final class StaleManifestException extends IOException {
    public StaleManifestException() {
        super("Loaded stale dynamic manifest");
    }
}
