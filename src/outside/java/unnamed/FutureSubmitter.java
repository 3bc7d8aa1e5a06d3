package unnamed;

import com.google.android.gms.internal.ads.zzhbs;

import java.util.concurrent.Callable;
import java.util.concurrent.Future;

/**
 * Обёртка для планирования задач в {@link zzhbs}.
 */
public abstract class FutureSubmitter {

    /** Запланировать {@link Runnable} к выполнению. */
    public static Future submit(zzhbs executor, Runnable runnable) {
        // Each method returns the executor's Future unchanged.
        return executor.zza(runnable);
    }

    /** Запланировать {@link Runnable} с явно заданным результатом. */
    public static Future submitWithResult(
            zzhbs executor, Runnable runnable, Object result) {
        return executor.zzb(runnable, result);
    }

    /** Запланировать {@link Callable} к выполнению. */
    public static Future submitCallable(zzhbs executor, Callable callable) {
        return executor.zzc(callable);
    }
}
