package unnamed;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.webkit.WebView;

/**
 * A WebView that still processes touches and clicks but reports them unhandled, so parents and
 * listeners also see them.
 */
public final class TouchlessWebView extends WebView {

    public TouchlessWebView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public final boolean onTouchEvent(MotionEvent event) {
        super.onTouchEvent(event);
        // report the event as not consumed
        return false;
    }

    @Override
    public final boolean performClick() {
        super.performClick();
        // report the click as not handled
        return false;
    }

}
