/*
 * An ImageButton that keeps a checked flag, starts it from android:checked, flips it on every
 * click and exposes it to drawables as state_checked so selectors can change the image.
 */
package com.renlano.client.android.views;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.widget.Checkable;
import android.widget.ImageButton;

import unnamed.AppUtils;
import unnamed.CheckedChangeListener;

public class ToggleImageButton extends ImageButton implements Checkable {
    public static final int[] CHECKED_STATE_SET = { android.R.attr.state_checked };

    public boolean checked;

    public ToggleImageButton(Context context) {
        this(context, null);
    }

    public ToggleImageButton(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public ToggleImageButton(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        // Only one attribute is requested, so index 0 is android:checked, defaulting to false.
        final TypedArray a = context.obtainStyledAttributes(attrs, new int[] { android.R.attr.checked }, defStyle, 0);
        setChecked(a.getBoolean(0, false));
        a.recycle();

        // Makes the button clickable, so the click path into performClick and the toggle is
        // available.
        setClickable(true);
    }

    public void setOnCheckedChangeListener(CheckedChangeListener listener) {
    }

    @Override
    public int[] onCreateDrawableState(int extraSpace)
    {
        // One extra slot is reserved for the checked state merged in below.
        final int[] drawableState = super.onCreateDrawableState(extraSpace + 1);
        if (checked)
            mergeDrawableStates(drawableState, CHECKED_STATE_SET);
        return drawableState;
    }

    @Override
    public boolean performClick()
    {
        // Toggles before the click listeners run, so they already see the new checked state.
        toggle();
        final boolean handled = super.performClick();
        AppUtils.playClickSound(this, handled);
        return handled;
    }

    public boolean isChecked() {
        return checked;
    }

    public void setChecked(boolean checked) {
        if (this.checked != checked) {
            this.checked = checked;
            // Redraws only on a real change; refreshDrawableState leads back into
            // onCreateDrawableState.
            refreshDrawableState();
        }
    }

    public void toggle() {
        setChecked(!checked);
    }
}
