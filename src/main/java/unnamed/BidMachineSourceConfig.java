package unnamed;

/**
 * How BidMachine's media player reads progressive files (its extractors factory); the
 * progressive media source factory is made with it.
 */
public interface BidMachineSourceConfig {
}
