/*
 * A FrameLayout that shows one child at a time, tracked by displayedChild. showOnly swaps children
 * using optional Animator objects: inAnimation plays on the incoming child, outAnimation on the
 * visible outgoing one, and the rest are hidden at once. The add and remove overrides keep
 * displayedChild on a valid child and reset firstDisplay when the layout empties. firstDisplay and
 * animateFirstView decide whether the first switch animates. setTranslationXFraction and
 * setYFraction translate the whole view by a fraction of its size, and register a
 * ViewPreDrawListener while that size is still zero.
 */
package com.renlano.client.android.views;

import android.animation.Animator;
import android.animation.AnimatorInflater;
import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.view.accessibility.AccessibilityEvent;
import android.view.accessibility.AccessibilityNodeInfo;
import android.widget.FrameLayout;

import unnamed.ViewPreDrawListener;
import unnamed.VisibilityAnimatorListener;

public class ViewAnimator extends FrameLayout {
    /**
     * Index of the shown child; setDisplayedChild wraps values outside 0..count-1.
     */
    public int displayedChild = 0;
    /**
     * True until showOnly first shows a child, and set again whenever all children are removed.
     */
    public boolean firstDisplay = true;
    public Animator inAnimation;
    public Animator outAnimation;
    public boolean animateFirstView = true;

    /**
     * The fractions are stored so a pre-draw listener can apply them once the view has a size.
     */
    public float translationXFraction;
    public float yFraction;
    public ViewPreDrawListener translationXPreDrawListener;
    public ViewPreDrawListener yPreDrawListener;

    public ViewAnimator(Context context) {
        super(context);
        // This makes the measuring behavior the one expected for this class. This can
        // be overridden in given constructors by XML attribute measureAllChildren
        setMeasureAllChildren(true);
    }

    public ViewAnimator(Context context, AttributeSet attrs) {
        super(context, attrs);

        // Indices 0 to 2 follow the order of this array. A missing animation resource reads as 0,
        // so that animation stays null and switches happen without it.
        TypedArray a = context.obtainStyledAttributes(attrs, new int[] {android.R.attr.inAnimation,
                android.R.attr.outAnimation, android.R.attr.animateFirstView});

        int resource = a.getResourceId(0, 0);
        if (resource > 0) {
            setInAnimation(context, resource);
        }

        resource = a.getResourceId(1, 0);
        if (resource > 0) {
            setOutAnimation(context, resource);
        }

        boolean flag = a.getBoolean(2, true);
        setAnimateFirstView(flag);
        a.recycle();
        // With no attributes, the default of measuring all children is used. Otherwise the
        // measureAllChildren attribute decides, also defaulting to true.
        if (attrs == null) {
            setMeasureAllChildren(true);
            return;
        } else {
            TypedArray viewGroupStyle = context.obtainStyledAttributes(attrs, new int[] {
                android.R.attr.measureAllChildren, });

            setMeasureAllChildren(viewGroupStyle.getBoolean(0, true));
            viewGroupStyle.recycle();
        }
    }

    public void setAnimateFirstView(boolean animate) {
        animateFirstView = animate;
    }

    /** {@inheritDoc} */
    @Override
    public void addView(View child, int index, ViewGroup.LayoutParams params) {
        // Only the first child added starts VISIBLE; every later one, including one inserted at
        // index 0, starts GONE until showOnly picks it.
        super.addView(child, index, params);
        if (getChildCount() == 1) {
            child.setVisibility(VISIBLE);
        } else {
            child.setVisibility(GONE);
        }

        // Example: with displayedChild 1, adding at index 0 moves the shown child to index 2, so
        // setDisplayedChild(2) follows it. An index of -1 appends and shifts nothing. Adding the
        // only child at index 0 calls setDisplayedChild(1), which wraps back to 0.
        if ((index >= 0) && (displayedChild >= index)) {
            // Added the view before the view currently being shown, increment the
            // index of the view being shown.
            setDisplayedChild(displayedChild + 1);
        }
    }

    /**
     * Example with 3 children: 3 wraps to 0, and -1 wraps to 2, so callers can step past either
     * end.
     */
    public void setDisplayedChild(int whichChild) {
        displayedChild = whichChild;
        if (whichChild >= getChildCount()) {
            displayedChild = 0;
        } else if (whichChild < 0) {
            displayedChild = getChildCount() - 1;
        }

        // Focus is checked before showOnly, because hiding the focused child can drop focus.
        boolean hasFocus = getFocusedChild() != null;

        // If this view was focused, and the new view isn't, pass focus to us
        showOnly(displayedChild, (!firstDisplay || animateFirstView));
        if (hasFocus) {
            requestFocus(View.FOCUS_FORWARD);
        }
    }

