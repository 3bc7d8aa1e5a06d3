/*
 * Forwards a stream source and, when closed, also closes the resource held by a ResourceHolder.
 */
package unnamed;

import java.io.IOException;

public final class ClosingStream extends ForwardingStream
{
    public final ResourceHolder source;

    public ClosingStream(final StreamSource streamSource, final ResourceHolder source) {
        super(streamSource);
        this.source = source;
    }

    @Override
    public final void close() throws IOException {
        // The held resource closes first; if that close throws, super.close is skipped.
        this.source.resource.close();
        super.close();
    }
}
