// Stand-in for InMobi SDK internals: the name of a tracker.
package com.inmobi.media;

public class eh {
    public static Object a(fh tracker) {
        return tracker.name;
    }
}
