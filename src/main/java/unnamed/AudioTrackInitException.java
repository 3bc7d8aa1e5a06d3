/*
 * Exception whose message joins the error code, sample rate, channel config, buffer size and
 * format, and which also keeps the error code and the recoverable flag as public fields.
 */
package unnamed;

/**
 * Thrown when track does not initialize for some reason
 */
@SuppressWarnings("serial")
public final class AudioTrackInitException extends Exception {

  public final int errorCode;
  public final boolean recoverable;

  public AudioTrackInitException(
      int errorCode,
      int sampleRateHz,
      int channelConfig,
      int bufferSize,
      Object format,
      boolean recoverable,
      RuntimeException cause) {
    // For example, error code -3, 44100, 12, 8192, format F and recoverable true give "AudioTrack
    // init failed -3 Config(44100, 12, 8192) F (recoverable)". A null format prints as "null".
    super(
        "AudioTrack init failed "
            + errorCode
            + " Config("
            + sampleRateHz
            + ", "
            + channelConfig
            + ", "
            + bufferSize
            + ") "
            + format
            + (recoverable ? " (recoverable)" : ""),
        cause);
    this.errorCode = errorCode;
    this.recoverable = recoverable;
  }
}
