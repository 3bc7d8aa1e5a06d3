package unnamed;

/**
 * The listener a holder reports to (the ad's show or load listener).
 */
public interface ItemContext {
}
