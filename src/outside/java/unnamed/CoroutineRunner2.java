/*
 * Creates its coroutine body unintercepted when constructed and starts it only when U() is called,
 * through CoroutineStarter.runCoroutine.
 */
package unnamed;

import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.functions.Function2;

public final class CoroutineRunner2 extends ExceptionLoggingScope {
    public final Continuation coroutine;

    public CoroutineRunner2(CoroutineContext context, Function2 block) {
        super(context, false);
        // This scope is both the receiver and the completion of block, so the block's outcome
        // resumes this object.
        this.coroutine = CoroutineIntrinsics.createUnintercepted(this, this, block);
    }

    @Override
    public final void U() {
        CoroutineStarter.runCoroutine(this.coroutine, this);
    }
}
