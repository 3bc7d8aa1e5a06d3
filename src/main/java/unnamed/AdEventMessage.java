/*
 * Builds a short debug label for an ad lifecycle event. The integer event type picks the verb, and
 * the ad's options (or, for one code, the whole ad) are appended in parentheses.
 */
package unnamed;

public final class AdEventMessage implements Request {

    public final int eventType;
    public final ExpirableAd ad;

    public AdEventMessage(ExpirableAd ad, int eventType) {
        this.eventType = eventType;
        this.ad = ad;
    }


    @Override
    public final Object get() {
        // Codes 0 to 4 each map to their own verb; any other value, including negatives, falls
        // through to onAdLoaded. Only code 0 formats the whole ad instead of its options.
        switch (eventType) {
            case 0:
                return String.format("removeFromCaches (%s)", this.ad);
            case 1:
                return "onAdShown (" + ad.options + ")";
            case 2:
                return "onExpired (" + ad.options + ")";
            case 3:
                return "destroy (" + ad.options + ")";
            case 4:
                return "load (" + ad.options + ")";
            default:
                return "onAdLoaded (" + ad.options + ")";
        }
    }
}
