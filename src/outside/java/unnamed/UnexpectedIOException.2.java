package unnamed;

import java.io.IOException;

public final class UnexpectedIOException extends IOException {
  /** Wraps a {@link Throwable} in an {@link IOException}. */
  public UnexpectedIOException(Throwable e) {
    // Message reads "Unexpected " plus the simple class name, with detail appended only when the
    // cause has a message.
    super(
        "Unexpected "
            + e.getClass().getSimpleName()
            + (e.getMessage() != null ? BuilderUtil.appendDetail(e, new StringBuilder(": ")) : ""),
        e);
  }
}
