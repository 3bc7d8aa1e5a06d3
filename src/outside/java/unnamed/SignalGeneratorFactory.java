/*
 * Chooses between two zzfpi kinds: zzfpk only when zzfpv.zza() holds and the flag for the signal
 * type is true, and zzfql otherwise. createGeneratorForRequest then configures only zzfpk results
 * with the request's id and metadata.
 */
package unnamed;

import android.content.Context;

import com.google.android.gms.ads.internal.client.zzba;
import com.google.android.gms.ads.internal.client.zzm;
import com.google.android.gms.ads.nonagon.signalgeneration.zzv;
import com.google.android.gms.internal.ads.zzbie;
import com.google.android.gms.internal.ads.zzbjx;
import com.google.android.gms.internal.ads.zzfpi;
import com.google.android.gms.internal.ads.zzfpk;
import com.google.android.gms.internal.ads.zzfpr;
import com.google.android.gms.internal.ads.zzfpv;
import com.google.android.gms.internal.ads.zzfql;

public abstract class SignalGeneratorFactory
{
    public static zzfpi createGenerator(Context context, int signalType)
    {
        boolean flag;
        if(zzfpv.zza()) {
            // The switch is on signalType - 2, so case 2 means type 4: types 4, 5, 8, 9 and 10
            // read zzbjx.zzc, type 7 reads zzbjx.zzb, types 22 and 23 read zzbjx.zze, and type 112
            // reads the zzbie.zzki setting.
            switch (signalType - 2){
            case 2:
            case 3:
            case 6:
            case 7:
            case 8:
                flag = ((Boolean)zzbjx.zzc.zze()).booleanValue();
                break;
            case 4:
            case 9:
            case 10:
            case 11:
            case 12:
            case 13:
                flag = ((Boolean)zzbjx.zzd.zze()).booleanValue();
                break;
            case 5:
                flag = ((Boolean)zzbjx.zzb.zze()).booleanValue();
                break;
            case 20:
            case 21:
                flag = ((Boolean)zzbjx.zze.zze()).booleanValue();
                break;
            case 110:
                flag = ((Boolean)zzba.zzc().zzd(zzbie.zzki)).booleanValue();
                break;
            default:
                // Unlisted signal types always get zzfql.
                flag = false;
                break;
            }
        } else {
            flag = false;
        }
        if(flag) {
            return new zzfpk(context, signalType);
        } else {
            return new zzfql();
        }
    }

    public static zzfpi createGeneratorForRequest(Context context, int signalType, int requestId, zzm requestMetadata)
    {
        zzfpi generator = createGenerator(context, signalType);
        // zzfql results are returned without any configuration.
        if (generator instanceof zzfpk) {
            // zza runs first, before the request id and metadata are set.
            generator.zza();
            generator.zzp(requestId);
            generator.zzf(zzv.zzd(requestMetadata.zzm));
            String requestAgent = requestMetadata.zzp_2;
            // The agent string is set only when zzfpr.zza accepts it.
            if (zzfpr.zza(requestAgent)) {
                generator.zze(requestAgent);
            }
        }
        return generator;
    }
}
