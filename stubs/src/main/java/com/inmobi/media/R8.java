// Stand-in for InMobi SDK internals: forgets the touches seen on an ad view once a new ad is shown.
package com.inmobi.media;

public class R8 {
    public static void a(U5 tracker) {
        if (tracker != null) {
            U5.reset(tracker);
        }
    }
}
