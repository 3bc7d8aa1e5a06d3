/*
 * Shows a gift button and an optional TimerView that follow the state of a gift. giftState, a
 * listener stub bound to this view, is registered with the ActionService given to
 * setActionService. Through it, the view receives onGiftInfoChanged, onGiftInProgress and
 * onGiftReady, which switch the image, visibility, timer text and timer background. Each callback
 * is then passed on to progressListener. Clicking opens a GiftInfoDialog when no click listener
 * handled the click.
 */
package com.renlano.client.android.views;

import android.content.Context;
import android.os.Handler;
import android.os.RemoteException;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;

import com.renlano.client.android.app.activities.BaseActivity;
import com.renlano.client.android.app.base.R;
import com.renlano.client.android.fragments.GiftInfoDialog;
import com.renlano.client.android.services.action.IGiftInfo;

import unnamed.ActionService;
import unnamed.AppUtils;
import unnamed.GiftInfoService;
import unnamed.GiftInfoListenerStub;

public class GiftInfoView extends ImageView implements GiftInfoService {

    public final GiftInfoListenerStub giftState;
    public GiftInfoService progressListener;

    public BaseActivity activity;
    public ActionService actionService;

    public TimerView timerView;
    public boolean timerHasBackground;

    public boolean big;
    /**
     * When false, the view and its timer keep whatever visibility the caller sets, and gift
     * changes do not show or hide them.
     */
    public boolean manageVisibility = true;

    public GiftInfoView(Context context) {
        this(context, null);
    }

    public GiftInfoView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public GiftInfoView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        if (!isInEditMode()) {
            // Outside edit mode, the context must be a BaseActivity, because performClick uses it
            // to show the dialog.
            activity = (BaseActivity) context;
        }

        new Handler();
        setClickable(true);
        giftState = new GiftInfoListenerStub();
        giftState.attachService(this);
    }

    public void setManageVisibility(boolean manageVisibility) {
        this.manageVisibility = manageVisibility;
    }

    public void setGiftInfo(IGiftInfo giftInfo) {
        if (giftInfo != null) {
            if (manageVisibility) {
                setVisibility(View.VISIBLE);
            }
            if (big) {
                // The big variant uses the gift background image, and the small one uses the
                // button image.
                setImageResource(R.drawable.gift_info_view_bg);
            } else {
                setImageResource(R.drawable.btn_gift_info);
            }
            if (timerView != null) {
                timerView.setVisibility(View.VISIBLE);
            }
        } else {
            if (manageVisibility) {
                setVisibility(View.GONE);
            }
            if (timerView != null) {
                timerView.setVisibility(View.GONE);
            }
        }
        if (progressListener != null) {
            progressListener.onGiftInfoChanged(giftInfo);
        }
    }

    public final void updateTimerView() {
        if (timerView != null) {
            // The text is set only when the gift is ready; while it is in progress, the text is
            // left to the timer.
            if (giftState.ready) {
                timerView.setText(R.string.gift_is_ready);
            }
            // A timer that already had its own background when it was attached keeps it. Otherwise
            // one of four drawables is chosen from ready or in progress and big or small.
            if (!timerHasBackground) {
                timerView.setBackgroundResource(
                        giftState.ready ?
                                big ? R.drawable.gift_timer_ready_big :
                                    R.drawable.gift_timer_ready :
                                        (big ?
                                                R.drawable.gift_timer_progress_big :
                                                    R.drawable.gift_timer_progress));
            }
        }
    }

    @Override
    public final boolean performClick() {
        boolean result = super.performClick();
        // The dialog opens only when no click listener handled the click and a gift is known.
        if (!result) {
            if (giftState.curGiftInfo != null) {
                GiftInfoDialog dialog = new GiftInfoDialog();
                dialog.show(activity.getFragmentManager(), "gift_info_dialog");
            }
        }
        AppUtils.playClickSound(this, result);
        return result;
    }

    @Override
    public final void onGiftInfoChanged(IGiftInfo giftInfo) {
        setGiftInfo(giftInfo);
    }

    @Override
    public final void onGiftInProgress() {
        // Image level 0 marks the in-progress state and level 1 the ready state, for the drawable
        // set in setGiftInfo.
        setImageLevel(0);

        updateTimerView();
        IGiftInfo giftInfo = giftState.curGiftInfo;
        if (giftInfo != null) {
            long time = giftInfo.getRemainingTime();
            // The countdown starts only for a positive remaining time, and only if a timer view is
            // attached.
            if (time > 0) {
                if (timerView != null) {
                    timerView.start(time, true);
                }
            }
        }
        if (progressListener != null) {
            progressListener.onGiftInProgress();
        }
    }

    @Override
    public final void onGiftReady() {
        setImageLevel(1);

        if (timerView != null) {
            updateTimerView();
            timerView.stop();
        }
        if (progressListener != null) {
            progressListener.onGiftReady();
        }
    }

    public void setBig(boolean big) {
        this.big = big;
        // The big variant is not clickable, so it never opens the dialog.
        setClickable(!big);
    }

    public void setTimerView(TimerView timerView) {
        this.timerView = timerView;
        if (timerView != null) {
            // This is checked once when the timer is attached, before updateTimerView may set a
            // background of its own.
            timerHasBackground = (timerView.getBackground() != null);
        }
        if (manageVisibility) {
            if (this.timerView != null) {
                // The timer starts with this view's current visibility.
                this.timerView.setVisibility(getVisibility());
            }
        }
        updateTimerView();
    }

    public void setActionService(ActionService actionService) {
        // The old service is unregistered before the new one is registered, so one stub never
        // listens to two services. Remote failures are ignored in both steps.
        if (this.actionService != null) {
            try {
                this.actionService.removeGiftInfoListener(giftState);
            } catch (RemoteException e) {
            }
        }
        this.actionService = actionService;
        if (actionService != null) {
            try {
                actionService.addGiftInfoListener(giftState);
            } catch (RemoteException e) {
            }
        }
    }

    public void setGiftProgressListener(GiftInfoService listener) {
        progressListener = listener;
        if (progressListener != null) {
            // The current state is replayed at once, gift info first and then ready or in
            // progress, so a new listener does not wait for the next change.
            progressListener.onGiftInfoChanged(giftState.curGiftInfo);
            if (giftState.ready) {
                progressListener.onGiftReady();
            } else {
                progressListener.onGiftInProgress();
            }
        }
    }
}
