package unnamed;

/** An exception that carries the format it relates to. */

public final class FormatWrapperException extends Exception {
  /** The wrapped format. */
  public final androidx.media3.common.b format;

  public FormatWrapperException(Exception exception, androidx.media3.common.b format) {
    super(exception);
    this.format = format;
  }
}
