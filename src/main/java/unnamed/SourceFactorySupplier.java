package unnamed;

/**
 * Makes the media source factory of one content type (DASH, smooth streaming, HLS, RTSP or a
 * progressive file) when the player first needs it; TableManager (kinds 2 and 3) keeps one
 * supplier a content type.
 */
public interface SourceFactorySupplier {

    /** A new media source factory; throws IllegalStateException when its module is missing. */
    Object get();
}
