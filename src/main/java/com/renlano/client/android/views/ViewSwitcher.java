/*
 * A ViewAnimator limited to two children: a third add throws before anything is attached. It also
 * reports its own class name to accessibility services in place of ViewAnimator's.
 */
package com.renlano.client.android.views;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.view.accessibility.AccessibilityEvent;
import android.view.accessibility.AccessibilityNodeInfo;

import unnamed.ViewFactory;

/**
 * Simple {@link ViewAnimator} that switches between two children views. Does not support
 * more than two children.
 */
public class ViewSwitcher extends ViewAnimator {

    /**
     * {@inheritDoc}
     */
    public ViewSwitcher(Context context) {
        super(context);
    }

    /**
     * {@inheritDoc}
     */
    public ViewSwitcher(Context context, AttributeSet attrs) {
        // Animation attributes and measureAllChildren are read by the ViewAnimator constructor.
        super(context, attrs);
    }

    /**
     * Not supported: always throws a {@link NullPointerException}.
     */
    public void setFactory(ViewFactory factory) {
        throw new NullPointerException();
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public void addView(View child, int index, ViewGroup.LayoutParams params) {
        // The check runs before super.addView, so a rejected child is never attached and
        // displayedChild is unchanged. Children inflated from XML count toward the limit of two.
        if (getChildCount() >= 2) {
            throw new IllegalStateException("Can't add more than 2 views to a ViewSwitcher");
        }

        super.addView(child, index, params);
    }

    @Override
    public void onInitializeAccessibilityEvent(AccessibilityEvent event) {
        super.onInitializeAccessibilityEvent(event);
        // The parent call sets ViewAnimator's name first; overwriting it afterwards makes this
        // subclass the reported name.
        event.setClassName(ViewSwitcher.class.getName());
    }

    @Override
    public void onInitializeAccessibilityNodeInfo(AccessibilityNodeInfo info) {
        super.onInitializeAccessibilityNodeInfo(info);
        info.setClassName(ViewSwitcher.class.getName());
    }
}
