/*
 * Checks protobuf wire tags for group boundaries using the wire type held in a tag's low three
 * bits.
 */
package unnamed;

import com.google.android.gms.internal.ads.zzmv;
import com.google.android.gms.internal.ads.zzmw;

public abstract class WireTagUtil {
    public static void configure(zzmw target, zzmv options) {
    }

    /**
     * For tag 12 the wire type is 4 and the result is true; tag 11 gives 3 and counts only when
     * includeStartGroup is true.
     */
    public static boolean isGroupTag(int tag, boolean includeStartGroup) {
        // wire type 4 ends a group, wire type 3 starts one
        int wireType = tag & 7;
        return wireType == 4 || (includeStartGroup && wireType == 3);
    }

    public static void release(zzmw target) {
    }
}
