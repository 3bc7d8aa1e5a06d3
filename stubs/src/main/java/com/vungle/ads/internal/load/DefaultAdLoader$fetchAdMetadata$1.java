// Stand-in for Vungle (Liftoff Monetize): the callback of the ad metadata request (a compiler-named class of the SDK).
package com.vungle.ads.internal.load;

import com.vungle.ads.internal.model.Placement;
import com.vungle.ads.internal.network.Response;

public class DefaultAdLoader$fetchAdMetadata$1 {

    private DefaultAdLoader$fetchAdMetadata$1() {
    }

    // The request failed.
    public static void a(DefaultAdLoader loader, Throwable error) {
        loader.fail("Ad request failed: " + error);
    }

    // A response came: the stand-in server never carries an ad, so it ends as no fill.
    public static void b(DefaultAdLoader loader, Placement placement, Response<?> response) {
        if (response == null || !response.isSuccessful()) {
            loader.fail("Ad request failed: " + (response == null ? "no response" : "HTTP " + response.code));
        } else {
            loader.fail(BaseAdLoader.NO_FILL);
        }
    }
}
