/*
 * Touch listener whose type, fixed at construction, picks which of four static handlers receives
 * each event: 0, 1 and 2 select the first three and any other value the last. The handler's
 * boolean is returned as whether the touch was consumed.
 */
package unnamed;

import android.view.MotionEvent;
import android.view.View;

import com.inmobi.media.Ec;
import com.inmobi.media.Wh;

public final class TouchHandler implements View.OnTouchListener {
    public final int type;

    public TouchHandler(int type) {
        this.type = type;
    }

    @Override
    public final boolean onTouch(View view, MotionEvent event) {
        switch (this.type) {
            case 0:
                return Ec.a(view, event);
            case 1:
                return Wh.a(view, event);
            case 2:
                return com.applovin.impl.adview.b.c(view, event);
            default:
                return com.applovin.impl.c2.G(view, event);
        }
    }
}
