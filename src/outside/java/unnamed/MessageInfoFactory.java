package unnamed;

/**
 * Supplies {@link MessageInfo} for message classes.
 */
public interface MessageInfoFactory {
  /**
   * Reports whether this factory can describe the given message class.
   */
  boolean isSupported(Class<?> messageType);

  /**
   * Returns the MessageInfo for the given message class.
   */
  MessageInfo messageInfoFor(Class<?> messageType);
}
