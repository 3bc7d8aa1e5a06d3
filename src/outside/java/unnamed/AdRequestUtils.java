/*
 * Gives fixed results for any input: no response, no configuration change, and always enabled.
 */
package unnamed;

import com.google.android.gms.internal.ads.zzak;
import com.google.android.gms.internal.ads.zzbf;
import com.google.android.gms.internal.ads.zzxe;

public abstract class AdRequestUtils {
    public static zzbf getAdResponse(zzxe input) {
        // Callers always get null, whatever input is passed.
        return null;
    }

    public static void applyConfig(zzxe input, zzak config) {
    }

    public static boolean isEnabled(zzxe input) {
        return true;
    }
}
