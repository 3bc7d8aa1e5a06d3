/*
 * Suspension frame that stores the value it is resumed with and re-enters the owner's resume
 * routine, passing itself as the continuation.
 */
package unnamed;

/**
 * Continuation frame for {@code StoreScope.resume}.
 */
public final class ResumeContinuation extends ContinuationImpl
{
	public final StoreScope owner;
	public StoreScope cachedRoot;
	public ValueRef3 cachedRef;
	public Object result;
	public boolean resumed;

	public int label;

	public ResumeContinuation( final StoreScope owner, final Continuation completion )
	{
		super( completion );
		this.owner = owner;
	}

	@Override
	public final Object invokeSuspend( final Object result )
	{
		this.result = result;
		// Sets only the top bit of label and keeps its low bits before the frame is handed back to
		// resume.
		this.label |= Integer.MIN_VALUE;
		return StoreScope.resume( this.owner, false, this );
	}
}
