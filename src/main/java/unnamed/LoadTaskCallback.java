/*
 * Receives three kinds of notice about a LoadTask, each with elapsed and duration millisecond
 * values; only the failure notice returns a LoadErrorDecision.
 */
package unnamed;

import java.io.IOException;

public interface LoadTaskCallback {

  void onStarted(LoadTask loadable, long elapsedMs, long durationMs, boolean flag);

  void onProgress(LoadTask loadable, long elapsedMs, long durationMs);

  LoadErrorDecision onFailed(LoadTask loadable, long elapsedMs, long durationMs, IOException error, int count);
}
