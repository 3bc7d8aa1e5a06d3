// Stand-in for InMobi SDK internals: one ad of an ad response.
package com.inmobi.media;

public class xi {
    public final String adId;
    public final String creativeType;
    public final String markupUrl;

    public xi(String adId, String creativeType, String markupUrl) {
        this.adId = adId;
        this.creativeType = creativeType;
        this.markupUrl = markupUrl;
    }
}
