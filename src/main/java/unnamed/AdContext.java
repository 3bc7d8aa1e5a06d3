package unnamed;

/**
 * The ad a BidMachine ad process works for; its string form names the ad in the process logs.
 */
public interface AdContext {
}
