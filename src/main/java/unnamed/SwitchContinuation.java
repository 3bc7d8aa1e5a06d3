/*
 * Chains a callable after an earlier task of Play services Tasks; then reads nothing from the
 * earlier task and wraps the callable's value in an already completed task.
 */
package unnamed;

import com.google.android.gms.tasks.Continuation;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

/**
 * The next link of a serial executor's chain for work with a result (kind 19): it calls the
 * callable once the previous task is done, whatever its outcome, and completes with the value.
 * An exception of the callable fails this link only.
 */
public final class SwitchContinuation implements Continuation<Object, Task<Object>> {
    public final TaskCallable callable;
    public final int kind;

    public SwitchContinuation(TaskCallable callable, int kind) {
        this.callable = callable;
        this.kind = kind;
    }

    @Override
    public Task<Object> then(Task<Object> previous) throws Exception {
        // An exception from call leaves then, so the task returned by continueWithTask fails with
        // that exception.
        return Tasks.forResult(callable.call());
    }
}
