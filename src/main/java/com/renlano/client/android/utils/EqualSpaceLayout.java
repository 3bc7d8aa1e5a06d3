/*
 * Lays out its visible children in one row or column and splits the leftover space into equal gaps
 * before, between and after them. onMeasure counts the visible children and measures each within
 * an equal share of the available size. It stores the content size and child count in fields that
 * onLayout reads to compute the gap, so layout relies on a preceding measure pass. Children marked
 * GONE are skipped in both passes and get no gap.
 */
package com.renlano.client.android.utils;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

public class EqualSpaceLayout extends ViewGroup {

    /**
     * Compared with LinearLayout.HORIZONTAL and VERTICAL; any other value leaves the gap at 0 and
     * positions no children in onLayout.
     */
    public int orientation = LinearLayout.HORIZONTAL;
    /**
     * Set by onMeasure: along the orientation axis, the sum of the child sizes; across it, the
     * largest child size.
     */
    public int contentWidth, contentHeight;
    public int visibleChildCount;

    public EqualSpaceLayout(Context context) {
        super(context);
        setLayoutParams(new ViewGroup.LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
    }

    public EqualSpaceLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        setLayoutParams(new ViewGroup.LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
        // Reads layout_width and layout_height from the XML attributes and keeps them as this
        // view's layout params, defaulting to wrap_content when absent.
        TypedArray a = context.obtainStyledAttributes(attrs, new int[] {
                android.R.attr.layout_width, android.R.attr.layout_height
            });
        int width = a.getLayoutDimension(0, LayoutParams.WRAP_CONTENT);
        int height = a.getLayoutDimension(1, LayoutParams.WRAP_CONTENT);
        setLayoutParams(new ViewGroup.LayoutParams(width, height));
        a.recycle();
        // Orientation uses LinearLayout's values and defaults to horizontal.
        a = context.obtainStyledAttributes(attrs, new int[] {
                android.R.attr.orientation,
            });
        orientation = a.getInt(0, LinearLayout.HORIZONTAL);
        a.recycle();
    }

    /**
     * Only stores the value and requests no relayout, so the new orientation applies at the next
     * measure pass.
     */
    public void setOrientation(int orientation) {
        this.orientation = orientation;
    }

    @Override
    public final void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        final int childCount = getChildCount();
        visibleChildCount = 0;
        for (int i = 0; i < childCount; i++) {
            final View child = getChildAt(i);
            if (child.getVisibility() != GONE) {
                visibleChildCount++;
            }
        }

        // Along the axis, each child may use at most an equal share; for example, width 300 with 3
        // visible children allows each up to 100. Across the axis, each child may use the full
        // size.
        if (visibleChildCount > 0) {
            int childWidthSpec;
            if (orientation == LinearLayout.HORIZONTAL) {
                childWidthSpec = MeasureSpec.getSize(widthMeasureSpec) / visibleChildCount;
            } else {
                childWidthSpec = MeasureSpec.getSize(widthMeasureSpec);
            }
            int childHeightSpec;
            if (orientation == LinearLayout.VERTICAL) {
                childHeightSpec = MeasureSpec.getSize(heightMeasureSpec) / visibleChildCount;
            } else {
                childHeightSpec = MeasureSpec.getSize(heightMeasureSpec);
            }

            // Children are measured AT_MOST their share, so they can come out smaller and leave
            // room for the gaps.
            final int childWidthMeasureSpec = MeasureSpec.makeMeasureSpec(MeasureSpec.getSize(childWidthSpec), MeasureSpec.AT_MOST);
            final int childHeightMeasureSpec = MeasureSpec.makeMeasureSpec(MeasureSpec.getSize(childHeightSpec), MeasureSpec.AT_MOST);

            contentWidth = 0;
            contentHeight = 0;
            for (int i = 0; i < childCount; i++) {
                final View child = getChildAt(i);
                if (child.getVisibility() != GONE) {
                    child.measure(childWidthMeasureSpec, childHeightMeasureSpec);
                    if (orientation == LinearLayout.HORIZONTAL) {
                        contentWidth += child.getMeasuredWidth();
                    } else {
                        contentWidth = Math.max(contentWidth, child.getMeasuredWidth());
                    }
                    if (orientation == LinearLayout.VERTICAL) {
                        contentHeight += child.getMeasuredHeight();
                    } else {
                        contentHeight = Math.max(contentHeight, child.getMeasuredHeight());
                    }
                }
            }
        }
        // resolveSize reconciles the content size with the parent's spec: under wrap_content the
        // layout hugs its children, and with an exact size it takes that size.
        setMeasuredDimension(resolveSize(contentWidth, widthMeasureSpec), resolveSize(contentHeight, heightMeasureSpec));
    }

    @Override
    public final void onLayout(boolean changed, int left, int top, int right, int bottom) {
        if (visibleChildCount > 0) {
            int space = 0;
            if (orientation == LinearLayout.HORIZONTAL) {
                // Gap example: width 300, content 180 and 3 children give space (300 - 180) / 4 =
                // 30. The children sit at 30–90, 120–180 and 210–270, followed by a final 30 gap.
                // Integer division can leave a few pixels unused at the end.
                space = (right - left - contentWidth) / (visibleChildCount + 1);
            } else if (orientation == LinearLayout.VERTICAL) {
                space = (bottom - top - contentHeight) / (visibleChildCount + 1);
            }
            // Child coordinates are relative to this view, so the absolute bounds passed in are
            // reset to zero once the gap is known.
            left = 0;
            top = 0;
            final int childCount = getChildCount();
            for (int i = 0; i < childCount; i++) {
                final View child = getChildAt(i);
                if (child.getVisibility() != GONE) {
                    if (orientation == LinearLayout.HORIZONTAL) {
                        // Positions start from this layout's own origin and advance by child
                        // size plus one gap.
                        left += space;
                        right = left + child.getMeasuredWidth();
                        // The cross-axis offset is 0, so each child hugs the top edge in a row (or
                        // the left edge in a column) at its measured size.
                        child.layout(left, 0, right, child.getMeasuredHeight());
                        left = right;
                    } else if (orientation == LinearLayout.VERTICAL) {
                        top += space;
                        bottom = top + child.getMeasuredHeight();
                        child.layout(0, top, child.getMeasuredWidth(), bottom);
                        top = bottom;
                    }
                }
            }
        }
    }
}
