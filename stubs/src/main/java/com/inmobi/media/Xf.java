// Stand-in for InMobi SDK internals: picks out references whose object is gone, to drop them.
package com.inmobi.media;

import java.lang.ref.WeakReference;

public class Xf {
    public static Object a(WeakReference reference) {
        return reference.get() == null;
    }
}
