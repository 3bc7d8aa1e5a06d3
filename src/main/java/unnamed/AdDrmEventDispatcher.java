package unnamed;

/**
 * Where the ad player's DRM session events go for the media period a session is acquired for.
 */
public interface AdDrmEventDispatcher {
}
