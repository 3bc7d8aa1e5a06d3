/*
 * Lays out an adapter's item views as one horizontal row of overlapping cards, optionally bent
 * along an arc, with a highlight drawable behind them while the view is selected. Children are
 * rebuilt only inside onMeasure, and only while dataChanged is set, which setAdapter does;
 * existing children are offered back to the adapter for reuse. onMeasure then sizes the row.
 * onLayout places the children with at least minOverlapSizePx overlap, curves them and sets the
 * highlight bounds, and dispatchDraw paints the highlight under the children.
 */
package com.renlano.client.android.app.activities;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Adapter;
import android.widget.AdapterView;
import android.widget.FrameLayout;

import com.calsatix.client.android.app.durak.R;

import java.util.ArrayList;

import unnamed.ViewUtilities;
import unnamed.TargetObserver;
import unnamed.JsonUtils;

public class CardsLayout extends AdapterView<Adapter> {

    /**
     * Scratch list of children offered for reuse during one rebuild; it is cleared at the end of
     * that rebuild.
     */
    public final ArrayList       recycledViews;
    public Adapter               adapter;
    public final TargetObserver  dataSetObserver;
    /**
     * When true, the next measure pass recreates the children from the adapter.
     */
    public boolean               dataChanged = false;

    /**
     * Fixed overlap that onLayout applies between every pair of neighbouring visible children.
     */
    public int             minOverlapSizePx;
    /**
     * Used only to estimate the wrap-content width in onMeasure; 0 turns that estimate off.
     */
    public int             maxOverlapSizePx;
    public boolean         curved;
    /**
     * Radius of the arc used when curved is set; a child at the middle of the row is lifted by
     * this amount.
     */
    public float           curveRadius = 20f;
    public Drawable        highlightBackground;
    /**
     * How far the highlight reaches past the first and last visible child on each side.
     */
    public int             highlightLeft;
    public int             highlightTop;
    public int             highlightRight;
    public int             highlightBottom;

    public CardsLayout(Context context) {
        this(context, null);
    }

