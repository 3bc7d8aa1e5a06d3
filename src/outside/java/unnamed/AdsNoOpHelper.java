/*
 * Offers a static event-recording hook whose body is empty, so calling it has no effect.
 */
package unnamed;

import com.google.android.gms.internal.ads.zzabn;
import com.google.android.gms.internal.ads.zzabr;

public abstract  class AdsNoOpHelper {
    public static void recordEvent(zzabn source, zzabr output, long start, long end, int count){

    }
}
