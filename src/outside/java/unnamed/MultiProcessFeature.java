/*
 * A WebView feature that is supported only when three checks pass: the base check, the registry
 * listing MULTI_PROCESS, and the provider's statics reporting multi-process as enabled.
 */
package unnamed;

public final class MultiProcessFeature extends WebFeature {
    public MultiProcessFeature(String publicName, String internalName, int apiLevel) {
        super(publicName, internalName, apiLevel);
    }

    @Override
    public final boolean isSupported() {
        if (!super.isSupported()) {
            return false;
        }
        if (FeatureRegistry.containsFeature("MULTI_PROCESS")) {
            int level = FeatureLevels.CURRENT;
            // If the WebView does not support the required feature, this throws instead of
            // returning false.
            if (!FeatureChecks.requiredFeature.isSupportedByWebView()) {
                throw FeatureChecks.unsupportedException();
            }
            return WebViewProviderLoader.providerFactory.getStatics().isMultiProcessEnabled();
        }
        return false;
    }

}
