/*
 * Static helpers that run a Runnable at once on the caller's thread and report every task as not
 * blocked.
 */
package unnamed;

import com.google.android.gms.internal.ads.zzva;
import com.google.android.gms.internal.ads.zzvb;

public abstract class TaskRunnerUtil
{
    public static void runDirectly(final zzvb runner, final Runnable runnable) {
        runnable.run();
    }

    public static boolean isBlocked(final zzvb runner, final zzva task) {
        return false;
    }
}
