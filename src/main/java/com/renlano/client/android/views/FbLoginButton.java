/*
 * A Facebook LoginButton that can take a custom android:background. In that case it drops the
 * compound icon and sizes itself like a plain TextView with the same background, text and layout
 * params. setOnClickListener routes listeners through a single ClickHandler2: the first listener
 * set fills one slot and installs the handler, and later ones fill the other slot.
 */
package com.renlano.client.android.views;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.View;
import android.widget.TextView;

import com.facebook.login.widget.LoginButton;

import unnamed.ClickHandler2;

public class FbLoginButton extends LoginButton {
    public ClickHandler2 clickListener;

    // used for measuring when a custom background is set
    public TextView backgroundView;

    public FbLoginButton(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        applyBackgroundAttributes(context, attrs);
    }

    public FbLoginButton(Context context, AttributeSet attrs) {
        super(context, attrs);
        applyBackgroundAttributes(context, attrs);
    }

    public FbLoginButton(Context context) {
        super(context);
        applyBackgroundAttributes(context, null);
    }

    public final void applyBackgroundAttributes(Context context, AttributeSet attrs) {
        TypedArray ta = context.obtainStyledAttributes(attrs,
                new int[] { android.R.attr.background });
        try {
            Drawable background = ta.getDrawable(0);
            if (background != null) {
                setBackgroundDrawable(background);
                // Removes the compound drawables so only the custom background is shown.
                setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0);
                backgroundView = new TextView(context);
                // The background is read again from the attributes instead of reusing the drawable
                // set on this button, so the helper view does not share that instance.
                backgroundView.setBackgroundDrawable(ta.getDrawable(0));
            }
        } finally {
            ta.recycle();
        }
    }

    @Override
    public final void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        if (backgroundView != null) {
            // The helper copies the current layout params and text before each measure, so its
            // size follows what this button shows.
            backgroundView.setLayoutParams(getLayoutParams());
            backgroundView.setText(getText());
            backgroundView.measure(widthMeasureSpec, heightMeasureSpec);
            setMeasuredDimension(
                    backgroundView.getMeasuredWidth(),
                    backgroundView.getMeasuredHeight());
        } else {
            super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        }
    }

    @Override
    public void setOnClickListener(View.OnClickListener l) {
        if (clickListener == null) {
            clickListener = new ClickHandler2();
            // The first listener set is stored in second and the handler becomes the real
            // listener. Every later call replaces first only and does not reinstall the handler.
            clickListener.second = l;
            super.setOnClickListener(clickListener);
        } else {
            clickListener.first = l;
        }
    }
}
