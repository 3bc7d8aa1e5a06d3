/*
 * Static adapters over zzcum. One returns the result of zza_3, and the other two call zzb or zzc
 * with the given argument and return the same zzcum, typed as zzdbm, so calls can be chained.
 */
package unnamed;

import com.google.android.gms.internal.ads.zzcum;
import com.google.android.gms.internal.ads.zzdbm;
import com.google.android.gms.internal.ads.zzfgs;
import com.google.android.gms.internal.ads.zzfho;

public abstract class CumHelper {

    public static Object extractValue(zzcum cum) {
        return cum.zza_3();
    }

    public static zzdbm applyFirst(zzcum cum, zzfgs first) {
        cum.zzb(first);
        return cum;
    }

    public static zzdbm applySecond(zzcum cum, zzfho second) {
        cum.zzc(second);
        return cum;
    }

}
