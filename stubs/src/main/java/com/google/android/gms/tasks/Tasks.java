// Stand-in for Play services Tasks: makes, runs, joins and waits for tasks.
package com.google.android.gms.tasks;

import android.os.Looper;

import java.util.concurrent.Callable;
import java.util.concurrent.CancellationException;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.Executor;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.concurrent.atomic.AtomicReference;

public final class Tasks {
    private Tasks() {
    }

    public static <TResult> Task<TResult> forResult(TResult result) {
        TaskImpl<TResult> task = new TaskImpl<>();
        task.trySetResult(result);
        return task;
    }

    /** Runs the callable on the executor; the task takes its return value or its failure. */
    public static <TResult> Task<TResult> call(Executor executor, Callable<TResult> callable) {
        if (executor == null || callable == null) {
            throw new NullPointerException("Executor and callable must not be null");
        }
        TaskImpl<TResult> task = new TaskImpl<>();
        executor.execute(() -> {
            try {
                task.trySetResult(callable.call());
            } catch (Exception e) {
                task.trySetException(e);
            } catch (Throwable t) {
                task.trySetException(new RuntimeException(t));
            }
        });
        return task;
    }

    /**
     * Blocks until the task completes and returns its result; a failure comes as an
     * ExecutionException around it. Must not be called on the main thread.
     */
    public static <TResult> TResult await(Task<TResult> task) throws ExecutionException, InterruptedException {
        if (Looper.myLooper() == Looper.getMainLooper()) {
            throw new IllegalStateException("Must not be called on the main application thread");
        }
        ((TaskImpl<TResult>) task).await();
        Exception failure = task.getException();
        // A failure that is a CancellationException is rethrown as it is; Play services wraps
        // every failure in an ExecutionException and throws CancellationException only for a
        // canceled task.
        if (failure instanceof CancellationException) {
            throw (CancellationException) failure;
        }
        if (failure != null) {
            throw new ExecutionException(failure);
        }
        return task.getResult();
    }

    /** Completes when every task has; fails with the first failure among them. */
    public static Task<Void> whenAll(Task<?>... tasks) {
        TaskImpl<Void> all = new TaskImpl<>();
        if (tasks == null || tasks.length == 0) {
            all.trySetResult(null);
            return all;
        }
        AtomicInteger remaining = new AtomicInteger(tasks.length);
        AtomicReference<Exception> firstFailure = new AtomicReference<>();
        Executor direct = Runnable::run;
        for (Task<?> task : tasks) {
            if (task == null) {
                throw new NullPointerException("null tasks are not accepted");
            }
            ((Task<Object>) task).continueWith(direct, done -> {
                if (!done.isSuccessful()) {
                    firstFailure.compareAndSet(null, done.getException());
                }
                if (remaining.decrementAndGet() == 0) {
                    Exception failure = firstFailure.get();
                    if (failure != null) {
                        // Play services adds a message that counts the failed tasks; here the
                        // ExecutionException carries only the first failure as its cause.
                        all.trySetException(new ExecutionException(failure));
                    } else {
                        all.trySetResult(null);
                    }
                }
                return null;
            });
        }
        return all;
    }
}
