// Stand-in for InMobi SDK internals: the id of a placement.
package com.inmobi.media;

public class v7 {
    public static Object a(pi placement) {
        return placement.placementId;
    }
}
