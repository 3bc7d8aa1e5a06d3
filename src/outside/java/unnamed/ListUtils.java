/*
 * emptyList ignores its argument and returns zzgvz.zzi(); identity returns its argument unchanged.
 */
package unnamed;

import com.google.android.gms.internal.ads.zzafp;
import com.google.android.gms.internal.ads.zzgvz;

import java.util.List;

public abstract class ListUtils {
   public static List emptyList(zzafp value) {
      return zzgvz.zzi();
   }

   public static zzafp identity(zzafp value) {
      return value;
   }
}
