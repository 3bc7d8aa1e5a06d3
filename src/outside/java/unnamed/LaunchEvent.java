/*
 * Suspend lambda of arity 2 with two variants chosen by an int; neither variant suspends, and both
 * return Unit at once. create builds a fresh instance of the same variant and ignores the receiver
 * object. invoke runs that fresh instance's body with Unit. Variant 0 logs the Kotlin runtime
 * version under the BidMachine tag; any other variant only checks the incoming result.
 */
package unnamed;

import kotlin.KotlinVersion;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class LaunchEvent extends SuspendLambda implements Function2 {
    public final int variant;

    public LaunchEvent(int arity, Continuation continuation2, int variant) {
        super(arity, continuation2);
        this.variant = variant;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation2) {
        switch (this.variant) {
            case 0:
                return new LaunchEvent(2, continuation2, 0);
            default:
                return new LaunchEvent(2, continuation2, 1);
        }
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.variant) {
            case 0:
                return ((LaunchEvent) create((RetryQueue) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
            default:
                return ((LaunchEvent) create((ErrorInfoPointer) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
        }
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        switch (this.variant) {
            case 0:
                CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
                // throwOnFailure rethrows when the incoming result holds a failure, so nothing is
                // logged in that case.
                ResultKt.throwOnFailure(obj);
                AdsLogger.debug("BidMachine", "Kotlin runtime version is " + KotlinVersion.CURRENT);
                return Unit.INSTANCE;
            default:
                CoroutineSingletons coroutineSingletons2 = CoroutineSingletons.COROUTINE_SUSPENDED;
                ResultKt.throwOnFailure(obj);
                return Unit.INSTANCE;
        }
    }
}
