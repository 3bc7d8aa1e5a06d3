// Stand-in for the media player's DRM session error: why a DRM session failed, with the player's error code.
package unnamed;

import java.io.IOException;

public final class DrmSessionError extends IOException {
    public final int errorCode;

    public DrmSessionError(Throwable cause, int errorCode) {
        super(cause);
        this.errorCode = errorCode;
    }
}
