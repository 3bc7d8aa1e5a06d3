/*
 * Draws one circle per adapter page and a filled circle at the current position, tracking the
 * bound ViewPager by registering itself as the pager's page-change listener. onPageScrolled and
 * onPageSelected update currentPage, pageOffset and snapPage and trigger a redraw, and onDraw
 * reads those values. The page count comes from the pager's adapter on every draw and measure.
 * Because the pager holds only this indicator as its listener, any outside listener set with
 * setOnPageChangeListener receives each event forwarded. setViewPager must be called before
 * setCurrentItem, and currentPage is kept across restarts in SavedState.
 */
package com.renlano.client.android.utils.viewpagerindicator;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.os.Parcel;
import android.os.Parcelable;
import android.util.AttributeSet;
import android.view.View;

import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.renlano.client.android.app.base.R;

/**
 * A row of circles under a ViewPager, one a page, the current page's filled. It listens to the
 * pager itself and passes every page event on to the listener set on it.
 */
public class CirclePageIndicator extends View implements ViewPager.OnPageChangeListener {

    private final Paint pagePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint strokePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint fillPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    /**
     * 3 dp in pixels; circle centres are 3 radii apart.
     */
    private final float radius;
    private final boolean centered;
    /** Snap: the filled circle jumps between pages instead of following the scroll. */
    private final boolean snap;

    private ViewPager viewPager;
    private ViewPager.OnPageChangeListener listener;
    private int currentPage;
    /**
     * The page the filled circle sits on in snap mode; it changes on selection and rebinding, not
     * while scrolling.
     */
    private int snapPage;
    /**
     * How far the scroll has moved from currentPage toward the next page, as a fraction; 0 once a
     * page is selected.
     */
    private float pageOffset;

    public CirclePageIndicator(Context context) {
        this(context, null);
    }

    public CirclePageIndicator(Context context, AttributeSet attrs) {
        super(context, attrs);
        Resources res = getResources();
        float density = res.getDisplayMetrics().density;
        radius = 3 * density;
        centered = res.getBoolean(R.bool.default_circle_indicator_centered);
        snap = res.getBoolean(R.bool.default_circle_indicator_snap);
        pagePaint.setStyle(Paint.Style.FILL);
        pagePaint.setColor(res.getColor(R.color.default_circle_indicator_page_color));
        strokePaint.setStyle(Paint.Style.STROKE);
        strokePaint.setColor(res.getColor(R.color.default_circle_indicator_stroke_color));
        strokePaint.setStrokeWidth(density);
        fillPaint.setStyle(Paint.Style.FILL);
        fillPaint.setColor(res.getColor(R.color.default_circle_indicator_fill_color));
    }

    /** The pager's events reach this listener through the indicator. */
    public void setOnPageChangeListener(ViewPager.OnPageChangeListener listener) {
        this.listener = listener;
    }

    public void setViewPager(ViewPager pager) {
        if (viewPager == pager) {
            return;
        }
        if (viewPager != null) {
            // The pager keeps one listener, so the old pager's listener is cleared to stop it from
            // calling this indicator.
            viewPager.setOnPageChangeListener(null);
        }
        // A pager must have its adapter before binding, because the page count comes from it.
        if (pager.getAdapter() == null) {
            throw new IllegalStateException("ViewPager does not have adapter instance.");
        }
        viewPager = pager;
        viewPager.setOnPageChangeListener(this);
        currentPage = pager.getCurrentItem();
        snapPage = currentPage;
        invalidate();
    }

    public void setCurrentItem(int item) {
        if (viewPager == null) {
            throw new IllegalStateException("ViewPager has not been bound.");
        }
        viewPager.setCurrentItem(item);
        // Set at once rather than waiting for the pager's callback, so the redraw already shows
        // the new page.
        currentPage = item;
        invalidate();
    }

    /** The adapter's pages changed: the circles are counted again. */
    public void notifyDataSetChanged() {
        if (viewPager != null) {
            currentPage = viewPager.getCurrentItem();
            // The snap circle is moved as well, since the old page may no longer exist.
            snapPage = currentPage;
        }
        // requestLayout is needed because the width depends on the page count.
        requestLayout();
        invalidate();
    }

