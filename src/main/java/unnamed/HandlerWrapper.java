/*
 * Wraps an Android Handler and hands out MainMessage objects from one static pool that all
 * instances share. obtainMessage takes a pooled wrapper and fills it with a Message from the
 * wrapped handler, while post, removeMessages and sendEmptyMessage pass straight through to the
 * handler.
 */
package unnamed;

import android.os.Handler;

import java.util.ArrayList;

public final class HandlerWrapper {
  /**
   * Shared by every instance and guarded by locking the list itself; 50 is only the starting
   * capacity, not a cap.
   */
  public static final ArrayList messagePool = new ArrayList(50);
  public final Handler handler;

  public HandlerWrapper(Handler handler) {
    this.handler = handler;
  }

  public static MainMessage obtainPooledMessage() {
    MainMessage message;
    ArrayList pool = messagePool;
    synchronized (pool) {
      if (pool.isEmpty()) {
        message = new MainMessage();
      } else {
        // Taking the last element means no other elements shift.
        message = (MainMessage) pool.remove(pool.size() - 1);
      }
    }
    return message;
  }

  public final MainMessage obtainMessage(int what, Object obj) {
    MainMessage message = obtainPooledMessage();
    message.message = this.handler.obtainMessage(what, obj);
    return message;
  }

  public final boolean post(Runnable runnable) {
    return this.handler.post(runnable);
  }

  public final void removeMessages(int i) {
    // A what value of 0 is rejected before any messages are removed.
    Preconditions3.checkArgument(i != 0);
    this.handler.removeMessages(i);
  }

  public final boolean sendEmptyMessage(int i) {
    return this.handler.sendEmptyMessage(i);
  }
}
