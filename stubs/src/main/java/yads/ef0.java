// Stand-in for Yandex Mobile Ads' internal text track choice of its player: a compares two groups
// of tracks by the first track of each, in the tracks' own order.
package yads;

import java.util.List;

public final class ef0 {
    private ef0() {
    }

    @SuppressWarnings("unchecked")
    public static int a(List left, List right) {
        return ((Comparable) left.get(0)).compareTo(right.get(0));
    }
}
