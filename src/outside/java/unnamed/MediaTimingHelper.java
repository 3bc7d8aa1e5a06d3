/*
 * Static callbacks for a zzmu object. Only resolveTimeout computes anything; the rest return a
 * fixed value or do nothing.
 */
package unnamed;

import com.google.android.gms.internal.ads.zzmu;

public abstract class MediaTimingHelper {

    public static long resolveTimeout(zzmu media, long positionUs, long elapsedRealtimeUs) {
        // Returns 1000000 only when zze() is 1 and either zzaa() or zzab() is true. Every other
        // case returns 10000, and both position arguments are ignored.
        return media.zze() != 1 ? 10000L :
                media.zzaa() || media.zzab() ? 1000000L : 10000L;
    }

    public static boolean isSeekBlocked(zzmu media, long positionUs) {
        return false;
    }

    public static void onVolumeChanged(zzmu media, float current, float target) {

    }

    public static void onPrepared(zzmu media) {

    }

    public static void onReleased(zzmu media) {

    }

}
