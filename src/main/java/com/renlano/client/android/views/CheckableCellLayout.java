/*
 * Makes a CellLayout act as a Checkable. The initial state comes from android:checked, and each
 * click toggles it before the normal click handling runs. A change refreshes the drawable state,
 * so selectors can react to state_checked, and reports the new value once to the listener.
 */
package com.renlano.client.android.views;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.widget.Checkable;

import com.renlano.client.android.app.activities.SettingsActivity;
import com.renlano.client.android.utils.CellLayout;

import unnamed.AppUtils;
import unnamed.CheckedChangeListener;

public class CheckableCellLayout extends CellLayout implements Checkable {

	public static final int[] CHECKED_STATE_SET = { android.R.attr.state_checked };

	public boolean checked;
	public boolean notifyingListener;
	public CheckedChangeListener checkedChangeListener;

	public CheckableCellLayout(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	public CheckableCellLayout(Context context) {
		super(context);
	}

	public CheckableCellLayout(Context context, AttributeSet attrs, int defStyle) {
		super(context, attrs, defStyle);
	}

	@Override
	public final void init(Context context, AttributeSet attrs) {
		super.init(context, attrs);
		TypedArray ta = context.getTheme().obtainStyledAttributes(attrs,
				new int[] { android.R.attr.checked }, 0, 0);
		try {
			// Setting checked here may notify a listener if one is already attached.
			setChecked(ta.getBoolean(0, false));
		} finally {
			ta.recycle();
		}

		setClickable(true);
	}

	@Override
	public final boolean performClick() {
		// Toggling before super.performClick lets click listeners see the new checked state.
		toggle();
		final boolean handled = super.performClick();
		AppUtils.playClickSound(this, handled);
		return handled;
	}

	@Override
	public final boolean isChecked() {
		return checked;
	}

	@Override
	public final void toggle() {
		setChecked(!checked);
	}

	@Override
	public void setChecked(boolean checked) {
		if (this.checked != checked) {
			this.checked = checked;
			refreshDrawableState();
			// notifyingListener blocks nested notifications. If applySetting calls setChecked
			// again, the field changes but no second callback fires.
			if (!notifyingListener) {
				// Send out notifications
				notifyingListener = true;
				if (checkedChangeListener != null)
					((SettingsActivity.SettingsFragment) checkedChangeListener).applySetting(this, this.checked);
				notifyingListener = false;
			}
		}
	}

	public void setOnCheckedChangeListener(CheckedChangeListener listener) {
		checkedChangeListener = listener;
	}

	@Override
	public final int[] onCreateDrawableState(int extraSpace) {
		// One extra slot is requested so that mergeDrawableStates has room for state_checked.
		final int[] drawableState = super.onCreateDrawableState(extraSpace + 1);
		if (checked) {
			mergeDrawableStates(drawableState, CHECKED_STATE_SET);
		}
		return drawableState;
	}
}
