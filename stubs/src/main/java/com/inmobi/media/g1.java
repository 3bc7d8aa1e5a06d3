// Stand-in for InMobi SDK internals: told the outcome of an ad request.
package com.inmobi.media;

public interface g1 {
    void a(String status);
}
