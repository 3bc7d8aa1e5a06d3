package unnamed;

/**
 * Identifies the media player that a DRM session manager serves.
 */
public interface PlayerToken {
}
