// Stand-in for InMobi SDK internals: told whether an ad could be prepared.
package com.inmobi.media;

public interface Qi {
    void a(xi ad, boolean success);
}