    private int getCount() {
        PagerAdapter adapter = viewPager == null ? null : viewPager.getAdapter();
        return adapter == null ? 0 : adapter.getCount();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        int count = getCount();
        if (count == 0) {
            return;
        }
        if (currentPage >= count) {
            // A page past the end, after pages were removed, is moved to the last one; this draw
            // is skipped and setCurrentItem's invalidate draws again.
            setCurrentItem(count - 1);
            return;
        }
        float distance = radius * 3;
        float top = getPaddingTop() + radius;
        float left = getPaddingLeft() + radius;
        if (centered) {
            int width = getWidth() - getPaddingLeft() - getPaddingRight();
            // Centres the row: with width 100, 3 pages and radius 6 (distance 18), left gains (100
            // - 54) / 2 + 3 = 26.
            left += (width - count * distance) / 2.0f + radius / 2.0f;
        }
        // The page circle is shrunk by half the stroke width so its fill stays inside the stroke
        // ring drawn around it.
        float pageRadius = strokePaint.getStrokeWidth() > 0 ? radius - strokePaint.getStrokeWidth() / 2.0f : radius;
        for (int i = 0; i < count; i++) {
            float cx = left + i * distance;
            // A fully transparent page colour skips the fill draw.
            if (pagePaint.getAlpha() > 0) {
                canvas.drawCircle(cx, top, pageRadius, pagePaint);
            }
            if (pageRadius != radius) {
                canvas.drawCircle(cx, top, radius, strokePaint);
            }
        }
        float filled = (snap ? snapPage : currentPage) * distance;
        if (!snap) {
            // Outside snap mode the filled circle follows the drag: page 1 at offset 0.5 with
            // distance 18 sits 27 px from the first centre.
            filled += pageOffset * distance;
        }
        canvas.drawCircle(left + filled, top, radius, fillPaint);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // The width fits count circles of 2 radii with one radius between them, matching the
        // 3-radius spacing in onDraw: 3 pages of radius 6 need 36 + 12 + 1 = 49 px plus padding.
        setMeasuredDimension(measure(widthMeasureSpec, getPaddingLeft() + getPaddingRight()
                        + getCount() * 2 * radius + (getCount() - 1) * radius + 1),
                measure(heightMeasureSpec, 2 * radius + getPaddingTop() + getPaddingBottom() + 1));
    }

    private static int measure(int spec, float wanted) {
        int mode = MeasureSpec.getMode(spec);
        int size = MeasureSpec.getSize(spec);
        // An exact size is taken as given, AT_MOST caps the wanted size, and UNSPECIFIED returns
        // the wanted size rounded up.
        if (mode == MeasureSpec.EXACTLY) {
            return size;
        }
        int result = (int) Math.ceil(wanted);
        return mode == MeasureSpec.AT_MOST ? Math.min(result, size) : result;
    }

    @Override
    public void onPageScrollStateChanged(int state) {
        if (listener != null) {
            listener.onPageScrollStateChanged(state);
        }
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
        // position is the page to the left of the scroll, and positionOffset is how far the scroll
        // has moved toward the next page.
        currentPage = position;
        pageOffset = positionOffset;
        invalidate();
        if (listener != null) {
            listener.onPageScrolled(position, positionOffset, positionOffsetPixels);
        }
    }

    @Override
    public void onPageSelected(int position) {
        currentPage = position;
        snapPage = position;
        pageOffset = 0;
        invalidate();
        if (listener != null) {
            listener.onPageSelected(position);
        }
    }

    @Override
    public Parcelable onSaveInstanceState() {
        SavedState state = new SavedState(super.onSaveInstanceState());
        state.currentPage = currentPage;
        return state;
    }

    @Override
    public void onRestoreInstanceState(Parcelable state) {
        // The state must be the SavedState this class saved; any other Parcelable fails the cast.
        SavedState saved = (SavedState) state;
        super.onRestoreInstanceState(saved.getSuperState());
        currentPage = saved.currentPage;
        snapPage = saved.currentPage;
        requestLayout();
    }

    /** The current page across a restart of the view; SavedStateCreator reads it back. */
    public static class SavedState extends BaseSavedState {
        public static final Parcelable.Creator<SavedState> CREATOR = new SavedStateCreator();

        public int currentPage;

        public SavedState(Parcelable superState) {
            super(superState);
        }

        public SavedState(Parcel in) {
            super(in);
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            super.writeToParcel(dest, flags);
            // Written after the superclass's data, so whatever reads it must follow the same
            // order.
            dest.writeInt(currentPage);
        }
    }
}
