/*
 * Shows a user's avatar, fetched through the inherited image service for the current userId at a
 * square size. setUserId and setUserProfileService keep a UserProfileListener registered with the
 * profile service for the current positive id. The base class's onDraw calls requestImageClosest
 * once the id and size are valid, and isSameImage accepts only replies matching the id and size
 * recorded by that call. While attached, a receiver listens for the avatar-changed action;
 * detaching unregisters it and drops the profile service.
 */
package com.renlano.client.android.views;

import android.content.Context;
import android.content.IntentFilter;
import android.graphics.drawable.Drawable;
import android.os.RemoteException;
import android.util.AttributeSet;

import unnamed.ApiCompatKt;
import unnamed.BroadcastHandler;
import unnamed.ImageCallback;
import unnamed.UserProfileListener;
import unnamed.UserProfileService;

public class AvatarView extends AbstractImageServiceView {
	public boolean premium;
	public int avatarSize;
	public boolean useMaxDimension;
    public long userId = -1;
    public UserProfileService userProfileService;
    public UserProfileListener userProfileListener;
    public BroadcastHandler avatarReceiver;
    public long requestedUserId;
    public int requestedSize;

    public void setIsPremium(boolean premium) {
        if (this.premium != premium) {
            this.premium = premium;
            // Drawable.setLevel returns true only when the level change alters the drawable's
            // look, so the view redraws only then; level 1 marks premium, 0 otherwise.
            if (foregroundDrawable != null && foregroundDrawable.setLevel(premium ? 1 : 0)) {
				invalidate();
			}
        }
    }

    public void setAvatarSize(int avatarSize) {
        this.avatarSize = avatarSize;
    }

    public void setUseMaxDimension(boolean useMaxDimension) {
        this.useMaxDimension = useMaxDimension;
    }

    public void setUserId(long userId) {
        if (this.userId != userId) {
            // Runs while userId still holds the old id, so hasImage and any cancel request in the
            // base class refer to the previous user.
            clearImage(false);

            // attach or detach from old to new user profile service listener
            // when over method valid only if userProfileService is attached and
            // valid
            if (this.userProfileListener != null && this.userProfileService != null) {
                try {
                    this.userProfileService.unregisterHandler(this.userProfileListener);
                } catch (RemoteException e) {
                    e.printStackTrace();
                }
            }

            this.userId = userId;

            // A zero or negative id leaves no listener, and hasImage then stays false, so no image
            // is requested.
            if (userId > 0) {
                this.userProfileListener = new UserProfileListener(this, userId);
                if (this.userProfileService != null) {
                    try {
                        this.userProfileService.requestProfile(this.userProfileListener, false);
                    } catch (RemoteException e) {
                        e.printStackTrace();
                    }
                }
            } else {
                this.userProfileListener = null;
            }
        }
    }

    public void setUserProfileService(UserProfileService userProfileService) {
        if (this.userProfileService != userProfileService) {
            /* detach from old profile service */
            if (this.userProfileListener != null && this.userProfileService != null) {
                try {
                    this.userProfileService.unregisterHandler(this.userProfileListener);
                } catch (RemoteException e) {
                    e.printStackTrace();
                }
            }

            this.userProfileService = userProfileService;

            /* attach to new profile service */
            if (this.userProfileListener != null && this.userProfileService != null) {
                try {
                    this.userProfileService.requestProfile(this.userProfileListener, false);
                } catch (RemoteException e) {
                    e.printStackTrace();
                }
            }
        }
    }

    @Override
    public void setForegroundDrawable(Drawable foreground) {
        super.setForegroundDrawable(foreground);
		// Applies the premium level to a newly set foreground, since setIsPremium only touched the
		// drawable present at that time.
		if (foregroundDrawable != null && foregroundDrawable.setLevel(premium ? 1 : 0)) {
			invalidate();
		}
    }

    @Override
    public final void requestImageClosest(ImageCallback requested, boolean useClosest) throws RemoteException {
        // The id and size are recorded at request time, so isSameImage compares replies with what
        // was asked for rather than with later state.
        requestedUserId = userId;
        requestedSize = computeImageSize();
        imageService.requestCachedImage(requestedUserId, requestedSize, requested, useClosest);
    }

    @Override
    public final void requestImage(ImageCallback requested) throws RemoteException {
        // Resetting the recorded id to 0 makes later replies carrying the user's id fail
        // isSameImage.
        requestedUserId = 0;
        imageService.requestThumbnail(userId, computeImageSize(), requested);
    }

    @Override
    public final boolean isSameImage(int width, int height, long requestIdentity) {
        return requestIdentity == requestedUserId && width == requestedSize && height == requestedSize; 
    }

    @Override
    public final boolean hasImage() {
        return userId > 0;
    }

    @Override
    public final boolean hasSize() {
        return computeImageSize() > 0;
    }

    public final int computeImageSize() {
        int size = avatarSize;
		// A positive avatarSize wins; otherwise the content box decides: a 120x80 view with 10 px
		// padding all round gives 100x60, hence 60, or 100 with useMaxDimension. Before
		// measurement this is 0 or less, and hasSize then keeps onDraw from requesting.
		if (size <= 0) {
			if (useMaxDimension) {
				size = Math.max(
						getMeasuredWidth() - getPaddingLeft() - getPaddingRight(),
						getMeasuredHeight() - getPaddingTop() - getPaddingBottom());
			} else {
				size = Math.min(
						getMeasuredWidth() - getPaddingLeft() - getPaddingRight(),
						getMeasuredHeight() - getPaddingTop() - getPaddingBottom());
			}
		}
		return size;
	}

    @Override
    public final void onAttachedToWindow() {
        super.onAttachedToWindow();

        if (this.avatarReceiver == null) {
            this.avatarReceiver = new BroadcastHandler(this, 5);
        }
        IntentFilter intentFilters = new IntentFilter();
        intentFilters.addAction(ApiCompatKt.qualifyName("ACTION_USER_AVATAR_CHANGED"));
		ApiCompatKt.registerReceiverExported(this.getContext(), this.avatarReceiver, intentFilters);
    }

    @Override
    public final void onDetachedFromWindow() {
        super.onDetachedFromWindow();

        // Pairs with the registration in onAttachedToWindow; setUserProfileService(null) then
        // unregisters the profile listener but keeps it for a later service.
        getContext().unregisterReceiver(avatarReceiver);
        setUserProfileService(null);
    }

    public AvatarView(Context context) {
        this(context, null);
    }

    public AvatarView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public AvatarView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }
}
