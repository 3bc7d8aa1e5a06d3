// Stand-in for androidx.appcompat: ActivityChooserView, a pair of buttons (the default activity and
// the expand button) with a list popup of choices anchored to the view.
package androidx.appcompat.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.PopupWindow;

public class ActivityChooserView extends ViewGroup {

    public final FrameLayout mDefaultActivityButton;
    public final FrameLayout mExpandActivityOverflowButton;
    public PopupWindow.OnDismissListener mOnDismissListener;
    public boolean mIsAttachedToWindow;
    /** The action provider this chooser shows; told again when the popup is re-shown after a layout. */
    public unnamed.ChooserMenuHolder h;
    private ListPopupWindow listPopupWindow;

    public ActivityChooserView(Context context) {
        this(context, null);
    }

    public ActivityChooserView(Context context, AttributeSet attrs) {
        super(context, attrs);
        mDefaultActivityButton = new FrameLayout(context);
        // Nothing in this stub shows the default activity button again, unlike AppCompat, which
        // shows it once its data model has history.
        mDefaultActivityButton.setVisibility(GONE);
        mExpandActivityOverflowButton = new FrameLayout(context);
        addView(mDefaultActivityButton);
        addView(mExpandActivityOverflowButton);
    }

    /** The popup of choices, made on first use and anchored to this view. */
    public ListPopupWindow getListPopupWindow() {
        if (listPopupWindow == null) {
            listPopupWindow = new ListPopupWindow(getContext());
            listPopupWindow.setAnchorView(this);
            listPopupWindow.setModal(true);
            listPopupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
                @Override
                public void onDismiss() {
                    // Dismissal reaches only mOnDismissListener here; AppCompat also tells the
                    // action provider that its sub-UI is no longer visible.
                    if (mOnDismissListener != null) {
                        mOnDismissListener.onDismiss();
                    }
                }
            });
        }
        return listPopupWindow;
    }

    public boolean isShowingPopup() {
        return listPopupWindow != null && listPopupWindow.isShowing();
    }

    public boolean dismissPopup() {
        if (isShowingPopup()) {
            listPopupWindow.dismiss();
        }
        return true;
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        mIsAttachedToWindow = true;
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        dismissPopup();
        mIsAttachedToWindow = false;
    }

    /** The two buttons stand side by side, the default activity first. */
    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int width = 0;
        int height = 0;
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (child.getVisibility() != GONE) {
                measureChild(child, widthMeasureSpec, heightMeasureSpec);
                width += child.getMeasuredWidth();
                height = Math.max(height, child.getMeasuredHeight());
            }
        }
        setMeasuredDimension(resolveSize(width + getPaddingLeft() + getPaddingRight(), widthMeasureSpec),
                resolveSize(height + getPaddingTop() + getPaddingBottom(), heightMeasureSpec));
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        int left = getPaddingLeft();
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (child.getVisibility() != GONE) {
                child.layout(left, getPaddingTop(), left + child.getMeasuredWidth(),
                        getPaddingTop() + child.getMeasuredHeight());
                left += child.getMeasuredWidth();
            }
        }
    }
}
