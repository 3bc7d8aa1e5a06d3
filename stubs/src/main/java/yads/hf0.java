// Stand-in for Yandex Mobile Ads' internal video track choice of its player: a track is ranked by
// how well it meets the preferences (a), then by its quality (b). No ad video plays in this build,
// so the SDK makes none.
package yads;

import java.util.Collections;
import java.util.Comparator;
import java.util.List;

public class hf0 {
    public int preference;
    public int quality;

    public static int a(hf0 left, hf0 right) {
        return Integer.compare(left.preference, right.preference);
    }

    public static int b(hf0 left, hf0 right) {
        return Integer.compare(left.quality, right.quality);
    }

    /** Two groups of tracks: the best preference, then the larger group, then the best quality wins. */
    public static int a(List left, List right) {
        List<hf0> first = left;
        List<hf0> second = right;
        Comparator<hf0> byPreference = hf0::a;
        Comparator<hf0> byQuality = hf0::b;
        int ret = a(Collections.max(first, byPreference), Collections.max(second, byPreference));
        if (ret == 0) {
            ret = Integer.compare(first.size(), second.size());
        }
        return ret != 0 ? ret : b(Collections.max(first, byQuality), Collections.max(second, byQuality));
    }
}
