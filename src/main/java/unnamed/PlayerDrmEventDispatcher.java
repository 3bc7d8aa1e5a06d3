package unnamed;

/**
 * Where the media player's DRM session events go for the media period a session is acquired for.
 */
public interface PlayerDrmEventDispatcher {
}
