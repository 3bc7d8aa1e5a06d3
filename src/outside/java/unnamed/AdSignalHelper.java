/*
 * Returns whatever array the factory's zza call yields; the uri and map arguments are not used.
 */
package unnamed;

import android.net.Uri;

import com.google.android.gms.internal.ads.zzafp;
import com.google.android.gms.internal.ads.zzafv;

import java.util.Map;

public abstract class AdSignalHelper {
    public static zzafp[] getSupportedAds(zzafv factory, Uri uri, Map map) {
        return factory.zza();
    }
}
