package unnamed;

import java.io.IOException;

/**
 * Each callback names the window by windowIndex and the period by mediaPeriodId, with
 * loadEventInfo describing the load.
 */
public interface ConfigWriter {

  void onLoadStarted(
          int windowIndex,
      ClientHandle2 mediaPeriodId,
          EventSink2 mediaLoadData,
      CallbackHandler loadEventInfo
  );

  void onLoadCanceled(
          int windowIndex,
      ClientHandle2 mediaPeriodId,
      CallbackHandler loadEventInfo);

  void onLoadCompleted(
          int windowIndex,
      ClientHandle2 mediaPeriodId,
          EventSink2 mediaLoadData,
      CallbackHandler loadEventInfo);

  void onDownstreamFormatChanged(
          int windowIndex,
      ClientHandle2 mediaPeriodId,
          EventSink2 mediaLoadData,
      CallbackHandler loadEventInfo,
      int type
  );

  void onUpstreamDiscarded(
      int windowIndex,
      ClientHandle2 mediaPeriodId,
      CallbackHandler loadEventInfo);

  /**
   * The IOException is passed in rather than thrown, together with wasCanceled.
   */
  void onLoadError(
      int windowIndex,
      ClientHandle2 mediaPeriodId,
      EventSink2 mediaLoadData,
      CallbackHandler loadEventInfo,
          IOException error,
      boolean wasCanceled
  );
}
