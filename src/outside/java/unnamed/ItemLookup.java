/*
 * Forwards an indexed lookup to the source's zze_3 method and returns its result.
 */
package unnamed;

import com.google.android.gms.internal.ads.zzidt;
import com.google.android.gms.internal.ads.zzied;

public abstract class ItemLookup {
    public static zzied fetchItem(zzidt source, int index) {
        return source.zze_3(index);
    }
}