    /**
     * Shows only the specified child. The other displayed child (if any) will be hidden.
     *
     * @param childIndex     The index of the child to be shown.
     * @param animate Whether or not to use the animation, if any.
     */
    void showOnly(int childIndex, boolean animate) {
        final int count = getChildCount();
        // Each Animator targets one child at a time, so any unfinished run is ended and snaps to
        // its final values before being retargeted.
        if (inAnimation != null && inAnimation.isStarted()) {
            inAnimation.end();
        }
        if (outAnimation != null && outAnimation.isStarted()) {
            outAnimation.end();
        }
        for (int i = 0; i < count; i++) {
            View child = getChildAt(i);
            if (i == childIndex) {
                if (animate && inAnimation != null) {
                    inAnimation.setTarget(child);
                    inAnimation.start();
                }
                child.setVisibility(View.VISIBLE);
                firstDisplay = false;
            } else {
                if (animate && outAnimation != null
                        && child.getVisibility() == View.VISIBLE) {
                    outAnimation.setTarget(child);
                    // The outgoing child stays visible while the out animation plays, with a fresh
                    // VisibilityAnimatorListener attached for that child.
                    Animator.AnimatorListener vis = new VisibilityAnimatorListener(child, 6);
                    outAnimation.addListener(vis);
                    outAnimation.start();
                } else {
                    // Children that are not animated are hidden immediately, including ones
                    // already hidden.
                    child.setVisibility(View.GONE);
                }
            }
        }
    }

    public void setInAnimation(Context context, int resourceID) {
        Animator a = AnimatorInflater.loadAnimator(context, resourceID);
        setInAnimation(a);
    }

    public void setOutAnimation(Context context, int resourceID) {
        Animator a = AnimatorInflater.loadAnimator(context, resourceID);
        setOutAnimation(a);
    }

    public void setInAnimation(Animator inAnimation) {
        this.inAnimation = inAnimation;
    }

    public void setOutAnimation(Animator outAnimation) {
        this.outAnimation = outAnimation;
    }

    /**
     * Before layout the width is 0, so the value is stored and a single pre-draw listener is
     * registered. Otherwise the translation applies at once, for example width 400 and fraction
     * -0.5 gives -200.
     */
    public void setTranslationXFraction(float translationXFraction) {
        this.translationXFraction = translationXFraction;
        if (getWidth() == 0) {
            if (translationXPreDrawListener == null) {
                translationXPreDrawListener = new ViewPreDrawListener(this, 0);
                getViewTreeObserver().addOnPreDrawListener(
                        translationXPreDrawListener);
            }
        } else {
            setTranslationX(getWidth()
                    * translationXFraction);
        }

    }

    public void setYFraction(float yFraction) {
        this.yFraction = yFraction;
        // Every call is logged at warning level under the ViewAnimator tag.
        Log.w("ViewAnimator", "setYFraction(" + yFraction + ")");
        if (getHeight() == 0) {
            if (yPreDrawListener == null) {
                yPreDrawListener = new ViewPreDrawListener(this, 1);
                getViewTreeObserver().addOnPreDrawListener(yPreDrawListener);
            }
        } else {
            setTranslationY(getHeight() * yFraction);
        }
    }

    @Override
    public final int getBaseline() {
        // The baseline is taken from the displayed child when it exists, so this view lines up
        // with text in baseline-aligned layouts.
        return getChildAt(displayedChild) != null ? getChildAt(displayedChild).getBaseline()
                : super.getBaseline();
    }

    @Override
    public void onInitializeAccessibilityEvent(AccessibilityEvent event) {
        super.onInitializeAccessibilityEvent(event);
        // Accessibility services are told this class name instead of FrameLayout's.
        event.setClassName(ViewAnimator.class.getName());
    }

    @Override
    public void onInitializeAccessibilityNodeInfo(AccessibilityNodeInfo info) {
        super.onInitializeAccessibilityNodeInfo(info);
        info.setClassName(ViewAnimator.class.getName());
    }

    @Override
    public final void removeAllViews() {
        // With no children left, the index returns to 0 and the next display counts as the first
        // again.
        super.removeAllViews();
        displayedChild = 0;
        firstDisplay = true;
    }

    @Override
    public final void removeView(View view) {
        // A view that is not a child gives -1 and is ignored.
        int index = indexOfChild(view);
        if (index >= 0) {
            removeViewAt(index);
        }
    }

    /**
     * Example: with 3 children and displayedChild 2, removing index 2 leaves 2 children, so
     * setDisplayedChild(1) runs. Removing the shown index re-runs showOnly on the child that slid
     * into that slot.
     */
    @Override
    public final void removeViewAt(int index) {
        super.removeViewAt(index);
        final int childCount = getChildCount();
        if (childCount == 0) {
            displayedChild = 0;
            firstDisplay = true;
        } else if (displayedChild >= childCount) {
            setDisplayedChild(childCount - 1);
        } else if (displayedChild == index) {
            setDisplayedChild(displayedChild);
        }
    }

    @Override
    public final void removeViewInLayout(View view) {
        // In-layout removals go through the normal path, so the displayedChild bookkeeping still
        // runs.
        removeView(view);
    }

    @Override
    public final void removeViews(int start, int count) {
        // If the removed range covered the shown child, the child now at that index is shown.
        // Example: remove 2 from index 1 with displayedChild 2 leaves index 2, which wraps if out
        // of range.
        super.removeViews(start, count);
        if (getChildCount() == 0) {
            displayedChild = 0;
            firstDisplay = true;
        } else if ((displayedChild >= start) && (displayedChild < start + count)) {
            setDisplayedChild(displayedChild);
        }
    }

    @Override
    public final void removeViewsInLayout(int start, int count) {
        removeViews(start, count);
    }
}
