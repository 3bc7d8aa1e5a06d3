// Stand-in for InMobi SDK internals: the name of one of the SDK's stores.
package com.inmobi.media;

public class k {
    public final String name;

    public k(String name) {
        this.name = name;
    }
}
