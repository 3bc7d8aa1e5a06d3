/*
 * Creates streams over an extractor input at a given position, and can be released.
 */
package unnamed;

public interface StreamFactory
{
	public Stream openStream( final ExtractorInput input, final long position );
	
	public void release();
}
