/*
 * The handler does not attach itself: the caller must register it as a global layout listener and
 * feed the table's touch events to gestureDetector. Both paths end in the same
 * scheduleSystemUiHide call on the activity.
 */
package unnamed;

import android.content.Context;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.ViewTreeObserver;

import com.renlano.client.android.app.activities.BaseActivity;

/**
 * Keeps the game screen free of the system bars while it is played: a touch on the table, or a
 * layout change of the window (the bars coming in resize it), schedules the activity's delayed
 * hide of the bars again. The touches only pass through the detector; none is consumed.
 */
public final class GameplayTouchHandler implements ViewTreeObserver.OnGlobalLayoutListener {
    public final BaseActivity activity;
    public final GestureDetector gestureDetector;

    public GameplayTouchHandler(Context context, BaseActivity activity) {
        this.activity = activity;
        this.gestureDetector = new GestureDetector(context, new GestureDetector.SimpleOnGestureListener() {
            @Override
            public boolean onDown(MotionEvent e) {
                // onDown fires for every first finger down, so each new press on the table
                // reschedules the hide.
                GameplayTouchHandler.this.activity.scheduleSystemUiHide();
                return false;
            }
        });
    }

    @Override
    public final void onGlobalLayout() {
        // Runs on every layout pass of the observed tree, not only when the bars appear, so the
        // hide may be rescheduled often.
        activity.scheduleSystemUiHide();
    }
}
