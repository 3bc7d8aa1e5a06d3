/*
 * Ad options that report the shared three-entry OPTIONAL_KEYS array as their supported keys and
 * carry a placement string.
 */
package unnamed;

public final class AdOptionsConfig extends BaseAdOptions {
    public static final String[] OPTIONAL_KEYS = {"followAdditionalWrappers", "allowMultipleAds", "fallbackOnNoAd"};
    public String placement;

    @Override
    public final String[] getSupportedKeys() {
        return OPTIONAL_KEYS;
    }
}
