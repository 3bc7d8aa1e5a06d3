/*
 * Contract for an ad network: initialize it and check readiness per Context, create an ad for a
 * waterfall ad unit and format, and report its version.
 */
package unnamed;

import android.content.Context;

import io.bidmachine.AdsFormat;
import io.bidmachine.protobuf.Waterfall;

public interface AdNetworkAdapter {
    void initialize(Context context);

    boolean isInitialized(Context context);

    AdInstance createAd(AdNetworkContext adNetworkContext, AdLoadParams adLoadParams, AdsFormat adsFormat, Waterfall.Configuration.AdUnit adUnit, AdLoadCallback adLoadCallback);

    AdapterVersion getVersion();
}
