/*
 * Static helpers that pass a scheduling request to a zzhbt instance and return the ScheduledFuture
 * it gives back. The delay, period and TimeUnit arguments are forwarded unchanged and in the same
 * order. Each helper calls one zzhbt method: zzd_3 for a Runnable, zze_3 for a Callable, and zzf_3
 * or zzg_3 for the two periodic forms.
 */
package unnamed;

import com.google.android.gms.internal.ads.zzhbt;

import java.util.concurrent.Callable;
import java.util.concurrent.ScheduledFuture;
import java.util.concurrent.TimeUnit;

public abstract class ScheduledExecutorHelper {
    /**
     * Nothing is checked here, so a null executor throws NullPointerException at the call.
     */
    public static ScheduledFuture schedule(zzhbt executor, Runnable runnable, long delay, TimeUnit timeUnit) {
        return executor.zzd_3(runnable, delay, timeUnit);
    }

    public static ScheduledFuture scheduleCallable(zzhbt executor, Callable callable, long delay, TimeUnit timeUnit) {
        return executor.zze_3(callable, delay, timeUnit);
    }

    public static ScheduledFuture scheduleAtFixedRate(zzhbt executor, Runnable runnable, long delay, long period, TimeUnit timeUnit) {
        return executor.zzf_3(runnable, delay, period, timeUnit);
    }

    public static ScheduledFuture scheduleWithFixedDelay(zzhbt executor, Runnable runnable, long delay, long period, TimeUnit timeUnit) {
        return executor.zzg_3(runnable, delay, period, timeUnit);
    }
}
