/*
 * A LinearLayout that carries a selected flag, set through setSelectedState. It shows the flag as
 * the app's own state_selected attribute in its drawable state, so selectors can style it.
 */
package com.renlano.client.android.utils;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

import com.renlano.client.android.app.base.R;

import unnamed.Selectable;

/**
 * LinearLayout that refreshes its drawable state when its selected state changes
 */
public class SILinearLayout extends LinearLayout implements Selectable {

    public static final int[] selectedDrawableState = {R.attr.state_selected};
    public boolean selected = false;

    public SILinearLayout(Context context) {
        super(context);
    }

    public SILinearLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public void setSelectedState(boolean selected) {
        // Only a real change refreshes the drawable state, which then rebuilds it through
        // onCreateDrawableState.
        if (this.selected != selected) {
            this.selected = selected;
            refreshDrawableState();
        }
    }

    @Override
    public final int[] onCreateDrawableState(int extraSpace) {
        // One extra slot makes room for the merged selected state.
        final int[] drawableState = super.onCreateDrawableState(extraSpace + 1);
        if (this.selected) {
            mergeDrawableStates(drawableState, selectedDrawableState);
        }
        return drawableState;
    }
}
