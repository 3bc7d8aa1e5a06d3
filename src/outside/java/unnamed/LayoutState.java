/*
 * Mutable bag of layout fields with no behaviour; the empty constructor leaves references null,
 * flags false and numbers zero, so callers fill what they need.
 */
package unnamed;

import android.os.Bundle;
import android.view.View;

public final class LayoutState {
	public ScrollState scrollState;
	public FooterHolder footerHolder;
	public boolean visible;
	public Bundle savedState;
	public HeaderHolder headerHolder;
	public DialogContentLayout contentLayout;
	public boolean dirty;
	public boolean expanded;
	public boolean animating;
	public int x;
	public int y;
	public int width;
	public int height;
	public boolean ready;
	public View leftView;
	public View rightView;

    public LayoutState() {
    }
}
