/*
 * A slider over the integers 0 to maxValue with one or two thumbs, optional pins at each integer
 * step and an optional text label under each step. The selection is kept as normalizedMin and
 * normalizedMax in 0..1. normalizedToScreen maps these to pixels inside an inset of half the thumb
 * width, and normalizedToValue rounds them back to integers for the listener. onTouchEvent picks a
 * thumb, trackTouchEvent turns pointer x into a normalized value and updates the bounds, and
 * onDraw paints track, pins, labels and thumbs from the same fields.
 */
package com.renlano.client.android.utils;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.os.Parcelable;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.TextView;

import com.renlano.client.android.app.base.R;

import unnamed.OnRangeSeekBarChangeListener;
import unnamed.RangeChangeHandler;

/**
 * Widget that lets the user select a minimum and maximum value on a given numerical range.
 */
public class RangeSeekBar extends View {

    public final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    public Drawable trackDrawable;
    public Drawable thumbDrawable;
    public Drawable valuePinDrawable;
    /**
     * Derived in setThumb from the thumb drawable's intrinsic size; these stay zero while no thumb
     * is set.
     */
    public float thumbHalfWidth;
    public float thumbHalfHeight;
    public int thumbWidth;
    public int thumbHeight;
    /**
     * Padding of the track drawable, used to extend the track past the thumb inset on each side.
     */
    public int trackPaddingLeft;
    public int trackPaddingRight;
    public int trackHeight;
    /**
     * Half the thumb width, rounded; kept as a margin at both ends so a thumb centred at 0 or 1
     * stays inside the view.
     */
    public int thumbInset;
    /**
     * The largest integer value; the range has maxValue + 1 steps, each drawn with one pin and one
     * label.
     */
    public int maxValue;
    /**
     * Selection bounds in 0..1. The setters keep normalizedMin no greater than normalizedMax, and
     * in single-thumb mode both are equal.
     */
    public double normalizedMin = 0;
    public double normalizedMax = 1;
    /**
     * Normalized position of the thumb that stays fixed while the other is dragged; recorded on
     * ACTION_DOWN in trackTouchEvent.
     */
    public double pressedValue;
    /**
     * 0 when no thumb is pressed, 1 or 2 otherwise; only zero versus non-zero affects dragging and
     * drawing.
     */
    public int pressedThumb = 0;
    public boolean singleThumb;
    /**
     * Pixel distance a pointer must move before a touch that is not yet dragging starts a drag.
     */
    public int touchSlop;
    public boolean notifyWhileDragging = false;
    public OnRangeSeekBarChangeListener changeListener;

    /**
     * Used only to hold the labels' text size, typeface and state-dependent text colour for
     * drawing.
     */
    public TextView labelView;
    /**
     * Read at indices 0..maxValue in onDraw, so it needs at least maxValue + 1 entries.
     */
    public CharSequence[] labels;

    // Position of the last motion event.
    public float mLastMotionX;

    // The ID of the pointer to keep tracking.
    public int mActivePointerId = 255;

    /**
     * True while a pressed thumb follows the pointer.
     */
    public boolean dragging;

    static {
        Color.argb(255, 51, 181, 229);
    }

    public RangeSeekBar(Context context) {
        super(context);
        init(context, null, 0);
    }

