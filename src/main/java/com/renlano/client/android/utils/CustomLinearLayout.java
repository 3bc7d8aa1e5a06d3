/*
 * A LinearLayout whose children can be drawn from last to first, controlled by the
 * inverseDrawOrder layout attribute or by setInverseDrawOrder. Turning the flag on enables custom
 * child drawing order, and the framework then asks getChildDrawingOrder for each drawing step.
 */
package com.renlano.client.android.utils;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.View;
import android.view.animation.Transformation;
import android.widget.LinearLayout;

import com.renlano.client.android.app.base.R;

/**
 * LinearLayout that can draw its children in inverse order
 */
public class CustomLinearLayout extends LinearLayout {

    public boolean inverseDrawOrder;

    public CustomLinearLayout(Context context) {
        this(context, null);
    }

    public CustomLinearLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        final TypedArray a = getContext().obtainStyledAttributes(attrs, R.styleable.CustomLinearLayout);
        try {
            // The field starts false, so a false or missing attribute leaves custom drawing order
            // off.
            setInverseDrawOrder(a.getBoolean(R.styleable.CustomLinearLayout_inverseDrawOrder, false));
        } finally {
            a.recycle();
        }
    }

    public void setInverseDrawOrder(boolean inverseDrawOrder) {
        if (this.inverseDrawOrder != inverseDrawOrder) {
            this.inverseDrawOrder = inverseDrawOrder;
            setChildrenDrawingOrderEnabled(inverseDrawOrder);
        }
    }

    @Override
    public final boolean getChildStaticTransformation(View child, Transformation t) {
        // Always report a static transformation for every child
        return true;
    }

    @Override
    public final int getChildDrawingOrder(int childCount, int i) {
        // Reverses the index: with 3 children, step 0 draws child 2 and step 2 draws child 0, so
        // the first child is drawn last and ends up on top.
        return childCount - 1 - i;
    }
}
