/*
 * A checkable toggle built on SizeAdjustingTextView that shows textOn or textOff by state, adds
 * state_checked to its drawable state, and dims the background layer with id toggle while
 * disabled. setChecked, setTextOn, setTextOff and setPadding clear textApplied and call
 * updateDisplayedText. That method applies the matching text once and mirrors the stored padding
 * horizontally between the on and off states. performClick toggles before the click handling runs,
 * so listeners see the new state.
 */
package com.renlano.client.android.views;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.LayerDrawable;
import android.util.AttributeSet;
import android.util.StateSet;
import android.widget.Checkable;

import unnamed.AppUtils;

/**
 * Переключатель на основе SizeAdjustingTextView.
 * 
 * С фоном (drawables) поступает так: ищем в LayerDrawable слой с id toggle
 * и меняем его прозрачность в выключенном состоянии. Состояние
 * state_checked добавляется к состоянию drawable.
 */
public class SizeAdjustingToggleButton extends SizeAdjustingTextView implements Checkable
{
    public static final int[] STATE_CHECKED_SET = { android.R.attr.state_checked };

    /**
     * Fraction of full alpha given to the toggle layer while disabled; 0.5 when the theme gives
     * none.
     */
    public final float disabledAlpha;
    public Drawable indicatorDrawable;
    public boolean checkedState;
    public CharSequence textOff;
    public CharSequence textOn;
    /**
     * Padding from the last setPadding call; while it is null, state changes leave the padding
     * alone.
     */
    public Rect paddingRect;
    /**
     * True once the text and padding for the current state are applied; cleared by anything that
     * changes either.
     */
    public boolean textApplied;
    
    public SizeAdjustingToggleButton(Context context) {
        this(context, null);
    }

    public SizeAdjustingToggleButton(Context context, AttributeSet attrs) {
        this(context, attrs, android.R.attr.buttonStyleToggle);
    }

    public SizeAdjustingToggleButton(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);

        TypedArray a = context.obtainStyledAttributes(
                attrs,
                new int[] {android.R.attr.textOn, android.R.attr.textOff, android.R.attr.disabledAlpha, android.R.attr.checked},
                defStyle, 0);
        try
        {
            textOn = a.getText(0);
            textOff = a.getText(1);
            disabledAlpha = a.getFloat(2, 0.5F);
            // setChecked calls updateDisplayedText even when the state is unchanged, so the text
            // for the initial state is applied here.
            setChecked(a.getBoolean(3, false));
        }
        finally
        {
            a.recycle();
        }
    }

    @Override
    public void setBackgroundDrawable(Drawable background)
    {
        super.setBackgroundDrawable(background);
        if (background instanceof LayerDrawable)
        {
            LayerDrawable ld = (LayerDrawable) background;
            // drawableStateChanged sets the alpha of this layer; any other background leaves no
            // layer to dim.
            indicatorDrawable = ld.findDrawableByLayerId(android.R.id.toggle);
        }
        else
        {
            indicatorDrawable = null;
        }
    }

    @Override
    public final int[] onCreateDrawableState(int extraSpace)
    {
        // reserve a slot for state_checked
        final int[] drawableState = super.onCreateDrawableState(extraSpace + 1);
        // When the view duplicates its parent's state, the checked flag is taken from the merged
        // state set; otherwise checkedState alone decides whether state_checked is added.
        final boolean checked = StateSet.stateSetMatches(STATE_CHECKED_SET, drawableState);
        if (isDuplicateParentStateEnabled())
        {
            // take the checked state duplicated from the parent
            setChecked(checked);
        }
        if (this.checkedState)
        {
            mergeDrawableStates(drawableState, STATE_CHECKED_SET);
        }
        return drawableState;
    }

    @Override
    public final void drawableStateChanged()
    {
        super.drawableStateChanged();
        if (indicatorDrawable != null)
        {
            // Full opacity when enabled, else 255 × disabledAlpha truncated, so 0.5 gives 127.
            indicatorDrawable.setAlpha(isEnabled() ? 0xFF : (int) (0xFF * disabledAlpha));
        }
    }

    @Override
    public final boolean isChecked()
    {
        return checkedState;
    }

    @Override
    public final boolean performClick()
    {
        toggle();
        // AppUtils.playClickSound receives the view and whether a click listener handled the
        // click.
        boolean result = super.performClick();
        AppUtils.playClickSound(this, result);
        return result;
    }

    @Override
    public void setChecked(boolean checked)
    {
        if (checkedState != checked)
        {
            checkedState = checked;
            textApplied = false;
            // Re-runs onCreateDrawableState so that state_checked follows checkedState.
            refreshDrawableState();
        }

        updateDisplayedText();
    }

    @Override
    public final void toggle()
    {
        setChecked(!checkedState);
    }

    public void setTextOff(CharSequence textOff)
    {
        if (!AppUtils.objectsEqual(this.textOff, textOff))
        {
            this.textOff = textOff;
            textApplied = false;
            updateDisplayedText();
        }
    }

    public void setTextOn(CharSequence textOn)
    {
        if (!AppUtils.objectsEqual(this.textOn, textOn))
        {
            this.textOn = textOn;
            textApplied = false;
            updateDisplayedText();
        }
    }

    @Override
    public final void onFinishInflate()
    {
        super.onFinishInflate();

        // Repeats the toggle-layer lookup for the background present once inflation is done.
        Drawable d = getBackground();
        if (d instanceof LayerDrawable)
        {
            LayerDrawable ld = (LayerDrawable) d;
            indicatorDrawable = ld.findDrawableByLayerId(android.R.id.toggle);
        }
        else
        {
            indicatorDrawable = null;
        }
    }

    /**
     * Applies the text for the current state once per change; if that state's text is null,
     * nothing is set and the previous text stays. The off state swaps left and right padding, so
     * 10 left and 30 right become 30 left and 10 right.
     */
    public final void updateDisplayedText()
    {
        if (!textApplied)
        {
            textApplied = true;
            if (checkedState && textOn != null) // on
            {
                setText(textOn);
                if (paddingRect != null)
                    super.setPadding(paddingRect.left, paddingRect.top, paddingRect.right, paddingRect.bottom);
            }
            else if (!checkedState && textOff != null) // off
            {
                setText(textOff);
                if (paddingRect != null)
                    super.setPadding(paddingRect.right, paddingRect.top, paddingRect.left, paddingRect.bottom);
            }
        }
    }

    @Override
    public void setPadding(int left, int top, int right, int bottom)
    {
        // Repeating the stored padding returns early; otherwise it is stored, applied as given,
        // and then re-applied by updateDisplayedText, mirrored in the off state.
        if (paddingRect == null)
        {
            paddingRect = new Rect(left, top, right, bottom);
        }
        else
        {
            if (paddingRect.left == left && paddingRect.top == top && paddingRect.right == right
                    && paddingRect.bottom == bottom)
                return;

            paddingRect.set(left, top, right, bottom);
        }

        super.setPadding(left, top, right, bottom);
        textApplied = false;
        updateDisplayedText();
    }
}
