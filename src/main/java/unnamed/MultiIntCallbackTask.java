/*
 * Captures the six layout values at construction, so that run, later on the target thread, passes
 * them unchanged to owner.callback.onActivityLayout. The fields are final, so one task delivers
 * one snapshot.
 */
package unnamed;

import android.os.Bundle;

/**
 * Hands the tab's new layout (its bounds and state) to the stub's callbacks on the thread it is
 * posted to.
 */
public final class MultiIntCallbackTask implements Runnable {
    public final CallbackStub owner;
    public final int left;
    public final int top;
    public final int right;
    public final int bottom;
    public final int state;
    public final Bundle extras;

    public MultiIntCallbackTask(CallbackStub owner, int left, int top, int right, int bottom, int state, Bundle extras) {
        this.owner = owner;
        this.left = left;
        this.top = top;
        this.right = right;
        this.bottom = bottom;
        this.state = state;
        this.extras = extras;
    }

    @Override
    public final void run() {
        // owner.callback is read when run executes, not when the task is posted.
        owner.callback.onActivityLayout(left, top, right, bottom, state, extras);
    }
}
