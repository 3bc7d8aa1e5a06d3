// Stand-in for Yandex Mobile Ads' internal audio track choice of its player: a compares two groups
// of tracks by the best track of each, in the tracks' own order.
package yads;

import java.util.Collections;
import java.util.List;

public final class xe0 {
    private xe0() {
    }

    @SuppressWarnings("unchecked")
    public static int a(List left, List right) {
        return Collections.max(left).compareTo(Collections.max(right));
    }
}
