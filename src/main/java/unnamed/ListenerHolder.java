/*
 * Mutable holder for a Handler and an untyped listener object.
 */
package unnamed;

import android.os.Handler;

public final class ListenerHolder {
   public Handler handler;
   public Object listener;
}
