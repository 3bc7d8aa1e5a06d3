/*
 * Wraps another listener so the executor is shut down once an outcome, either result or error, is
 * delivered. The shutdown sits in finally, so it runs even if the wrapped listener throws;
 * shutdown takes no new tasks but does not cancel queued ones.
 */
package unnamed;

import java.util.concurrent.ThreadPoolExecutor;

public final class ShutdownOnCompleteListener extends AnimationUtils2 {
    public final AnimationUtils2 listener;
    public final ThreadPoolExecutor executor;

    public ShutdownOnCompleteListener(AnimationUtils2 animationUtils2, ThreadPoolExecutor threadPoolExecutor) {
        this.listener = animationUtils2;
        this.executor = threadPoolExecutor;
    }

    @Override // unnamed.AnimationUtils2
    public final void onError(Throwable th) {
        ThreadPoolExecutor threadPoolExecutor = this.executor;
        try {
            this.listener.onError(th);
        } finally {
            threadPoolExecutor.shutdown();
        }
    }

    @Override // unnamed.AnimationUtils2
    public final void onResult(ExecutionContext executionContext) {
        ThreadPoolExecutor threadPoolExecutor = this.executor;
        try {
            this.listener.onResult(executionContext);
        } finally {
            threadPoolExecutor.shutdown();
        }
    }
}
