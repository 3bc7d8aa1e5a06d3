/*
 * Forwards the load result to loaderCallback and then shuts the executor down. The finally blocks
 * make the shutdown happen even when the forwarded callback throws, and that exception still
 * reaches the caller.
 */
package unnamed;

import java.util.concurrent.ThreadPoolExecutor;

/**
 * Told the outcome of loading the emoji font: passes it on to the initializer's callback and
 * then stops the initializer's worker, which has nothing more to do.
 */
public final class EmojiLoaderCallback {
    public final AnimationUtils2 loaderCallback;
    public final ThreadPoolExecutor executor;

    public EmojiLoaderCallback(AnimationUtils2 loaderCallback, ThreadPoolExecutor executor) {
        this.loaderCallback = loaderCallback;
        this.executor = executor;
    }

    public final void onLoaded(MetadataRepository metadata) {
        try {
            loaderCallback.onLoaded(metadata);
        } finally {
            // shutdown lets tasks already queued finish but refuses new ones.
            executor.shutdown();
        }
    }

    public final void onFailed(Throwable throwable) {
        try {
            loaderCallback.onFailed(throwable);
        } finally {
            executor.shutdown();
        }
    }
}
