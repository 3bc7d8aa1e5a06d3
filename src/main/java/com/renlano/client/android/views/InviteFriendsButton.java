/*
 * Invite button that, once attached to a BaseActivity, reads its mode from the view tag. It then
 * either opens the friends-invite screen or shares an invite link for the current account user.
 * The tag "useIntent" selects the screen, "nativeShare" sets the share flag, and the background
 * drawable level reflects which mode applies.
 */
package com.renlano.client.android.views;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.widget.Button;

import com.renlano.client.android.app.BaseApplication;
import com.renlano.client.android.app.activities.BaseActivity;

import unnamed.ApiCompatKt;
import unnamed.AppUtils;

public class InviteFriendsButton extends Button {

    public BaseActivity activity;
    public boolean nativeShare;
    public long inviterId;

    public InviteFriendsButton(Context context) {
        this(context, null);
    }

    public InviteFriendsButton(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public InviteFriendsButton(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    @Override
    public final void onAttachedToWindow() {
        super.onAttachedToWindow();

        if (getContext() instanceof BaseActivity) {
            activity = (BaseActivity) getContext();
            nativeShare = "nativeShare".equals(getTag());

            Drawable background = getBackground();
            if (background != null) {
                // Level 1 unless the tag is useIntent; without native share, the VK auth strategy
                // also gives level 0.
                boolean isBackgroundVisible = !"useIntent".equals(getTag()) &&
                        (nativeShare || activity.application.getAuthStrategy() != BaseApplication.AuthStrategy.VK);
                background.setLevel(isBackgroundVisible ? 1 : 0);
            }

            inviterId = activity.getAccountUserId();
        }
    }

    @Override
    public final boolean performClick() {
        // Before attachment to a BaseActivity, activity is null and a click only runs the base
        // click handling.
        if (activity != null) {
            if ("useIntent".equals(getTag())) {
                getContext().startActivity(ApiCompatKt.createPackageIntent("ACTION_SHOW_FRIENDS_INVITE"));

            } else {
                AppUtils.shareInvite(activity, inviterId, nativeShare,
                        "&referrer=utm_source%3Dshare%26utm_medium%3Dbtn_invite", null);
            }
        }
        boolean result = super.performClick();
        //noinspection ConstantConditions
        AppUtils.playClickSound(this, result);
        return result;
    }
}
