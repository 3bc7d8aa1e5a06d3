// Stand-in for InMobi SDK internals: an ad placement and the reading of its ad response.
package com.inmobi.media;

import org.json.JSONObject;

public class pi {
    public final String placementId;

    public pi(String placementId) {
        this.placementId = placementId;
    }

    public static Object a(xi ad) {
        return ad.adId;
    }

    public static Object b(xi ad) {
        return ad.creativeType;
    }

    public static Object c(xi ad) {
        return ad.markupUrl;
    }

    public static String m(String message) {
        return "Placement - " + message;
    }

    public static Object a(JSONObject json) {
        return new xi(json.optString("adId"), json.optString("creativeType"), json.optString("markupUrl"));
    }
}
