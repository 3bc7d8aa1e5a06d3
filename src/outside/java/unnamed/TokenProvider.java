/*
 * Runs token work on an executor, but only while the device user is unlocked; before API 24 the
 * user counts as unlocked. getTokenTask and sendPending each run a TokenCallable on the executor,
 * with modes 0 and 1. getStatus reports from the cached store.
 */
package unnamed;

import android.content.Context;
import android.os.Build;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

import java.util.Set;
import java.util.concurrent.Executor;

public final class TokenProvider implements TokenSource, TokenListener {

    public final TokenCache cache;
    public final Set tasks;
    public final Executor executor;
    public final ResultEvent listener;
    public final Context context;

    public TokenProvider(
            Context freshContext,
            String cacheKey,
            Set pendingTasks,
            ResultEvent resultEvent,
            Executor executor) {
        this.cache = new TokenCache(1, freshContext, cacheKey);
        this.tasks = pendingTasks;
        this.executor = executor;
        this.listener = resultEvent;
        this.context = freshContext;
    }

    /**
     * Synchronized so that two callers cannot both find the entry ready and both mark it used;
     * returns 3, after marking the entry used, when it is ready, and 1 otherwise.
     */
    public final synchronized int getStatus() {
        long nowMillis = System.currentTimeMillis();
        HeartbeatStore cachedEntry = (HeartbeatStore) this.cache.get();
        if (cachedEntry.isReady(nowMillis)) {
            cachedEntry.markUsed();
            return 3;
        }
        return 1;
    }

    public final Task getTokenTask() {
        boolean isUnlocked = true;
        if (Build.VERSION.SDK_INT >= 24) {
            boolean unlocked = CompatHelper.isUserUnlocked(this.context);
            isUnlocked = unlocked;
        }

        if (!isUnlocked) {
            // While the user is locked, the task completes at once with an empty string.
            return Tasks.forResult("");
        }

        TokenCallable callable = new TokenCallable(this, 0);
        return Tasks.call(this.executor, callable);
    }

    public final void sendPending() {
        boolean isUnlocked = true;
        // With no pending tasks, or while the user is locked, nothing is sent; the completed task
        // created here is not returned.
        if (this.tasks.size() <= 0) {
            Tasks.forResult(null);
            return;
        }
        if (Build.VERSION.SDK_INT >= 24) {
            boolean unlocked = CompatHelper.isUserUnlocked(this.context);
            isUnlocked = unlocked;
        }

        if (!isUnlocked) {
            Tasks.forResult(null);
            return;
        }

        TokenCallable callable = new TokenCallable(this, 1);
        Tasks.call(this.executor, callable);
    }
}
