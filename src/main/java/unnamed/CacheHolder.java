/*
 * Runs on the main looper, turning a posted task result into exactly one onCancelled or
 * onPostExecute call on the task's config.
 */
package unnamed;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import java.util.HashMap;

/**
 * The main-thread end of DownloadManager tasks: a result message finishes its task there. map is
 * a table its other owners share under its own lock.
 */
public final class CacheHolder extends Handler {
    public static final int MESSAGE_POST_RESULT = 1;

    public final HashMap map = new HashMap();

    public CacheHolder() {
        super(Looper.getMainLooper());
    }

    @Override
    public void handleMessage(Message msg) {
        if (msg.what != MESSAGE_POST_RESULT) {
            return;
        }
        AsyncTaskResult result = (AsyncTaskResult) msg.obj;
        DownloadManager task = (DownloadManager) result.task;
        // A result with no data values is delivered as null.
        Object value = result.data.length == 0 ? null : result.data[0];
        // A task finishes once: a second result for it is dropped.
        if (task.state == 3) {
            return;
        }
        // A cancelled loader gets onCancelled with the value instead of onPostExecute. Either way
        // state becomes 3, so a later message for the same task is ignored.
        if (task.loader.isCancelled()) {
            task.config.onCancelled(value);
        } else {
            task.config.onPostExecute(value);
        }
        task.state = 3;
    }
}
