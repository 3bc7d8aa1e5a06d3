/*
 * Returns the result of calling zzf_3 with the index on the given object.
 */
package unnamed;

import com.google.android.gms.internal.ads.zziec;
import com.google.android.gms.internal.ads.zzied;

public abstract class AdsInternalHelper {

    public static zzied getEntry(zziec patterns, int i) {
        return patterns.zzf_3(i);
    }
}
