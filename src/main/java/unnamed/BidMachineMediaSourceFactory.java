package unnamed;

/**
 * Makes the media sources of one content type for BidMachine's media player; the DASH, HLS,
 * smooth streaming and RTSP factories of the player are of this type.
 */
public interface BidMachineMediaSourceFactory {
}
