/*
 * Static helper returning whatever source.zze_3 gives for the given index.
 */
package unnamed;

import com.google.android.gms.internal.ads.zzidz;
import com.google.android.gms.internal.ads.zzied;

public abstract class ItemAccessor {
  public static zzied getItem(zzidz source, int index) {
    return source.zze_3(index);
  }
}
