/*
 * An EditText that shows a clear icon, the system presence_offline drawable, in the right compound
 * slot only while it holds text. A tap on that right-hand area empties the field. Each constructor
 * sets the icon for the starting text, and onTextChanged keeps it in step with each edit.
 */
package com.renlano.client.android.views;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.widget.EditText;

import unnamed.ClearListener;

public class ClearableEditText extends EditText {
	public Drawable clearDrawable;

	public ClearableEditText(Context context) {
		super(context);
		setClearDrawable(android.R.drawable.presence_offline);
		CharSequence text = getText();
		Drawable drawable = text == null || text.length() == 0 ?
				null : clearDrawable;
		Drawable[] drawables = getCompoundDrawables();
		// Only the right slot is replaced; the left, top and bottom drawables are kept as they
		// are.
		setCompoundDrawables(drawables[0], drawables[1], drawable,
				drawables[3]);
	}

	public ClearableEditText(Context context, AttributeSet attrs) {
		super(context, attrs);
		setClearDrawable(android.R.drawable.presence_offline);
		CharSequence text = getText();
		Drawable drawable = text == null || text.length() == 0 ?
				null : clearDrawable;
		Drawable[] drawables = getCompoundDrawables();
		setCompoundDrawables(drawables[0], drawables[1], drawable,
				drawables[3]);
	}

	public ClearableEditText(Context context, AttributeSet attrs, int defStyle) {
		super(context, attrs, defStyle);
		setClearDrawable(android.R.drawable.presence_offline);
		CharSequence text = getText();
		Drawable drawable = text == null || text.length() == 0 ?
				null : clearDrawable;
		Drawable[] drawables = getCompoundDrawables();
		setCompoundDrawables(drawables[0], drawables[1], drawable,
				drawables[3]);
	}

	public void setClearDrawable(int resId) {
		clearDrawable = getResources().getDrawable(resId);
		// setCompoundDrawables uses each drawable's existing bounds, so the bounds are set to the
		// intrinsic size here.
		clearDrawable.setBounds(0, 0, clearDrawable.getIntrinsicWidth(),
				clearDrawable.getIntrinsicHeight());
	}

	public void setListener(ClearListener listener) {
	}

	@Override
	public final void onTextChanged(CharSequence s, int start, int before,
			int count) {
		super.onTextChanged(s, start, before, count);

		Drawable drawable = s == null || s.length() == 0 ?
				null : clearDrawable;
		Drawable[] drawables = getCompoundDrawables();
		setCompoundDrawables(drawables[0], drawables[1], drawable,
				drawables[3]);
	}

	@Override
	public final boolean onTouchEvent(MotionEvent event) {
		Drawable drawableRight = getCompoundDrawables()[2];
		// The tap is handled only while the icon is shown, which means only while there is text.
		if (drawableRight != null) {
			final int action = event.getAction();
			final boolean tappedX = (action == MotionEvent.ACTION_UP);
			if (tappedX || (action == MotionEvent.ACTION_DOWN)) {
				// Example: width 300, right padding 10 and a 24-pixel icon make x above 266 count
				// as a tap on the icon.
				if (event.getX() > (getWidth() - getPaddingRight() -
						clearDrawable.getIntrinsicWidth())) {
					if (tappedX) {
						getEditableText().clear();
					}
					// ACTION_DOWN in the icon area is consumed as well, so the editor does not
					// take the touch, and the matching ACTION_UP still arrives to clear the text.
					return true;
				}
			}
		}

		return super.onTouchEvent(event);
	}
}
