// Stand-in for Play services Tasks: the producer side of a task; setting its outcome completes it.
package com.google.android.gms.tasks;

public class TaskCompletionSource<TResult> {
    private final TaskImpl<TResult> task = new TaskImpl<>();

    public Task<TResult> getTask() {
        return task;
    }

    /** Completes the task with the result; throws IllegalStateException if it is already complete. */
    public void setResult(TResult result) {
        if (!task.trySetResult(result)) {
            throw new IllegalStateException("Task is already complete");
        }
    }

    /** Completes the task with the failure; throws IllegalStateException if it is already complete. */
    public void setException(Exception e) {
        if (!task.trySetException(e)) {
            throw new IllegalStateException("Task is already complete");
        }
    }

    /** Completes the task with the result unless it is already complete; says whether it did. */
    public boolean trySetResult(TResult result) {
        return task.trySetResult(result);
    }

    /** Completes the task with the failure unless it is already complete; says whether it did. */
    public boolean trySetException(Exception e) {
        return task.trySetException(e);
    }
}
