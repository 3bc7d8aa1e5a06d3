/*
 * Runnable that acts on the host's view according to its mode. Mode 0 asks the parent to stop
 * intercepting touches. Any other mode first calls the host's a(). Then, if the view is enabled,
 * not long-clickable and the host's c() returns true, it blocks parent interception, sends the
 * view a cancel event and sets the host's h flag.
 */
package unnamed;

import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewParent;

public final class TouchInterceptRunnable implements Runnable {
    public final int mode;
    public final v43 host;

    public TouchInterceptRunnable(v43 listener, int i) {
        this.mode = i;
        this.host = listener;
    }

    @Override
    public final void run() {
        View view = this.host.e;
        switch (this.mode) {
            case 0:
                ViewParent parent = view.getParent();
                // A view that is not attached has no parent, so the request is skipped.
                if (parent != null) {
                    parent.requestDisallowInterceptTouchEvent(true);
                }
                break;
            default:
                v43 listener = this.host;
                listener.a();
                View source = listener.e;
                // All three conditions must hold; otherwise only a() has run and the view is left
                // untouched.
                if (source.isEnabled() && !source.isLongClickable() && listener.c()) {
                    source.getParent().requestDisallowInterceptTouchEvent(true);
                    long now = SystemClock.uptimeMillis();
                    // action 3 is ACTION_CANCEL
                    MotionEvent event = MotionEvent.obtain(now, now, 3, 0.0f, 0.0f, 0);
                    source.onTouchEvent(event);
                    // The obtained event is recycled once the view has handled it.
                    event.recycle();
                    listener.h = true;
                    return;
                }
                return;
        }
    }
}
