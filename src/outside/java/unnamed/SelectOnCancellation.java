/*
 * Completion handler that moves a finishing coroutine state on to its next child. When it runs, it
 * tries to wait on the child after candidate. If there is none or waiting fails, it appends a
 * closed node to node's list and checks once more for a next child. Only if that second check also
 * fails does it finish the state and pass the result to afterCompletion.
 */
package unnamed;

public final class SelectOnCancellation extends CancellableHandler
{
    public final FinishingState node;

    public final ChildNode candidate;

    public final Object token;

    public final CoroutineState owner;


    public SelectOnCancellation(CoroutineState state, FinishingState node, ChildNode candidate, Object token)
    {
        owner = state;
        this.node = node;
        this.candidate = candidate;
        this.token = token;
    }


    @Override
    public final boolean isOnCancelling()
    {
        return false;
    }

    @Override
    public final void onCompletion(Throwable th)
    {
        ChildNode next = CoroutineState.nextChild(candidate);
        if (next == null || !owner.tryWaitForChild(node, next, token))
        {
            node.list.addLast(new ListClosedNode(2), 2);
            ChildNode nextAgain = CoroutineState.nextChild(candidate);
            if (nextAgain == null || !owner.tryWaitForChild(node, nextAgain, token))
                owner.afterCompletion(owner.finishState(node, token));
        }
    }
}
