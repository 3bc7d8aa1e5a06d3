package unnamed;

/**
 * Makes the data sources (the byte streams of a media) of BidMachine's media player; a media
 * source factory reads its media through one.
 */
public interface BidMachineDataSourceFactory {
}
