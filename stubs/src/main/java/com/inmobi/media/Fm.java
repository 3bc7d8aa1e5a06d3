// Stand-in for InMobi SDK internals: the ad-choices icon of an ad and the page it links to.
package com.inmobi.media;

public class Fm {
    public final String url;

    public Fm(String url) {
        this.url = url;
    }
}
