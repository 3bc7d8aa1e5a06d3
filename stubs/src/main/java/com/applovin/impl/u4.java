// Stand-in for AppLovin internals: a pending result; callbacks registered before or after it
// completes run once on their executor.
package com.applovin.impl;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Executor;

public class u4 {
    private final List<a> pending = new ArrayList<>();
    private boolean done;
    private boolean success;
    private Object result;
    private Object error;

    /** Completes the result once; later completions are ignored. */
    public static void complete(u4 promise, boolean success, Object result, Object error) {
        List<a> toRun;
        synchronized (promise) {
            if (promise.done) {
                return;
            }
            promise.done = true;
            promise.success = success;
            promise.result = result;
            promise.error = error;
            toRun = new ArrayList<>(promise.pending);
            promise.pending.clear();
        }
        for (a entry : toRun) {
            c(entry, success, result, error);
        }
    }

    public static void a(u4 promise, Executor executor, b callback) {
        a entry = new a(executor, callback);
        synchronized (promise) {
            if (!promise.done) {
                promise.pending.add(entry);
                return;
            }
        }
        c(entry, promise.success, promise.result, promise.error);
    }

    public static void c(a entry, boolean success, Object result, Object error) {
        entry.executor.execute(() -> entry.callback.a(success, result, error));
    }

    public static final class a {
        final Executor executor;
        final b callback;

        a(Executor executor, b callback) {
            this.executor = executor;
            this.callback = callback;
        }
    }

    public interface b {
        void a(boolean success, Object result, Object error);
    }
}
