/*
 * Runnable that captures one relationship-validation result and, when run, forwards it unchanged
 * to the owner's callback.
 */
package unnamed;

import android.net.Uri;
import android.os.Bundle;

/**
 * Hands the result of an origin relationship check to the stub's callbacks on the thread it is
 * posted to.
 */
public final class UriCallbackTask implements Runnable {
    public final CallbackStub owner;
    public final int relation;
    public final Uri origin;
    public final boolean result;
    public final Bundle extras;

    public UriCallbackTask(CallbackStub owner, int relation, Uri origin, boolean result, Bundle extras) {
        this.owner = owner;
        this.relation = relation;
        this.origin = origin;
        this.result = result;
        this.extras = extras;
    }

    @Override
    public final void run() {
        // Reads owner.callback only when run, so the result reaches whichever callback the stub
        // holds at that moment, not the one it held at construction.
        owner.callback.onRelationshipValidationResult(relation, origin, result, extras);
    }
}
