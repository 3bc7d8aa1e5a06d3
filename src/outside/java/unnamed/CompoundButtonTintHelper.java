/*
 * Holds an optional tint list and mode and applies them to a CompoundButton's button drawable or
 * to an AppCompatCheckedTextView's check mark; it also reads a CompoundButton's drawable and tint
 * attributes from XML. Each apply method casts the view to its own type, so it may be called only
 * on that kind of view. Tinting happens only once the caller sets hasTintList or hasTintMode
 * together with the value.
 */
package unnamed;

import android.content.res.ColorStateList;
import android.content.res.Resources;
import android.content.res.TypedArray;
import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.widget.CompoundButton;
import android.widget.TextView;

import androidx.appcompat.R;
import androidx.appcompat.widget.AppCompatCheckedTextView;

public final class CompoundButtonTintHelper {

	public ColorStateList tintList = null;
	public PorterDuff.Mode tintMode = null;
	public boolean hasTintList = false;
	public boolean hasTintMode = false;
	public boolean applied;
	public final TextView view;

	public CompoundButtonTintHelper(TextView textView) {
		this.view = textView;
	}

	public void applyButtonTint() {
		CompoundButton button = (CompoundButton) this.view;
		Drawable buttonDrawable = button.getButtonDrawable();
		if (buttonDrawable != null && (hasTintList || hasTintMode)) {
			// mutate gives this drawable its own state, so the tint does not spread to other
			// drawables loaded from the same resource.
			Drawable wrapDrawable = buttonDrawable.mutate();
			if (hasTintList) {
				wrapDrawable.setTintList(tintList);
			}

			if (hasTintMode) {
				wrapDrawable.setTintMode(tintMode);
			}

			// A stateful drawable gets the view's current states, so a state-based tint shows the
			// right color at once.
			if (wrapDrawable.isStateful()) {
				wrapDrawable.setState(button.getDrawableState());
			}

			button.setButtonDrawable(wrapDrawable);
		}
	}

	public void applyCheckMarkTint() {
		AppCompatCheckedTextView checkedTextView = (AppCompatCheckedTextView) this.view;
		Drawable checkMarkDrawable = checkedTextView.getCheckMarkDrawable();
		if (checkMarkDrawable != null && (hasTintList || hasTintMode)) {
			Drawable wrapDrawable = checkMarkDrawable.mutate();
			if (hasTintList) {
				wrapDrawable.setTintList(tintList);
			}

			if (hasTintMode) {
				wrapDrawable.setTintMode(tintMode);
			}

			if (wrapDrawable.isStateful()) {
				wrapDrawable.setState(checkedTextView.getDrawableState());
			}

			checkedTextView.setCheckMarkDrawable(wrapDrawable);
		}
	}

	/**
	 * buttonCompat wins over android:button, and if its resource is missing, android:button is
	 * tried instead. The XML tint and tint mode go straight to the button and leave this helper's
	 * fields untouched.
	 */
	public void loadFromAttributes(AttributeSet attrs, int defStyleAttr) {
		CompoundButton button = (CompoundButton) this.view;
		InsetsCallback tintInfo = InsetsCallback.obtain(
				button.getContext(),
				attrs,
				R.styleable.CompoundButton,
				defStyleAttr
				);

		TypedArray attributes = (TypedArray) tintInfo.typedArray;
		ViewTags.saveAttributeData(button, button.getContext(), R.styleable.CompoundButton, attrs, (TypedArray) tintInfo.typedArray, defStyleAttr);
		boolean buttonDrawableSet = false;

		try {
			int resourceId;
			if (attributes.hasValue(R.styleable.CompoundButton_buttonCompat)) {
				resourceId = attributes.getResourceId(R.styleable.CompoundButton_buttonCompat, 0);
				// An id of 0 means the attribute holds no resource.
				if (resourceId != 0) {
					try {
						button.setButtonDrawable(ObjectUtils.getDrawable(button.getContext(), resourceId));
						buttonDrawableSet = true;
					} catch (Resources.NotFoundException e) {
					}
				}
			}

			if (!buttonDrawableSet && attributes.hasValue(R.styleable.CompoundButton_android_button) && (resourceId = attributes.getResourceId(R.styleable.CompoundButton_android_button, 0)) != 0) {
				button.setButtonDrawable(ObjectUtils.getDrawable(button.getContext(), resourceId));
			}

			if (attributes.hasValue(R.styleable.CompoundButton_buttonTint)) {
				button.setButtonTintList(tintInfo.getColorStateList(R.styleable.CompoundButton_buttonTint));
			}

			if (attributes.hasValue(R.styleable.CompoundButton_buttonTintMode)) {
				PorterDuff.Mode mode = TintModeParser.parse(attributes.getInt(R.styleable.CompoundButton_buttonTintMode, -1), (PorterDuff.Mode) null);
				button.setButtonTintMode(mode);
			}
		} finally {
			// Recycled in finally, so it is returned even when loading a drawable throws.
			tintInfo.recycle();
		}
	}
}
