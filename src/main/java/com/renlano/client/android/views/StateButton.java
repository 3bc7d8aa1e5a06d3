/*
 * A Button subclass with the three standard constructors; the one- and two-argument forms pass on
 * to Button, and drawableStateChanged is final and defers to Button.
 */
package com.renlano.client.android.views;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.Button;

import unnamed.OnDrawableStateChangedListener;

public class StateButton extends Button {
    public StateButton(Context context) {
        this(context, null);
    }

    public StateButton(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public StateButton(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    @Override
    public final void drawableStateChanged() {
        super.drawableStateChanged();
    }

    public void setOnDrawableStateChangedListener(OnDrawableStateChangedListener listener) {
    }
}
