package unnamed;

/**
 * Unchecked exception, so callers need not declare it.
 */
public final class MessageException extends RuntimeException {

  private static final long serialVersionUID = 8263101105331379889L;

  /**
   * Creates a new instance of this class.
   *
   * @param message the error message.
   */
  public MessageException(final String message) {
    super(message);
  }

  /**
   * Creates a new instance of this class.
   *
   * @param message   the error message.
   * @param throwable the cause (which is saved for later retrieval by the {@link #getCause()} method). A
   *                  <code>
   *                  null</code> value is permitted, and indicates that the cause is nonexistent or
   *                  unknown.
   */
  public MessageException(final String message, final Throwable throwable) {
    super(message, throwable);
  }

  /**
   * @param t   exception to wrap
   */
  public MessageException(Throwable t) {
    // The message becomes the cause's toString, or null when the cause is null.
    super(t);
  }
}
