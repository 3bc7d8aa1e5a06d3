/*
 * Provides static callbacks for ad events that take their arguments and do nothing, so callers can
 * invoke them with no effect.
 */
package unnamed;

import com.google.android.gms.internal.ads.zzaeh;
import com.google.android.gms.internal.ads.zzbv;
import com.google.android.gms.internal.ads.zzit;
import com.google.android.gms.internal.ads.zziv;
import com.google.android.gms.internal.ads.zziw;
import com.google.android.gms.internal.ads.zzv;

public abstract class EmptyAdEvents {

    /**
     * The parameter types come from the ads library's internal package, and none of the arguments
     * is read.
     */
    public static void onVideoRequest(zzaeh source, zziv info) {
    }

    public static void onAdEvent(zzaeh source, String string, long l, long l2) {
    }

    public static void onAdMeta(zzaeh source, zzv format, zziw evaluation) {
    }

    public static void onProgress(zzaeh source, int i, long l) {

    }

    public static void onSubmit(zzaeh source, zzbv parameters) {

    }

    public static void onComplete(zzaeh source, Object object, long l) {

    }

    public static void onMessage(zzaeh source, String string) {

    }

    public static void onAdRequestResult(zzaeh source, zziv info) {

    }

    public static void onDuration(zzaeh source, long l, int i) {
    }

    /**
     * Failures are ignored as well, and the exception is neither logged nor rethrown.
     */
    public static void onFailure(zzaeh source, Exception e) {
    }

    public static void onLoad(zzaeh source, zzit counters) {
    }
}
