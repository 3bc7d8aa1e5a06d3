// Stand-in for InMobi SDK internals: the key of a cached config value.
package com.inmobi.media;

public class w5 {
    public final String key;

    public w5(String key) {
        this.key = key;
    }
}
