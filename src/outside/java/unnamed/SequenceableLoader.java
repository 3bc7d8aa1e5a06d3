/*
 * Loader contract: report buffered and next load positions, continue loading and reevaluate the
 * buffer.
 */
package unnamed;

public interface SequenceableLoader {
  long getBufferedPositionUs();

  long getNextLoadPositionUs();

  boolean continueLoading(LoadingInfo loadingInfo);

  boolean isLoading();

  void reevaluateBuffer(long positionUs);
}
