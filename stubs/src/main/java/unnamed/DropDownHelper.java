// Stand-in for AppCompat's internal spinner drop-down: a list popup under its anchor, as wide as the anchor.
package unnamed;

import android.content.Context;
import android.graphics.Rect;
import android.view.View;
import android.view.ViewGroup;

public class DropDownHelper extends android.widget.ListPopupWindow implements ListPopup {
    public final View anchorView;
    /** Filled with the anchor's visible part when the layout is checked. */
    public final Rect visibleRect = new Rect();

    public DropDownHelper(Context context, View anchorView) {
        super(context);
        this.anchorView = anchorView;
        setAnchorView(anchorView);
        setModal(true);
    }

    /** Fits the list to the anchor again after the anchor moved or changed size. */
    public void refreshAnchor() {
        int width = anchorView.getWidth();
        setWidth(width > 0 ? width : ViewGroup.LayoutParams.WRAP_CONTENT);
        setAnchorView(anchorView);
    }
}
