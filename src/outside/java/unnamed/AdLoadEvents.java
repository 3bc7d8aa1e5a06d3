/*
 * Gathers thirteen static hooks that each take a listener object plus event arguments and have
 * empty bodies. Any call therefore returns at once, with no state read or changed and no argument
 * checked, null ones included.
 */
package unnamed;

import com.google.android.gms.internal.ads.zzau;
import com.google.android.gms.internal.ads.zzba;
import com.google.android.gms.internal.ads.zzbb;
import com.google.android.gms.internal.ads.zzbv;
import com.google.android.gms.internal.ads.zziv;
import com.google.android.gms.internal.ads.zziw;
import com.google.android.gms.internal.ads.zznh;
import com.google.android.gms.internal.ads.zzni;
import com.google.android.gms.internal.ads.zznj;
import com.google.android.gms.internal.ads.zzv;
import com.google.android.gms.internal.ads.zzwt;
import com.google.android.gms.internal.ads.zzwy;

import java.io.IOException;

/**
 * Abstract and holding only static members, so it cannot be instantiated directly; the hooks are
 * called through the class name.
 */
public abstract class AdLoadEvents {
    public static void onStateTransition(zznj listener, zznh event, zzba previous, zzba current, int reason) {
    }

    public static void onMediaInfo(zznj listener, zznh event, zzwy info) {
    }

    public static void onIntervalReport(zznj listener, zznh event, int count, long start, long end) {
    }

    public static void onCountersEvent(zznj listener, zznh event, zziv counters) {
    }

    public static void onEvents(zznj listener, zzbb source, zzni events) {
    }

    public static void onIntValueChanged(zznj listener, zznh event, int value) {
    }

    public static void onMetadataEvent(zznj listener, zznh event, zzau data) {
    }

    /**
     * The IOException and the cancelled flag are accepted but neither rethrown nor logged, so an
     * error passed here goes no further.
     */
    public static void onLoadError(zznj listener, zznh event, zzwt load, zzwy media, IOException error, boolean cancelled) {
    }

    public static void onInputFormat(zznj listener, zznh event, zzv format, zziw evaluation) {
    }

    public static void onOutputFormat(zznj listener, zznh event, zzv format, zziw evaluation) {
    }

    public static void onCountedInterval(zznj listener, zznh event, int count, long duration) {
    }

    public static void onObjectTimed(zznj listener, zznh event, Object object, long time) {
    }

    public static void onTrackInfo(zznj listener, zznh event, zzbv tracks) {
    }
}
