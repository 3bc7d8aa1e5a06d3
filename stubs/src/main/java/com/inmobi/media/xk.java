// Stand-in for InMobi SDK internals: the size an ad asked to be resized to.
package com.inmobi.media;

public class xk {
    public final int width;
    public final int height;

    public xk(int width, int height) {
        this.width = width;
        this.height = height;
    }
}
