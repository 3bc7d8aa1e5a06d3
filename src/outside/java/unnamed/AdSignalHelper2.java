/*
 * Static hook that takes an ad response and request; its body is empty, so calls have no effect.
 */
package unnamed;

import com.google.android.gms.internal.ads.zzam;
import com.google.android.gms.internal.ads.zzao;

public abstract class AdSignalHelper2 {
    public static void applyAdSettings(zzao response, zzam request) {
    }
}
