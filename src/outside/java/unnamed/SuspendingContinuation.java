/*
 * Continuation that stores the value it resumes with, sets the sign bit of label while keeping its
 * other bits, and calls Preconditions3.awaitResult again with itself.
 */
package unnamed;

public final class SuspendingContinuation extends ContinuationImpl
{
    public Object result;

    public Throwable failure;

    public int label;


    public SuspendingContinuation(Continuation completion)
    {
        super(completion);
    }


    @Override
    public final Object invokeSuspend(Object result)
    {
        this.result = result;
        label |= Integer.MIN_VALUE;
        return Preconditions3.awaitResult(null, null, null, this);
    }
}
