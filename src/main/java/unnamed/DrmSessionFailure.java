/*
 * Pairs the failing cause with an int code, which callers read from the public errorCode field
 * rather than parse from the exception message.
 */
package unnamed;

import java.io.IOException;

/**
 * Why a DRM session failed, with the playback error code the player reports for it (6001: the
 * DRM scheme is not supported).
 */
public final class DrmSessionFailure extends IOException {
    public final int errorCode;

    public DrmSessionFailure(Throwable cause, int errorCode) {
        super(cause);
        this.errorCode = errorCode;
    }
}
