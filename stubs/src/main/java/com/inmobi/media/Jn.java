// Stand-in for InMobi SDK internals: how much of an ad view must be on screen to count as seen.
package com.inmobi.media;

public class Jn {
    public final int minVisiblePercent;

    public Jn(int minVisiblePercent) {
        this.minVisiblePercent = minVisiblePercent;
    }
}
