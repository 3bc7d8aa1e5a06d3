package unnamed;

/**
 * Receives the samples of one track of the ad player's streams.
 */
public interface AdTrackSink {
}
