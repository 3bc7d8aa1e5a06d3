/*
 * Keeps one volatile state slot per job, the shared field updater that does atomic compare-and-set
 * on that slot, and Kotlin's suspension marker.
 */
package unnamed;

import java.util.concurrent.atomic.AtomicReferenceFieldUpdater;

import kotlin.coroutines.intrinsics.IntrinsicsKt;

/**
 * The state of a coroutine's job, kept in one field that changes only by compare-and-set through
 * stateUpdater: a job that completed with an exception holds a FailureResult2, one that
 * completed normally holds its (boxed) result. COROUTINE_SUSPENDED is the marker a suspending
 * call returns when it did not complete at once.
 */
public class CoroutineState {
    /** Kotlin's own marker, so that code compiled by Kotlin recognises it. */
    public static final Object COROUTINE_SUSPENDED = IntrinsicsKt.getCOROUTINE_SUSPENDED();

    /**
     * The updater finds the field by reflection, by name and type, so state must stay a volatile
     * Object field named "state"; otherwise class initialisation fails.
     */
    public static final AtomicReferenceFieldUpdater<CoroutineState, Object> stateUpdater =
            AtomicReferenceFieldUpdater.newUpdater(CoroutineState.class, Object.class, "state");

    public volatile Object state;
}
