/*
 * Declares a cancellable channel that accepts a continuation through offer, can be polled and can
 * be iterated.
 */
package unnamed;

import java.util.concurrent.CancellationException;

public interface Channel {
	void cancel(CancellationException cause);

    Object offer(kotlin.coroutines.Continuation continuation);

	kotlinx.coroutines.channels.ChannelIterator iterator();
    Object poll();
}
