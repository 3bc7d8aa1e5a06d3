/*
 * Checked exception that only carries a cause; DEFAULT_CODE is 0.
 */
package unnamed;

public final class WrappedException extends Exception {
  public static final int DEFAULT_CODE;

  static {
    DEFAULT_CODE = 0;
  }

  public WrappedException(Throwable cause) {
    super(cause);
  }
}
