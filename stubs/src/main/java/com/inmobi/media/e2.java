// Stand-in for InMobi SDK internals: follows the device volume while an ad plays.
package com.inmobi.media;

public class e2 {
    private volatile int volume = -1;

    public static void a(e2 listener, int volume) {
        listener.volume = volume;
    }
}
