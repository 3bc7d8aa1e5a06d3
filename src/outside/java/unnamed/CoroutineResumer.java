/*
 * Resumes a coroutine's completion at most once, guarded by an atomic decision field; onCompletion
 * takes the same path as onResume.
 */
package unnamed;

import java.util.concurrent.atomic.AtomicIntegerFieldUpdater;

import kotlin.coroutines.CoroutineContext;

public final class CoroutineResumer extends ResumableCoroutine {
    /**
     * Values used: 0 means undecided, 1 means dispatch on resume, 2 means the result is recorded;
     * any value other than 0 or 1 makes a further resume throw.
     */
    public static final AtomicIntegerFieldUpdater DECISION_UPDATER = AtomicIntegerFieldUpdater.newUpdater(CoroutineResumer.class, "_decision$volatile");
    private volatile int _decision$volatile;

    public CoroutineResumer(Continuation continuation2, CoroutineContext coroutineContext) {
        super(continuation2, coroutineContext);
    }

    @Override
    public final void onCompletion(Object state) {
        onResume(state);
    }

    @Override
    public final void onResume(Object state) {
        int decision;
        // Loops until a compare-and-set moves 0 to 2, then returns without dispatching; a
        // concurrent change makes it reload and decide again.
        do {
            AtomicIntegerFieldUpdater updater = DECISION_UPDATER;
            decision = updater.get(this);
            if (decision != 0) {
                if (decision == 1) {
                    BonusAnimator.dispatchResume(ContinuationUtils.intercepted(this.completion), ResultRecovery.recover(state));
                    return;
                }
                throw new IllegalStateException("Already resumed");
            }
        } while (!updater.compareAndSet(this, decision, 2));
    }
}
