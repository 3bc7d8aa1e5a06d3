/*
 * Declares one static method that accepts a zzafa argument and returns nothing.
 */
package unnamed;

import com.google.android.gms.internal.ads.zzafa;

public abstract class AdHelper2 {
    public static void consume(zzafa adSignalsInfo) {
    }
}
