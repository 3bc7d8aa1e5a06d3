/*
 * Bundles an owner with two hash sets, primary and secondary, that start empty.
 */
package unnamed;

import java.util.HashSet;

public final class SubscriptionSets {
    public final HashSet primarySet = new HashSet();
    public final HashSet secondarySet = new HashSet();
    public final SubscriptionOwner owner;

    public SubscriptionSets(SubscriptionOwner subscriptionOwner) {
        this.owner = subscriptionOwner;
    }
}
