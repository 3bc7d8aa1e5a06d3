/*
 * Hands out two reused ArrayCursor objects over one source, both created on the first iterator
 * call. Each call resets one cursor to index 0 and marks it valid while marking the other invalid,
 * so at most one cursor from this iterable is valid at a time.
 */
package unnamed;

/**
 * An iterable that hands out two cached iterators in turn.
 */
public final class AlternatingIterable implements Iterable {

  public final ObjectArrayHolder source;

  /**
   * Created on first use in iterator; transient keeps the cursors out of serialized state.
   */
  public transient ArrayCursor forwardCursor;
  public transient ArrayCursor backwardCursor;

  public AlternatingIterable(final ObjectArrayHolder source) {
    this.source = source;
  }

  @Override
  public final ArrayCursor iterator() {
    if (forwardCursor == null) {
      forwardCursor = new ArrayCursor(source, 0);
      backwardCursor = new ArrayCursor(source, 0);
    }
    // If the forward cursor is still valid, as it is right after being handed out, the next call
    // returns the backward cursor instead, so consecutive calls alternate between the two.
    if (!forwardCursor.valid) {
      forwardCursor.index = 0;
      forwardCursor.valid = true;
      // Prevent usage of the other iterator
      backwardCursor.valid = false;
      return forwardCursor;
    }
    backwardCursor.index = 0;
    backwardCursor.valid = true;
    forwardCursor.valid = false;
    return backwardCursor;
  }
}
