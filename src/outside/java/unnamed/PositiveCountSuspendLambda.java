/*
 * A suspend function of one number that completes at once with whether the number is above zero.
 * invoke builds a fresh instance through create, which copies the argument into count, then runs
 * its body with Unit. For 3 the result is true, and for 0 or -1 it is false. The body rethrows a
 * failed result before reading count.
 */
package unnamed;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class PositiveCountSuspendLambda extends SuspendLambda implements Function2
{
    public int count;


    public PositiveCountSuspendLambda(int size, Continuation continuation)
    {
        super(size, continuation);
    }


    @Override
    public final Continuation create(Object obj, Continuation continuation)
    {
        PositiveCountSuspendLambda suspendLambda = new PositiveCountSuspendLambda(2, continuation);
        suspendLambda.count = ((Number) obj).intValue();
        return suspendLambda;
    }

    @Override
    public final Object invoke(Object obj, Object obj2)
    {
        return ((PositiveCountSuspendLambda) create(Integer.valueOf(((Number) obj).intValue()), (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj)
    {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(obj);
        return Boolean.valueOf(count > 0);
    }
}
