/*
 * A handle has one operation, release. The two constants are no-op lambdas, so calling release on
 * either of them any number of times has no effect.
 */
package unnamed;

/**
 * A DRM session acquired ahead of use; releasing the handle lets the session go. AD_NONE and
 * PLAYER_NONE stand for no session, for the ad player and the media player.
 */
public interface DrmSessionHandle {
    void release();

    DrmSessionHandle AD_NONE = () -> {
        // No session was acquired, so there is nothing to let go.
    };

    DrmSessionHandle PLAYER_NONE = () -> {
        // No session was acquired, so there is nothing to let go.
    };
}
