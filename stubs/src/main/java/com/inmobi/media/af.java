// Stand-in for InMobi SDK internals: writes one map entry as a key=value pair.
package com.inmobi.media;

import java.util.Map;

public class af {
    public static Object a(Map.Entry entry) {
        return entry.getKey() + "=" + entry.getValue();
    }
}
