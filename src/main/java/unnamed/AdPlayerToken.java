package unnamed;

/**
 * Identifies the ad player that a DRM session manager serves.
 */
public interface AdPlayerToken {
}
