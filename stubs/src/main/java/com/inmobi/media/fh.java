// Stand-in for InMobi SDK internals: a named tracker of an ad.
package com.inmobi.media;

public class fh {
    public final String name;

    public fh(String name) {
        this.name = name;
    }
}
