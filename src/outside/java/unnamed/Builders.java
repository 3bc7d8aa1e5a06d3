/*
 * Static helpers that forward to a zzdve builder: getValue returns zza_3(), while addFirst and
 * addSecond pass their value to zzb or zzc and return the same builder, typed as zzdbm, for
 * chaining.
 */
package unnamed;

import com.google.android.gms.internal.ads.zzdbm;
import com.google.android.gms.internal.ads.zzdve;
import com.google.android.gms.internal.ads.zzfgs;
import com.google.android.gms.internal.ads.zzfho;

public abstract class Builders {
   public static Object getValue(zzdve builder) {
      return builder.zza_3();
   }

   public static zzdbm addFirst(zzdve builder, zzfgs value) {
      builder.zzb(value);
      return builder;
   }

   public static zzdbm addSecond(zzdve builder, zzfho value) {
      builder.zzc(value);
      return builder;
   }
}
