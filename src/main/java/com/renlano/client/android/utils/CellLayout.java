/*
 * Positions children on a uniform grid. Each cell's size is the layout's measured size minus
 * padding, divided by the number of columns or rows. onMeasure takes the parent's size and then
 * measures each child against its spanned cells through childSpec. onLayout places grid children
 * at their cell plus the weight shift, and leaves off-grid or fixed children at their current
 * position. Children must carry CellLayout.LayoutParams, which the generateLayoutParams overrides
 * supply.
 */
package com.renlano.client.android.utils;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;

/**
 * Lays its children out on a grid of columns by rows equal cells, so a table keeps its
 * proportions on every screen. A child placed on the grid has a cell (x column, y row, from 0),
 * may span several cells and may be shifted by a fraction of cells (weightX, weightY); a child
 * not placed on the grid (x or y below 0) keeps where it was put and only takes its measured
 * size. The grid is read from the layout's app:columns and app:rows, and a child's cell from its
 * app:layout_col, app:layout_row, app:layout_colSpan and app:layout_rowSpan.
 */
public class CellLayout extends ViewGroup {
    /**
     * Namespace of the custom attributes, which are read by name straight from the AttributeSet.
     */
    private static final String APP_NS = "http://schemas.android.com/apk/res-auto";

    /**
     * At least 1 once read from attributes, because getCellWidth and getCellHeight divide by these
     * values.
     */
    public int columns = 1;
    public int rows = 1;

    public CellLayout(Context context) {
        super(context);
        init(context, null);
    }

    public CellLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context, attrs);
    }

    public CellLayout(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        init(context, attrs);
    }

    /** Reads the grid size; subclasses add their own attributes after it. */
    public void init(Context context, AttributeSet attrs) {
        if (attrs != null) {
            // Math.max keeps a zero or negative attribute from becoming a zero divisor; a missing
            // attribute keeps the current value.
            columns = Math.max(1, attrs.getAttributeIntValue(APP_NS, "columns", columns));
            rows = Math.max(1, attrs.getAttributeIntValue(APP_NS, "rows", rows));
        }
    }

    public final float getCellWidth() {
        // For example, 400 px wide with 20 px padding on each side and 4 columns gives cells 90 px
        // wide; the result is fractional when the space does not divide evenly.
        return (float) (getMeasuredWidth() - getPaddingLeft() - getPaddingRight()) / columns;
    }

    public final float getCellHeight() {
        return (float) (getMeasuredHeight() - getPaddingTop() - getPaddingBottom()) / rows;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int width = getDefaultSize(getSuggestedMinimumWidth(), widthMeasureSpec);
        int height = getDefaultSize(getSuggestedMinimumHeight(), heightMeasureSpec);
        // Set before the cell size is read, because getCellWidth and getCellHeight use the
        // measured size stored here.
        setMeasuredDimension(width, height);
        float cellWidth = getCellWidth();
        float cellHeight = getCellHeight();
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            // GONE children are skipped and keep their old measurement.
            if (child.getVisibility() == GONE) {
                continue;
            }
            LayoutParams params = (LayoutParams) child.getLayoutParams();
            child.measure(childSpec(params.width, params.spanX, cellWidth, width),
                    childSpec(params.height, params.spanY, cellHeight, height));
        }
    }

    private static int childSpec(int size, int span, float cell, int parentSize) {
        // An explicit pixel size wins over the grid.
        if (size >= 0) {
            return MeasureSpec.makeMeasureSpec(size, MeasureSpec.EXACTLY);
        }
        if (size == LayoutParams.MATCH_PARENT) {
            // Matching the parent on the grid means filling the spanned cells.
            int matched = span > 0 ? Math.round(span * cell) : parentSize;
            return MeasureSpec.makeMeasureSpec(matched, MeasureSpec.EXACTLY);
        }
        // Wrap content may grow up to the spanned cells, or up to the whole layout when no span is
        // set.
        int limit = span > 0 ? Math.round(span * cell) : parentSize;
        return MeasureSpec.makeMeasureSpec(limit, MeasureSpec.AT_MOST);
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        float cellWidth = getCellWidth();
        float cellHeight = getCellHeight();
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (child.getVisibility() == GONE) {
                continue;
            }
            LayoutParams params = (LayoutParams) child.getLayoutParams();
            int width = child.getMeasuredWidth();
            int height = child.getMeasuredHeight();
            int left;
            int top;
            if (params.fixed || params.x < 0 || params.y < 0) {
                // Not on the grid: the child stays where its owner put it.
                left = child.getLeft();
                top = child.getTop();
            } else {
                // For example, x 1, weightX 0.5, 90 px cells and 20 px left padding give 20 +
                // round(1.5 × 90) = 155.
                left = getPaddingLeft() + Math.round((params.x + params.weightX) * cellWidth);
                top = getPaddingTop() + Math.round((params.y + params.weightY) * cellHeight);
            }
            // The child keeps its measured size because the cell gives only the position, so a
            // child larger than its span reaches into neighbouring cells.
            child.layout(left, top, left + width, top + height);
        }
    }

    @Override
    protected boolean checkLayoutParams(ViewGroup.LayoutParams p) {
        // Children added with other params fail this check and have them converted through
        // generateLayoutParams(ViewGroup.LayoutParams), so the casts in onMeasure and onLayout
        // hold.
        return p instanceof LayoutParams;
    }

    @Override
    protected LayoutParams generateDefaultLayoutParams() {
        // A default child is off the grid, since x and y stay -1, and wraps its content.
        return new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
    }

    @Override
    public LayoutParams generateLayoutParams(AttributeSet attrs) {
        return new LayoutParams(getContext(), attrs);
    }

    @Override
    protected LayoutParams generateLayoutParams(ViewGroup.LayoutParams p) {
        return new LayoutParams(p);
    }

    /** Where a child sits on the grid; x and y below 0 leave it off the grid. */
    public static class LayoutParams extends ViewGroup.LayoutParams {
        /**
         * -1 by default, so a child without layout_col and layout_row stays off the grid.
         */
        public int x = -1;
        public int y = -1;
        /**
         * 0 means no span: the child is measured against the whole layout, not against a cell.
         */
        public int spanX;
        public int spanY;
        /** Shift from the cell, in cells. */
        public float weightX;
        public float weightY;
        /** Placed by its owner by hand (e.g. a moving card), never by the grid. */
        public boolean fixed;

        public LayoutParams(int width, int height) {
            super(width, height);
        }

        public LayoutParams(Context context, AttributeSet attrs) {
            super(context, attrs);
            if (attrs != null) {
                x = attrs.getAttributeIntValue(APP_NS, "layout_col", x);
                y = attrs.getAttributeIntValue(APP_NS, "layout_row", y);
                spanX = attrs.getAttributeIntValue(APP_NS, "layout_colSpan", spanX);
                spanY = attrs.getAttributeIntValue(APP_NS, "layout_rowSpan", spanY);
            }
        }

        public LayoutParams(ViewGroup.LayoutParams source) {
            super(source);
            // Only CellLayout params carry grid fields; any other source leaves the child off the
            // grid with no span.
            if (source instanceof LayoutParams) {
                LayoutParams cell = (LayoutParams) source;
                x = cell.x;
                y = cell.y;
                spanX = cell.spanX;
                spanY = cell.spanY;
                weightX = cell.weightX;
                weightY = cell.weightY;
            }
        }
    }
}
