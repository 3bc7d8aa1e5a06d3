/*
 * A Runnable that CallbackStub posts to deliver one bundle-only event. It reads the stub's
 * callback when it runs, not when it was built, and then calls the method that kind selects.
 */
package unnamed;

import android.os.Bundle;

/**
 * Hands a bundle-only session event to the stub's callbacks on the thread it is posted to; kind
 * picks the event: 0 unminimized, 1 message channel ready, 2 warmup completed, any other
 * minimized.
 */
public final class BundleCallbackTask implements Runnable {
    public final CallbackStub owner;
    public final Bundle extras;
    public final int kind;

    public BundleCallbackTask(CallbackStub owner, Bundle extras, int kind) {
        this.owner = owner;
        this.extras = extras;
        this.kind = kind;
    }

    @Override
    public final void run() {
        BundleCallbacks callback = owner.callback;
        switch (kind) {
            case 0:
                callback.onUnminimized(extras);
                return;
            case 1:
                callback.onMessageChannelReady(extras);
                return;
            case 2:
                callback.onWarmupCompleted(extras);
                return;
            default:
                // Every kind other than 0, 1 and 2 ends here, so an unexpected code is delivered
                // as minimized rather than dropped.
                callback.onMinimized(extras);
                return;
        }
    }
}