    public CardsLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public CardsLayout(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        recycledViews = new ArrayList();
        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.CardsLayout, defStyle, 0);
        try {
            Drawable background = a.getDrawable(R.styleable.CardsLayout_highlightBackground);
            if (background != null) setHighlightBackground(background);
        } finally {
            a.recycle();
        }
        dataSetObserver = new TargetObserver(this, 2);
    }

    @Override
    public final LayoutParams generateLayoutParams(AttributeSet attrs) {
        return new FrameLayout.LayoutParams(getContext(), attrs);
    }

    @Override
    public final boolean checkLayoutParams(ViewGroup.LayoutParams p) {
        return p instanceof FrameLayout.LayoutParams;
    }

    @Override
    public final LayoutParams generateDefaultLayoutParams() {
        return new FrameLayout.LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
    }

    @Override
    public final Adapter getAdapter() {
        return adapter;
    }

    @Override
    public void setAdapter(Adapter adapter) {
        // Unregistering first means the old adapter no longer notifies this view.
        if (this.adapter != null) this.adapter.unregisterDataSetObserver(dataSetObserver);
        this.adapter = adapter;
        if (adapter != null) {
            adapter.registerDataSetObserver(dataSetObserver);
            dataChanged = true;
        }
        // With every child removed, the next rebuild has nothing to recycle and asks the adapter
        // for fresh views.
        removeAllViewsInLayout();
        requestLayout();
    }

    @Override
    public final View getSelectedView() {
        return null;
    }

    @Override
    public void setSelection(int position) {
    }

    @Override
    public final void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        final ArrayList recycledViews = this.recycledViews;
        if (adapter != null && dataChanged) {
            int oldViewsCount = getChildCount();
            int newViewsCount = adapter.getCount();

            int viewCountToRecycle = Math.min(oldViewsCount, newViewsCount);
            // Example: 5 old children and 3 items keep the first 3 as candidates and remove the
            // last 2; 2 old children and 5 items give items 3 to 5 no candidate.
            for (int i = 0; i < viewCountToRecycle; i++) recycledViews.add(getChildAt(i));
            if (oldViewsCount > newViewsCount) {
                removeViewsInLayout(newViewsCount, oldViewsCount - newViewsCount);
            }

            // Detaching instead of removing lets a returned candidate be reattached at its index
            // without a full re-add.
            detachAllViewsFromParent();
            View recycledView;
            for (int i = 0; i < newViewsCount; i++) {
                recycledView = i < viewCountToRecycle ? (View) recycledViews.get(i) : null;
                View view = adapter.getView(i, recycledView, this);
                if (view == recycledView) {
                    attachViewToParent(view, i, view.getLayoutParams());
                } else {
                    // A view other than the offered one is added; the offered one is dropped.
                    if (recycledView != null) removeDetachedView(recycledView, false);
                    // A view without layout params gets wrap-content ones; params of any other
                    // type make this cast throw.
                    FrameLayout.LayoutParams p = (FrameLayout.LayoutParams) view.getLayoutParams();
                    if (p == null) p = new FrameLayout.LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
                    // Adding at -1 still puts the view at index i, since the slots are filled in
                    // order from an empty list.
                    addViewInLayout(view, -1, p, false);
                }
            }
            recycledViews.clear();
            dataChanged = false;
        }

        final int count = getChildCount();
        int maxHeight   = 0;
        View child;
        int childState;
        int combinedState = 0;
        // Height is that of the tallest child; children's widths are not summed here.
        for (int i = 0; i < count; i++) {
            child = getChildAt(i);
            measureChildWithMargins(child, widthMeasureSpec, 0, heightMeasureSpec, 0);
            childState = child.getMeasuredState();
            combinedState = combineMeasuredStates(combinedState, childState);
            if (child.getMeasuredHeight() > maxHeight) {
                maxHeight = child.getMeasuredHeight();
            }
        }
        // Width starts from the padding alone; children add to it only in the wrap-content case
        // below.
        int widthSize  = getPaddingLeft() + getPaddingRight();
        int heightSize = maxHeight + getPaddingTop() + getPaddingBottom();

        widthSize  = Math.max(widthSize,  getSuggestedMinimumWidth());
        heightSize = Math.max(heightSize, getSuggestedMinimumHeight());

        if (getLayoutParams().width == LayoutParams.WRAP_CONTENT) {
            int widthMode = MeasureSpec.getMode(widthMeasureSpec);
            int actualIntersectedSize = 0;
            if (widthMode != MeasureSpec.EXACTLY && maxOverlapSizePx > 0) {
                int intersectedViews = 0;
                // actualIntersectedSize is overwritten on each pass and ends as the width of the
                // last visible child.
                for (int i = 0; i < count; i++) {
                    child = getChildAt(i);
                    if (child.getVisibility() != GONE) {
                        actualIntersectedSize = child.getMeasuredWidth();
                        intersectedViews++;
                    }
                }
                if (intersectedViews > 0) {
                    // Example: 3 visible children, the last 80 px wide, and maxOverlapSizePx 30
                    // give 80 + 30 * 2 = 140.
                    actualIntersectedSize += maxOverlapSizePx * (intersectedViews - 1);
                    // Under AT_MOST the larger of the limit and the estimate is kept, so
                    // resolveSizeAndState returns the limit and flags it as too small when the
                    // estimate was larger.
                    if (widthMode == MeasureSpec.AT_MOST) {
                        int widthSizeWithouIntersections = MeasureSpec.getSize(widthMeasureSpec);
                        widthSize = widthSizeWithouIntersections < actualIntersectedSize ?
                                actualIntersectedSize : widthSizeWithouIntersections;
                    } else {
                        widthSize = actualIntersectedSize;
                    }
                }
            }
        }
        widthSize  = resolveSizeAndState(widthSize,  widthMeasureSpec,  combinedState);
        // The state is shifted so its bits fall in the height part of the measured state.
        heightSize = resolveSizeAndState(heightSize, heightMeasureSpec, combinedState << MEASURED_HEIGHT_STATE_SHIFT);
        setMeasuredDimension(widthSize, heightSize);
    }

    @Override
    public final void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
        final int count = getChildCount();
        final int childLeft   = getPaddingLeft();
        final int childRight  = right - left - getPaddingRight();
        final int childTop    = getPaddingTop();
        final int childBottom = bottom - top - getPaddingBottom();

        int totalWidth = 0;
        int visibleChildCount = 0;
        for (int i = 0; i < count; i++) {
            final View childView = getChildAt(i);
            if (childView.getVisibility() == View.GONE) continue;
            totalWidth += childView.getMeasuredWidth();
            visibleChildCount++;
        }
        // Every gap takes minOverlapSizePx. With no visible child the term becomes
        // +minOverlapSizePx, but then nothing is placed.
        totalWidth -= (visibleChildCount - 1) * minOverlapSizePx;
        int availableSpace = childRight - childLeft;
        int positionLeft = childLeft;
        int overflow;
        if (totalWidth <= availableSpace) {
            // the row fits: only the start position is shifted
            positionLeft = JsonUtils.divideDifference(availableSpace, totalWidth, 2, positionLeft);
            overflow = 0;
        } else {
            // the row is too wide: the excess is spread as extra overlap
            overflow = totalWidth - availableSpace;
        }
        // The overflow is split over the gaps, and the leftover pixels go one each to the first
        // gaps. Example: three 100 px children, minOverlapSizePx 20 and 200 px of space give a
        // total of 260, an overflow of 60 and 30 per gap. Their left edges are 0, 50 and 100, so
        // the last ends at 200.
        int overlapPerChild;
        int rest;
        if (visibleChildCount > 1) {
            overlapPerChild = overflow / (visibleChildCount - 1);
            rest = overflow - (visibleChildCount - 1) * overlapPerChild;
        } else {
            overlapPerChild = 0;
            rest = 0;
        }
        int childWidth;
        int childHeight;
        int verticalGravity;
        View childView;
        FrameLayout.LayoutParams lp;
        int childX;
        int childY;
        for (int i = 0; i < count; i++) {
            childView = getChildAt(i);
            if (childView.getVisibility() == View.GONE) continue;
            lp = (FrameLayout.LayoutParams) childView.getLayoutParams();
            childWidth  = childView.getMeasuredWidth();
            childHeight = childView.getMeasuredHeight();
            int allGravity = lp.gravity;
            // -1 is FrameLayout's unset gravity. Only the vertical part is used; the horizontal
            // position always comes from the row.
            if (allGravity == -1) allGravity = Gravity.START | Gravity.TOP;
            verticalGravity = allGravity & Gravity.VERTICAL_GRAVITY_MASK;
            childX = lp.leftMargin + positionLeft;
            switch (verticalGravity) {
            case Gravity.BOTTOM:
                childY = childBottom - childHeight - lp.bottomMargin;
                break;

            case Gravity.CENTER_VERTICAL:
                // Example: childTop 0, childBottom 100, height 60 and no margins give y = 20.
                childY = (childBottom - childTop - childHeight) / 2 + childTop + lp.topMargin - lp.bottomMargin;
                break;

            case Gravity.TOP:
            default:
                childY = lp.topMargin + childTop;
                break;
            }
            childView.layout(childX, childY, childX + childWidth, childY + childHeight);
            int shift = overlapPerChild;
            if (rest > 0) {
                shift++;
                rest--;
            }
            // The next child starts at this child's width, minus its share of the overflow and the
            // fixed overlap; the step after the last child is never used.
            positionLeft += childWidth - shift - minOverlapSizePx;
        }

        // translate and rotate too...
        if (curved) {
            float spaceX = right - left - getPaddingLeft() - getPaddingRight();
            for (int i = 0; i < count; i++) {
                childView = getChildAt(i);
                if (childView.getVisibility() == View.GONE) continue;
                // Maps a centre x of 0, spaceX / 2 and spaceX to angles of -π/2, 0 and π/2.
                double currentAngle = (float) ((ViewUtilities.getCenterX(childView) - spaceX / 2f) * Math.PI / spaceX);
                // cos gives the full curveRadius at the middle and 0 at the ends, so middle
                // children are lifted most (translationY -20 with the default radius).
                int currentY = (int) (Math.cos(currentAngle) * curveRadius);
                double slope = Math.PI / spaceX * -curveRadius;
                // The rotation follows the tangent of the arc, from the derivative of cos(angle) *
                // curveRadius along x; like the translation, it leaves the layout bounds
                // unchanged.
                childView.setRotation(-(float) Math.toDegrees(Math.atan(Math.sin(currentAngle) * slope)));
                childView.setTranslationY(-currentY);
            }
        }

        // highlight background
        if (highlightBackground != null) {
            // The highlight uses the laid-out edges of the first and last visible child and
            // ignores translation and rotation; its top comes only from the first child and its
            // bottom only from the last.
            View firstChildView = null;
            View lastChildView  = null;
            for (int i = 0, c = getChildCount(); i < c; i++) {
                childView = getChildAt(i);
                if (childView.getVisibility() != View.GONE) {
                    if (firstChildView == null) {
                        firstChildView = lastChildView = childView;
                    } else {
                        lastChildView = childView;
                    }
                }
            }
            int newLeft   = 0;
            int newTop    = 0;
            int newRight  = 0;
            int newBottom = 0;
            // With no visible child the bounds shrink to an empty rectangle at 0,0.
            if (firstChildView != null && lastChildView != null) {
                newLeft   = firstChildView.getLeft() - highlightLeft;
                newTop    = firstChildView.getTop()  - highlightTop;
                newRight  = lastChildView.getRight() + highlightRight;
                newBottom = lastChildView.getBottom()+ highlightBottom;
            }
            highlightBackground.setBounds(newLeft, newTop, newRight, newBottom);
        }
    }

    @Override
    public final void dispatchDraw(Canvas canvas) {
        // Drawn before the children so it stays behind them, and only while the layout is
        // selected.
        if (highlightBackground != null && isSelected()) highlightBackground.draw(canvas);
        super.dispatchDraw(canvas);
    }

    /**
     * Neither overlap setter requests layout; the new value applies on the next measure or layout
     * pass.
     */
    public void setMinOverlapSizePx(int minOverlapSizePx) {
        this.minOverlapSizePx = minOverlapSizePx;
    }

    public void setMaxOverlapSizePx(int maxOverlapSizePx) {
        this.maxOverlapSizePx = maxOverlapSizePx;
    }

    public void setHighlightBackground(Drawable drawable) {
        if (highlightBackground != drawable) {
            highlightBackground = drawable;
            Rect padding = new Rect();
            // Paddings are taken from the drawable only when getMaxPadding returns true; otherwise
            // the earlier values stay. No layout is requested, so the bounds change on the next
            // onLayout.
            if (ViewUtilities.getMaxPadding(highlightBackground, padding)) {
                highlightLeft       = padding.left;
                highlightTop        = padding.top;
                highlightRight      = padding.right;
                highlightBottom     = padding.bottom;
            }
        }
    }

    /**
     * The argument order is left, right, top, bottom; requestLayout makes onLayout recompute the
     * highlight bounds.
     */
    public void setHighlightBackgroundPaddings(int left, int right, int top, int bottom) {
        highlightLeft   = left;
        highlightTop    = top;
        highlightRight  = right;
        highlightBottom = bottom;
        invalidate();
        requestLayout();
    }
}
