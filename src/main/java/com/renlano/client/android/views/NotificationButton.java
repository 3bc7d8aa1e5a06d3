/*
 * Frame layout that stacks a centred icon and a small text bubble, placing the bubble over the
 * icon's top-right corner during layout. The icon takes its drawable and tint from the android src
 * and tint XML attributes, and the bubble takes a text appearance from the activity theme.
 * hasNotification decides whether the bubble is visible. When blinking is enabled, an endless fade
 * animation runs on the bubble while it is shown, and every change to either setting goes through
 * updateVisibility.
 */
package com.renlano.client.android.views;

import android.app.Activity;
import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.ViewGroup;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.renlano.client.android.app.base.R;

import unnamed.ViewUtilities;

public class NotificationButton extends FrameLayout {

    public final ImageView iconView;
    public final TextView bubbleView;
    public final Rect iconBounds = new Rect();
    public final Rect layoutBounds = new Rect();
    public AlphaAnimation blinkAnimation;
    public boolean hasNotification = false;

    public NotificationButton(Context context) {
        this(context, null);
    }

    public NotificationButton(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public NotificationButton(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);

        iconView = new ImageView(context, null, defStyle);
        iconView.setScaleType(ImageView.ScaleType.CENTER);

        addView(iconView, new FrameLayout.LayoutParams(
                ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.CENTER));

        // Indices 0 and 1 in the result follow the order of this attribute array, src then tint.
        TypedArray ta = context.obtainStyledAttributes(attrs,
                new int[]{android.R.attr.src, android.R.attr.tint});
        try {
            Drawable d = ta.getDrawable(0);
            if (d != null)
                iconView.setImageDrawable(d);

            // A tint of 0 is treated as none, so no colour filter is set.
            int tintColor = ta.getInt(1, 0);
            if (tintColor != 0)
                iconView.setColorFilter(tintColor);

        } finally {
            ta.recycle();
        }

        bubbleView = new TextView(context);
        bubbleView.setBackgroundResource(R.drawable.ic_notification_bubble);
        bubbleView.setGravity(Gravity.CENTER);
        addView(bubbleView, new FrameLayout.LayoutParams(
                ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT));

        setNotificationText("!");

        if (!isInEditMode()) {
            // set theme specific TextView appearance attributes
            TypedValue v = new TypedValue();
            ((Activity) context).getTheme().resolveAttribute(R.attr.notificationButtonTextAppearance, v, true);
            bubbleView.setTextAppearance(context, v.resourceId);
        }

        // Applies the initial hasNotification of false, which hides the bubble.
        updateVisibility();
    }

    public final void updateVisibility() {
        if (hasNotification) {
            bubbleView.setVisibility(VISIBLE);

            // When blinking is on, the animation is started whenever the bubble is shown and
            // cleared when it is hidden.
            if (blinkAnimation != null) {
                bubbleView.startAnimation(blinkAnimation);
            }

        } else {
            bubbleView.setVisibility(GONE);

            if (blinkAnimation != null) {
                bubbleView.clearAnimation();
            }
        }
    }

    @Override
    public final void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);

        iconBounds.set(iconView.getLeft(), iconView.getTop(),
                iconView.getRight(), iconView.getBottom());

        int bubbleWidth = bubbleView.getMeasuredWidth();
        int bubbleHeight = bubbleView.getMeasuredHeight();
        // With zero size, gravity collapses iconBounds to a point at the icon's top-right corner.
        Gravity.apply(Gravity.TOP | Gravity.RIGHT, 0, 0, iconBounds, iconBounds);
        // Growing that point by the bubble size on every side makes a box twice the bubble's size,
        // centred on the corner; centring the bubble in it puts the bubble's centre on the corner.
        // Example: corner (100, 20) and a 30 by 20 bubble give left 85, top 10, right 115, bottom
        // 30.
        iconBounds.inset(-bubbleWidth, -bubbleHeight);
        Gravity.apply(Gravity.CENTER, bubbleWidth, bubbleHeight, iconBounds, iconBounds);

        layoutBounds.set(0, 0, right - left, bottom - top);
        // Shifts the bubble back inside the view's own bounds when it sticks out past an edge, so
        // it is not clipped.
        Gravity.applyDisplay(Gravity.NO_GRAVITY, layoutBounds, iconBounds);

        bubbleView.layout(iconBounds.left, iconBounds.top, iconBounds.right, iconBounds.bottom);
    }

    @Override
    public void setEnabled(boolean enabled) {
        super.setEnabled(enabled);
        ViewUtilities.setImageEnabled(iconView, enabled);
    }

    public void setNotificationText(CharSequence notificationText) {
        bubbleView.setText(notificationText);
    }

    public void setHasNotification(boolean hasNotification) {
        // An unchanged state returns early, so a blinking bubble is not restarted.
        if (this.hasNotification != hasNotification) {
            this.hasNotification = hasNotification;
            updateVisibility();
        }
    }

    public void setNotificationBlinkingEnabled(boolean notificationBlinking) {
        // Turning blinking off drops the animation and stops any blinking in progress.
        if (notificationBlinking && blinkAnimation == null) {
            // Fades from opaque to transparent over 500 ms and back again, repeating forever.
            blinkAnimation = new AlphaAnimation(1.0f, 0.0f);
            blinkAnimation.setDuration(500);
            blinkAnimation.setRepeatMode(Animation.REVERSE);
            blinkAnimation.setRepeatCount(Animation.INFINITE);
        } else if (!notificationBlinking && blinkAnimation != null) {
            bubbleView.clearAnimation();
            blinkAnimation = null;
        }
        // Reapplies visibility, so a newly created animation starts at once if the bubble is
        // already showing.
        updateVisibility();
    }
}
