package unnamed;

/**
 * Marks an object that the rewarded-ad manager keeps on behalf of a screen: a holder of one
 * network's rewarded ad, or a listener waiting for a placement's reward. The manager reads the
 * concrete holder's fields, so the type carries no methods of its own.
 */
public interface ActivityServiceListener {
}
