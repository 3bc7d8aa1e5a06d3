/*
 * A RelativeLayout with a checked flag that it shows through its drawable state, so selectors
 * using state_checked can style it. setChecked and toggle update the flag. A change triggers
 * refreshDrawableState, which rebuilds the state array in onCreateDrawableState and adds the
 * checked state while the flag is set.
 */
package com.renlano.client.android.utils;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.Checkable;
import android.widget.RelativeLayout;

import unnamed.OnCheckedChangeListener;

public class CheckableRelativeLayout extends RelativeLayout implements Checkable {

    public static final int[] checkedStateSet = {android.R.attr.state_checked};

    public boolean checked;

    public CheckableRelativeLayout(Context context) {
        super(context);
    }

    public CheckableRelativeLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public CheckableRelativeLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    public final boolean isChecked() {
        return checked;
    }

    @Override
    public void setChecked(boolean checked) {
        // Setting the same value again does nothing, so no drawable-state refresh is requested.
        if (this.checked != checked) {
            this.checked = checked;
            refreshDrawableState();
        }
    }

    @Override
    public final void toggle() {
        setChecked(!this.checked);
    }

    public void setOnCheckedChangeListener(OnCheckedChangeListener onCheckedChangeListener) {
    }

    @Override
    public final int[] onCreateDrawableState(int extraSpace) {
        // Asks the superclass for one spare slot, which mergeDrawableStates fills with
        // state_checked.
        final int[] drawableState = super.onCreateDrawableState(extraSpace + 1);
        if (checked) {
            mergeDrawableStates(drawableState, checkedStateSet);
        }
        return drawableState;
    }
}
