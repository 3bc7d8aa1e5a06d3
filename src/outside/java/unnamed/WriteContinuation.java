/*
 * Suspension frame for the writer's apply routine. It keeps two output streams and the result
 * between suspensions and re-enters apply with itself.
 */
package unnamed;

import java.io.FileOutputStream;

/**
 * Continuation frame for {@code FileValueWriter.apply}.
 */
public final class WriteContinuation extends ContinuationImpl
{
	public final FileValueWriter writer;
	public FileOutputStream firstStream;
	public FileOutputStream secondStream;
	public Object result;

	public int label;

	public WriteContinuation( final FileValueWriter writer, final ContinuationImpl completion )
	{
		super( completion );
		this.writer = writer;
	}

	@Override
	public final Object invokeSuspend( final Object result )
	{
		this.result = result;
		// Only the top bit of label is set, and apply is re-entered with a null first argument.
		this.label |= Integer.MIN_VALUE;
		return this.writer.apply( null, this );
	}
}