    public RangeSeekBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context, attrs, 0);
    }

    public RangeSeekBar(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        init(context, attrs, defStyle);
    }

    public final void init(Context context, AttributeSet attrs, int defStyle) {
        labelView = new TextView(context);
        setFocusable(true);
        setFocusableInTouchMode(true);
        // Touch slop is scaled for the display density.
        touchSlop = ViewConfiguration.get(getContext()).getScaledTouchSlop();

        // The default of 9 gives ten steps, 0 to 9.
        maxValue = 9;

        // set default label
        if (isInEditMode()) {
            CharSequence[] l = new CharSequence[maxValue + 1];
            for (int i = 0; i < l.length; i++) {
                l[i] = String.valueOf(i + 1);
            }
            setLabels(l);
            normalizedMin = 2.0f / maxValue;
            normalizedMax = 6.0f / maxValue;
        }

        // Missing attributes yield null drawables, for which the setters keep their defaults; the
        // TypedArray is recycled even if a setter throws.
        final TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.RangeSeekBar, defStyle, 0);
        try {
            setThumb(a.getDrawable(R.styleable.RangeSeekBar_thumb));
            setTrackDrawable(a.getDrawable(R.styleable.RangeSeekBar_track));
            setValuePinDrawable(a.getDrawable(R.styleable.RangeSeekBar_valuePin));
            final int labelTextStyle = a.getResourceId(R.styleable.RangeSeekBar_valueLabelsTextAppearance, 0);
            if (labelTextStyle != 0) {
                labelView.setTextAppearance(context, labelTextStyle);
                if (isInEditMode())
                    labelView.setTextColor(0xFFFF8000);
            }
            setIsSingleThumb(a.getBoolean(R.styleable.RangeSeekBar_isSingleThumb, false));
        } finally {
            a.recycle();
        }
    }

    /**
     * Maps 0..1 onto the width minus the inset on each side. With thumbInset 20 and width 220, 0
     * maps to 20, 0.5 to 110 and 1 to 200.
     */
    public final float normalizedToScreen(double normalizedCord) {
        return (float) (thumbInset + normalizedCord * (getWidth() - 2 * thumbInset));
    }

    /**
     * Rounds to the nearest integer step. With maxValue 9, 0.34 gives 0.5 + 3.06 = 3.56, which
     * truncates to 3.
     */
    public final int normalizedToValue(double cord) {
        return (int) (0.5 + (cord * maxValue));
    }

    /**
     * Centres the thumb horizontally on screenCord with its top at the view's top edge. Level 1
     * selects the pressed look in a level-aware drawable.
     */
    public final void drawThumb(float screenCord, boolean pressed, Canvas canvas) {
        if (thumbDrawable != null) {
            final int left = (int) (screenCord - thumbHalfWidth);
            final int top = (int) ((0.5f * thumbHeight) - thumbHalfHeight);
            thumbDrawable.setBounds(left, top, left + thumbWidth, top + thumbHeight);
            thumbDrawable.setLevel(pressed ? 1 : 0);
            thumbDrawable.draw(canvas);
        }
    }

    @Override
    public final synchronized void onDraw(Canvas canvas) {
        super.onDraw(canvas);

        // The track is centred vertically within the thumb height. It spans from the first to the
        // last thumb centre, widened by the drawable's padding.
        if (trackDrawable != null) {
            final int trackTop = (int) ((0.5f * (thumbHeight - trackHeight)));
            final int left = thumbInset - trackPaddingLeft;
            final int top = trackTop;
            final int right = getWidth() - thumbInset + trackPaddingRight;
            final int bottom = (int) ((0.5f * (thumbHeight + trackHeight)));

            // draw empty background track
            trackDrawable.setLevel(0);
            trackDrawable.setBounds(left, top, right, bottom);
            trackDrawable.draw(canvas);

            // draw selected track between the thumbs
            trackDrawable.setLevel(1);
            // The highlighted segment runs exactly between the two thumb centres, without padding.
            final int minX = (int) normalizedToScreen(normalizedMin);
            final int maxX = (int) normalizedToScreen(normalizedMax);
            trackDrawable.setBounds(minX, top, maxX, bottom);
            trackDrawable.draw(canvas);
        }

        int fromIndex = 0;
        final int toIndex = maxValue;

        // draw value pins and labels
        if (valuePinDrawable != null) {
            final int width = valuePinDrawable.getIntrinsicWidth();
            final int height = valuePinDrawable.getIntrinsicHeight();
            float x = thumbInset - width * 0.5f;
            final int top = (int) ((0.5f * (thumbHeight - height)));
            final int bottom = top + height;
            final double numCells = toIndex;
            // Pins are spaced evenly by cellSize from the left inset, so pin i sits at the screen
            // x of the normalized value i / maxValue.
            final float cellSize = (getWidth() - 2.0f * thumbInset) / toIndex;

            for (int i = fromIndex; i <= toIndex; i++) {
                // A step counts as selected when it lies within half a step of the range. With
                // maxValue 9, min 2/9 and max 6/9, the bounds are 1.5 and 6.5, so pins 2 to 6 are
                // highlighted.
                if (i >= normalizedMin * numCells - 0.5f && i <= normalizedMax * numCells + 0.5f) {
                    valuePinDrawable.setLevel(1);
                } else {
                    valuePinDrawable.setLevel(0);
                }
                final int left = (int) x;
                valuePinDrawable.setBounds(left, top, (left + width), bottom);
                valuePinDrawable.draw(canvas);
                x += cellSize;
            }
        }

        if (labels != null) {
            // Text size, typeface and colour are copied from labelView, so its text appearance
            // controls the drawn labels.
            paint.setTextSize(labelView.getTextSize());
            paint.setTypeface(labelView.getTypeface());

            float x = thumbInset;
            // The baseline is placed so descenders touch the bottom edge, inside the text height
            // that onMeasure adds below the thumb.
            final float y = getHeight() - paint.descent();
            final double numCells = toIndex;
            final float cellSize = (getWidth() - 2.0f * thumbInset) / toIndex;

            for (int i = fromIndex; i <= toIndex; i++) {
                if (i >= normalizedMin * numCells - 0.5f && i <= normalizedMax * numCells + 0.5f) {
                    // Changing labelView's selected state makes getCurrentTextColor return the
                    // matching colour when the appearance uses a colour state list.
                    labelView.setSelected(true);
                } else {
                    labelView.setSelected(false);
                }
                paint.setColor(labelView.getCurrentTextColor());
                final float textWidth = paint.measureText(labels[i], 0, labels[i].length());
                // Each label is centred on its step's x position.
                canvas.drawText(labels[i], 0, labels[i].length(), x - textWidth / 2, y, paint);
                x += cellSize;
            }
        }

        if (singleThumb) {
            // draw the minimum thumb
            drawThumb(normalizedToScreen(normalizedMin), pressedThumb != 0, canvas);
        } else {
            if (pressedThumb != 0) {
                // draw the non-pressed thumb
                drawThumb(normalizedToScreen(pressedValue), false, canvas);

                // draw the pressed thumb
                final double otherThumbValue = normalizedMin == pressedValue ? normalizedMax : normalizedMin;
                // The moving thumb is whichever bound differs from pressedValue; it is drawn
                // second, so it appears over the fixed thumb.
                drawThumb(normalizedToScreen(otherThumbValue), true, canvas);

                // draw both thumbs if not pressed
            } else {
                // draw the minimum thumb
                drawThumb(normalizedToScreen(normalizedMin), false, canvas);

                // draw the maximum thumb if not a single thumb control
                drawThumb(normalizedToScreen(normalizedMax), false, canvas);
            }
        }
    }

    @Override
    public final synchronized void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // Width is the parent's size, or 200 when unspecified. Height is the thumb height plus the
        // label text size when labels exist, capped by the parent's size; for example, a 40 px
        // thumb with 14 px text gives 54.
        final int desiredWidth = 200;
        final int desiredHeight = thumbHeight;

        final int widthMode = MeasureSpec.getMode(widthMeasureSpec);
        final int heightMode = MeasureSpec.getMode(heightMeasureSpec);

        int width = MeasureSpec.UNSPECIFIED != widthMode ? MeasureSpec.getSize(widthMeasureSpec) : desiredWidth;
        int height = desiredHeight;
        if (labels != null) {
            height += labelView.getTextSize();
        }
        height = MeasureSpec.UNSPECIFIED != heightMode ? Math.min(height, MeasureSpec.getSize(heightMeasureSpec)) : height;
        setMeasuredDimension(width, height);
    }

    @Override
    public final void onRestoreInstanceState(Parcelable state) {
        // Expects the Bundle built by onSaveInstanceState. Only the selection is restored, not
        // labels, maxValue or drawables.
        final Bundle bundle = (Bundle) state;
        super.onRestoreInstanceState(bundle.getParcelable("SUPER"));
        normalizedMin = bundle.getDouble("MIN");
        normalizedMax = bundle.getDouble("MAX");
    }

    @Override
    public final Parcelable onSaveInstanceState() {
        final Bundle bundle = new Bundle();
        // Superclass state is nested under its own key so both parts are restored together.
        bundle.putParcelable("SUPER", super.onSaveInstanceState());
        bundle.putDouble("MIN", normalizedMin);
        bundle.putDouble("MAX", normalizedMax);
        return bundle;
    }

    @Override
    public final boolean onTouchEvent(MotionEvent event) {
        if (!isEnabled()) {
            return false;
        }

        final int action = event.getAction();
        // Masking drops the pointer-index bits so multi-pointer variants match the cases below.
        switch (action & MotionEvent.ACTION_MASK) {

            case MotionEvent.ACTION_DOWN: {
                // Remember where the motion event started
                mActivePointerId = event.getPointerId(event.getPointerCount() - 1);
                final int index = event.findPointerIndex(mActivePointerId);
                mLastMotionX = event.getX(index);
                // A touch is near a thumb when it lands within half a thumb width of that thumb's
                // centre.
                final boolean nearMin = Math.abs(mLastMotionX - normalizedToScreen(normalizedMin)) <= thumbHalfWidth;
                if (singleThumb) {
                    pressedThumb = 1;
                } else {
                    final boolean nearMax = Math.abs(mLastMotionX - normalizedToScreen(normalizedMax)) <= thumbHalfWidth;
                    if (nearMin && nearMax) {
                        // When both thumbs are in reach, the half of the view touched decides
                        // pressedThumb. In two-thumb mode, trackTouchEvent still picks the moving
                        // bound by distance.
                        pressedThumb = mLastMotionX / getWidth() > 0.5f ? 1 : 2;
                    } else if (nearMin) {
                        pressedThumb = 1;
                    } else if (nearMax) {
                        pressedThumb = 2;
                    } else {
                        pressedThumb = 0;
                    }
                }
                // A touch away from every thumb goes to the default View handling and starts no
                // drag.
                if (pressedThumb == 0) {
                    return super.onTouchEvent(event);
                }
                setPressed(true);
                invalidate();
                dragging = true;
                // Passes the down event, so trackTouchEvent records pressedValue instead of moving
                // a thumb.
                trackTouchEvent(event);
                if (getParent() != null) {
                    // Stops parents such as scroll containers from intercepting the rest of the
                    // gesture.
                    getParent().requestDisallowInterceptTouchEvent(true);
                }
                break;
            }

            case MotionEvent.ACTION_MOVE:
                if (pressedThumb != 0) {
                    if (dragging) {
                        trackTouchEvent(event);
                    } else {
                        // Scroll to follow the motion event
                        final int activePointerIndex = event.findPointerIndex(mActivePointerId);
                        final float x = event.getX(activePointerIndex);

                        // The drag starts only after the pointer moves more than touchSlop pixels
                        // from the last recorded x.
                        if (Math.abs(x - mLastMotionX) > touchSlop) {
                            // Start scrolling
                            setPressed(true);
                            invalidate();
                            dragging = true;
                            trackTouchEvent(event);
                            if (getParent() != null) {
                                getParent().requestDisallowInterceptTouchEvent(true);
                            }
                        }
                    }
                    // With notifyWhileDragging set, every move with a pressed thumb reports the
                    // rounded values. The listener must also be a RangeChangeHandler, or the cast
                    // throws ClassCastException.
                    if (notifyWhileDragging && changeListener != null) {
                        ((RangeChangeHandler) changeListener).onRangeChanged(normalizedToValue(normalizedMin), normalizedToValue(normalizedMax));
                    }
                }
                break;

            case MotionEvent.ACTION_UP:
                if (dragging) {
                    // Applies the final pointer position before ending the drag.
                    trackTouchEvent(event);
                    dragging = false;
                    setPressed(false);
                } else {
                    // Touch up when we never crossed the touch slop threshold should
                    // be interpreted as a tap-seek to that location.
                    dragging = true;
                    trackTouchEvent(event);
                    dragging = false;
                }

                // Clears the pressed thumb and, on every release, reports the rounded selection to
                // the listener when one is set.
                pressedThumb = 0;
                invalidate();
                if (changeListener != null) {
                    ((RangeChangeHandler) changeListener).onRangeChanged(normalizedToValue(normalizedMin), normalizedToValue(normalizedMax));
                }
                break;

            case MotionEvent.ACTION_POINTER_DOWN: {
                // The newest pointer becomes the active one, and its x becomes the new reference
                // position.
                final int i = event.getPointerCount() - 1;
                // Remember where the motion event started
                mLastMotionX = event.getX(i);
                mActivePointerId = event.getPointerId(i);
                invalidate();
                break;
            }

            case MotionEvent.ACTION_POINTER_UP:
                // Extracts from the action bits the index of the pointer that went up.
                final int pointerIndex = (event.getAction() & MotionEvent.ACTION_POINTER_INDEX_MASK) >> MotionEvent.ACTION_POINTER_INDEX_SHIFT;
                final int pointerId = event.getPointerId(pointerIndex);
                if (pointerId == mActivePointerId) {
                    // This was our active pointer going up. Choose a new
                    // active pointer and adjust accordingly.
                    final int newPointerIndex = pointerIndex == 0 ? 1 : 0;
                    mLastMotionX = event.getX(newPointerIndex);
                    mActivePointerId = event.getPointerId(newPointerIndex);
                }
                invalidate();
                break;

            case MotionEvent.ACTION_CANCEL:
                // Cancel ends a drag without applying the pointer position or notifying the
                // listener.
                if (dragging) {
                    dragging = false;
                    setPressed(false);
                }
                invalidate();
                break;
        }

        // Consumes every event except those handled above: a disabled view or a down that missed
        // both thumbs.
        return true;
    }

    public final void trackTouchEvent(MotionEvent event) {
        final float x = event.getX(event.findPointerIndex(mActivePointerId));

        final int width = getWidth();
        double normalizedX = 0.0;
        // Pointer x becomes a clamped 0..1 fraction of the width between the insets; if the view
        // is no wider than both insets, the value stays 0. Example: inset 20, width 220 and x 65
        // give 45 / 180 = 0.25.
        if (width > 2 * thumbInset) {
            normalizedX = Math.min(1.0, Math.max(0.0, (x - thumbInset) / (width - 2 * thumbInset)));
        }
        // In single-thumb mode, both bounds follow the pointer.
        if (singleThumb) {
            setNormalizedMinValue(normalizedX);
            setNormalizedMaxValue(normalizedX);
        } else {
            if ((event.getAction() & MotionEvent.ACTION_MASK) == MotionEvent.ACTION_DOWN) {
                // Remember the thumb that stays in place while the other one is dragged
                if (Math.abs(normalizedX - normalizedMin) >= Math.abs(normalizedX - normalizedMax)) {
                    pressedValue = normalizedMin;
                } else {
                    pressedValue = normalizedMax;
                }
            } else if (normalizedX <= pressedValue) {
                setNormalizedMinValue(normalizedX);
                setNormalizedMaxValue(pressedValue);
            } else {
                setNormalizedMinValue(pressedValue);
                setNormalizedMaxValue(normalizedX);
            }
        }
    }

    /**
     * Sets the normalized (0..1) minimum value
     *
     * @param value the normalized minimum value to select
     */
    public void setNormalizedMinValue(double value) {
        if (singleThumb) {
            // In single-thumb mode, both bounds move together.
            normalizedMax = normalizedMin = Math.max(0, Math.min(1, value));
        } else {
            // Clamped to 0..1 and to no more than the current max; with max 0.5, a value of 0.7
            // yields 0.5.
            normalizedMin = 1f * Math.max(0, Math.min(1, Math.min(value, normalizedMax)));
        }
        invalidate();
    }

    /**
     * Sets the normalized (0..1) maximum value
     *
     * @param value the normalized maximum value to select
     */
    public void setNormalizedMaxValue(double value) {
        if (singleThumb) {
            normalizedMax = normalizedMin = 1f * Math.max(0, Math.min(1, value));
        } else {
            // Mirrors the min setter: clamped to 0..1 and to no less than the current min.
            normalizedMax = 1f * Math.max(0, Math.min(1, Math.max(value, normalizedMin)));
        }
        invalidate();
    }

    /**
     * Should the widget notify the listener callback while the user is still dragging a thumb?  Default is false.
     *
     * @param flag
     */
    public void setNotifyWhileDragging(boolean flag) {
        this.notifyWhileDragging = flag;
    }

    /**
     * Sets the listener to be called when the user changes the min or max values.
     *
     * @param listener The listener to call.
     */
    public void setOnRangeSeekBarChangeListener(OnRangeSeekBarChangeListener listener) {
        this.changeListener = listener;
    }

    /**
     * Set the minimum value selected by the user
     *
     * @param minValue the minimum value selected by the user
     */
    public void setSelectedMinValue(int minValue) {
        // Converts the integer to a fraction of maxValue; with maxValue 9, 3 becomes 0.333.
        // Because the min is clamped to the current max, set the max first when moving the range
        // upward.
        if (maxValue == 0) {
            setNormalizedMinValue(0);
        } else {
            setNormalizedMinValue(minValue == 0 ? 0 : 1.0 * minValue / maxValue);
        }
    }

    /**
     * Set the maximum value selected by the user
     *
     * @param maxValue the maximum value selected by the user
     */
    public void setSelectedMaxValue(int maxValue) {
        // With maxValue 9, a value of 6 becomes 0.667, and a maxValue of 0 sets the max to 1; the
        // setter still keeps it at or above the current min.
        if (this.maxValue == 0) {
            setNormalizedMaxValue(1);
        } else {
            setNormalizedMaxValue(this.maxValue == 0 ? 0 : 1.0 * maxValue / this.maxValue);
        }
    }

    /**
     * Set the max value of the range(between 0 and max value)
     */
    public void setMaxValue(int max) {
        // The normalized selection is kept, so the reported integers rescale: 0.5 reports 5 with
        // maxValue 9 and 2 with maxValue 4. Labels must cover the new step count.
        if (this.maxValue != max) {
            this.maxValue = max;
            invalidate();
        }
    }

    /**
     * Set the thumb drawable
     *
     * @param drawable the new drawable
     */
    public void setThumb(Drawable drawable) {
        // Thumb size drives the inset, the measured height and, without a track drawable,
        // trackHeight at 30% of half the thumb height; a 40 px thumb gives (int)(0.5 + 6) = 6. A
        // null drawable keeps the previous sizes.
        if (thumbDrawable != drawable) {
            thumbDrawable = drawable;
            if (drawable != null) {
                thumbWidth = drawable.getIntrinsicWidth();
                thumbHeight = drawable.getIntrinsicHeight();
                thumbHalfWidth = 0.5f * thumbWidth;
                thumbHalfHeight = 0.5f * thumbHeight;
                if (trackDrawable == null) {
                    trackHeight = (int) (0.5f + thumbHalfHeight * 0.3f);
                }
                thumbInset = (int) (0.5f + thumbHalfWidth);
            }
            // Layout is requested because onMeasure uses thumbHeight.
            requestLayout();
        }
    }

    /**
     * Set the drawable to be drawn running along the entire value range
     *
     * @param drawable the new drawable
     */
    public void setTrackDrawable(Drawable drawable) {
        if (trackDrawable != drawable) {
            trackDrawable = drawable;
            if (drawable != null) {
                trackHeight = drawable.getIntrinsicHeight();
                // Level 0 is set before reading padding, so the padding comes from the level used
                // for the background track.
                drawable.setLevel(0);
                Rect padding = new Rect();
                drawable.getPadding(padding);
                trackPaddingLeft = padding.left;
                trackPaddingRight = padding.right;
            } else {
                trackPaddingLeft = 0;
                trackPaddingRight = 0;
                // Without a track drawable, the height falls back to the same thumb-based default
                // as in setThumb.
                trackHeight = (int) (0.5f + thumbHalfHeight * 0.3f);
            }
            invalidate();
        }
    }

    /**
     * Set the drawable to be drawn as value pins running along the entire value range
     *
     * @param drawable the new drawable
     */
    public void setValuePinDrawable(Drawable drawable) {
        if (valuePinDrawable != drawable) {
            valuePinDrawable = drawable;
            invalidate();
        }
    }

    public void setLabels(CharSequence[] labels) {
        // Layout is requested because labels add text height in onMeasure.
        this.labels = labels;
        requestLayout();
    }

    /**
     * Restyles the labels; layout is requested because the text size feeds the measured height.
     */
    public void setTextAppearance(int resId) {
        labelView.setTextAppearance(getContext(), resId);
        requestLayout();
    }

    public void setIsSingleThumb(boolean isSingleThumb) {
        if (singleThumb != isSingleThumb) {
            singleThumb = isSingleThumb;
            // Switching to one thumb collapses the max onto the current min; switching back leaves
            // both bounds equal until the user drags.
            if (singleThumb) {
                setNormalizedMaxValue(normalizedMin);
            }
            invalidate();
        }
    }
}
