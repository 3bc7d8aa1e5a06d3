/*
 * Static wrappers around a zzdnp object: one returns the result of its zza_3 method, and two pass
 * a single argument to zzb or zzc and then return the same object typed as zzdbm, so the calls can
 * be chained.
 */
package unnamed;

import com.google.android.gms.internal.ads.zzdbm;
import com.google.android.gms.internal.ads.zzdnp;
import com.google.android.gms.internal.ads.zzfgs;
import com.google.android.gms.internal.ads.zzfho;

public abstract class ProtoHelpers {
    public static Object unwrapValue(zzdnp result) {
        return result.zza_3();
    }

    public static zzdbm withInput(zzdnp result, zzfgs intNode) {
        result.zzb(intNode);
        return result;
    }

    public static zzdbm withOptions(zzdnp result, zzfho intvalue) {
        result.zzc(intvalue);
        return result;
    }
}
