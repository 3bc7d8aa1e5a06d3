/*
 * Builds Google Mobile Ads requests using the request agent from info and an AdMob extras bundle.
 * A non-empty query is also set as the ad string.
 */
package unnamed;

import com.google.ads.mediation.admob.AdMobAdapter;
import com.google.android.gms.ads.AdRequest;

public final class AdRequestFactory {
    public AdRequestConfig info;

    public final AdRequest buildRequest(String query) {
        AdRequest request;
        if (query.isEmpty()) {
            request = builderOrThrowIfInitNotCalled().build();
        } else {
            request = builderOrThrowIfInitNotCalled().setAdString(query).build();
        }
        return request;
    }

    public final AdRequest.Builder builderOrThrowIfInitNotCalled() {
        // Reads info.requestAgent, so info must be assigned before any request is built. Each call
        // starts a fresh builder.
        var builder = new AdRequest.Builder().setRequestAgent(info.requestAgent).addNetworkExtrasBundle(AdMobAdapter.class, MiscHelpers.bundleOf("query_info_type", "requester_type_5"));
        return builder;
    }
}
