// Stand-in for Mintegral (com.mbridge.msdk): its device-info provider, which keeps the info it was told.
package com.mbridge.msdk.config.component.info.provider;

import java.util.HashMap;
import java.util.Map;

public class a {
    public final Map<Object, Object> info = new HashMap<>();

    // Takes the collected info (may be null).
    public static void a(a provider, Map<?, ?> collected) {
        if (collected != null) {
            provider.info.putAll(collected);
        }
    }
}
