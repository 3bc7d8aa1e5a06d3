// Stand-in for InMobi SDK internals: the rewards a watched ad unlocked.
package com.inmobi.media;

import java.util.Map;

public class V1 {
    public final Map<Object, Object> rewards;

    public V1(Map<Object, Object> rewards) {
        this.rewards = rewards;
    }
}
