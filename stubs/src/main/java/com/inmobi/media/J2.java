// Stand-in for InMobi SDK internals: one telemetry event of the SDK.
package com.inmobi.media;

import java.util.Map;

public class J2 {
    public final String name;
    public final Map<String, Object> payload;

    public J2(String name, Map<String, Object> payload) {
        this.name = name;
        this.payload = payload;
    }
}
