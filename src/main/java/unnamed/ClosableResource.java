/*
 * Adds no members to Closeable; implementers supply only its close method.
 */
package unnamed;

import java.io.Closeable;

public interface ClosableResource extends Closeable {
}
