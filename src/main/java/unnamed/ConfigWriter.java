/*
 * Declares six callbacks for stages of a load: start, cancel, completion, error, a change of
 * downstream format and a discard of upstream data. Each one receives a window index, a
 * MediaPeriodId and a CallbackHandler. Every callback except cancel and upstream discard also
 * receives a LoadEventInfoB.
 */
package unnamed;

import java.io.IOException;

public interface ConfigWriter {

  void onLoadStarted(
          int windowIndex,
      MediaPeriodId mediaPeriodId,
          LoadEventInfoB mediaLoadData,
      CallbackHandler loadEventInfo
  );

  void onLoadCanceled(
          int windowIndex,
      MediaPeriodId mediaPeriodId,
      CallbackHandler loadEventInfo);

  void onLoadCompleted(
          int windowIndex,
      MediaPeriodId mediaPeriodId,
          LoadEventInfoB mediaLoadData,
      CallbackHandler loadEventInfo);

  void onDownstreamFormatChanged(
          int windowIndex,
      MediaPeriodId mediaPeriodId,
          LoadEventInfoB mediaLoadData,
      CallbackHandler loadEventInfo,
      int type
  );

  void onUpstreamDiscarded(
      int windowIndex,
      MediaPeriodId mediaPeriodId,
      CallbackHandler loadEventInfo);

  /**
   * Also receives the IOException and a flag telling whether the load was cancelled.
   */
  void onLoadError(
      int windowIndex,
      MediaPeriodId mediaPeriodId,
      LoadEventInfoB mediaLoadData,
      CallbackHandler loadEventInfo,
          IOException error,
      boolean wasCanceled
  );
}
