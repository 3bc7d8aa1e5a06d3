/*
 * An immutable pair of two untyped values, which toString prints as AdSlot(config, ad).
 */
package unnamed;

/**
 * A slot of an ad phase's content paired with the ad found for it (null when none matched).
 */
public final class AdSlot {
    public final Object config;
    public final Object ad;

    public AdSlot(Object config, Object ad) {
        this.config = config;
        this.ad = ad;
    }

    @Override
    public String toString() {
        return "AdSlot(" + config + ", " + ad + ")";
    }
}
