/*
 * Shows a dashboard tile for the daily gift chain: a row of simple-bonus markers, a mega-bonus
 * marker, a countdown timer and a hint label. The fragment listens to the app service's action
 * service through a listener stub that calls back into it; onServiceConnected attaches the stub
 * and onServiceDisconnected detaches it. onGiftInfoChanged recolours the markers through drawable
 * levels and starts or stops a pulsing foreground, while onGiftReady and onGiftInProgress swap the
 * timer and hint. Tapping the tile opens the mega bonus screen.
 */
package com.renlano.client.android.app.fragments;

import android.animation.ObjectAnimator;
import android.animation.ValueAnimator;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.os.RemoteException;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.LinearInterpolator;
import android.widget.TextView;

import com.renlano.client.android.app.activities.AppServiceFragment;
import com.renlano.client.android.app.base.R;
import com.renlano.client.android.services.action.IGiftInfo;
import com.renlano.client.android.utils.ShimmerFrameLayout;
import com.renlano.client.android.views.TimerView;

import unnamed.ActionService;
import unnamed.ApiCompatKt;
import unnamed.IAppService;
import unnamed.GiftInfoService;
import unnamed.GiftInfoListenerStub;
import unnamed.MessageDumper;
import unnamed.MetricsRecord;
import unnamed.ViewUtilities;
import unnamed.VisibilityAnimatorListener;

public class MegaBonusDashboardFragment extends AppServiceFragment
        implements GiftInfoService, View.OnClickListener {

    public ActionService          giftService;
    /**
     * Created in onCreate, before any service connection, because both service callbacks
     * dereference it.
     */
    public GiftInfoListenerStub   giftListener;
    public TextView       hintLabel;
    public TextView       timerLabel;
    public TimerView      giftInfoTimer;
    public ViewGroup      simpleBonusStates;
    public View           megaBonusState;
    public View           megaBonusStateReadyForeground;
    public ObjectAnimator foregroundAnimator;
    public ShimmerFrameLayout shimmer;

    @Override
    public final void onServiceDisconnected() {
        // The stub's back-reference is cleared before it is removed, so a late callback cannot
        // reach this fragment; a RemoteException is ignored and the fields are cleared anyway.
        try {
            giftListener.service = null;
            giftService.removeGiftInfoListener(giftListener);
        } catch (RemoteException e) {
        }
        giftService = null;
        this.service = null;
    }

    @Override
    public final void onServiceConnected(IAppService s) {
        this.service = s;
        try {
            giftService = s.getActionService();
            // The stub is pointed at this fragment before being registered, so its first callback
            // already has a target.
            giftListener.attachService(this);
            giftService.addGiftInfoListener(giftListener);
        } catch (RemoteException e) {
        }
    }

    /**
     * While a gift is in progress the countdown stops, the hint replaces the timer and the shimmer
     * stops.
     */
    @Override
    public final void onGiftInProgress() {
        giftInfoTimer.stop();
        timerLabel.setVisibility(View.INVISIBLE);
        hintLabel.setVisibility(View.VISIBLE);
        shimmer.stopAnimation();
    }

    @Override
    public final void onClick(View v) {
        startActivity(ApiCompatKt.createPackageIntent("ACTION_SHOW_MEGABONUS"));
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        giftListener = new GiftInfoListenerStub();
        super.onCreate(savedInstanceState);
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The inflated view uses the container's layout params and is returned unattached.
        View view = inflater.inflate(R.layout.mega_bonus_dashboard, container, false);
        ViewUtilities.setClickListenerById(view, R.id.mainLayout, this);
        hintLabel = (TextView) view.findViewById(R.id.hint);
        timerLabel = (TextView) view.findViewById(R.id.timerLabel);
        giftInfoTimer = (TimerView) view.findViewById(R.id.giftInfoTimer);
        giftInfoTimer.setTimerLabel(timerLabel);
        simpleBonusStates = (ViewGroup) view.findViewById(R.id.simpleBonusStates);
        megaBonusState = view.findViewById(R.id.megaBonusState);
        megaBonusStateReadyForeground = view.findViewById(R.id.megaBonusStateReadyForeground);
        // Alpha runs from 0 to 1 in 250 ms and reverses forever, so the foreground pulses until
        // cancel is called.
        foregroundAnimator = ObjectAnimator.ofFloat(megaBonusStateReadyForeground, "alpha", 0f, 1f);
        foregroundAnimator.setDuration(250);
        foregroundAnimator.setRepeatMode(ValueAnimator.REVERSE);
        foregroundAnimator.setRepeatCount(ValueAnimator.INFINITE);
        foregroundAnimator.setInterpolator(new LinearInterpolator());
        foregroundAnimator.addListener(new VisibilityAnimatorListener(this, 5));
        shimmer = (ShimmerFrameLayout) view.findViewById(R.id.shimmer);
        return view;
    }

    @Override
    public final void onDestroy() {
        if (foregroundAnimator != null) {
            foregroundAnimator.cancel();
        }
        foregroundAnimator = null;
        shimmer.stopAnimation();
        super.onDestroy();
    }

    @Override
    public final void onGiftReady() {
        // Uses the gift the listener stub last cached; with none cached nothing changes.
        IGiftInfo gift = giftListener.curGiftInfo;
        if (gift != null) {
            timerLabel.setVisibility(View.VISIBLE);
            hintLabel.setVisibility(View.INVISIBLE);
            // Counts down from the gift's remaining time and shows the timer in place of the hint.
            giftInfoTimer.start(gift.getRemainingTime(), true);
            shimmer.startAnimation();
        }
    }

    @Override
    public final void onGiftInfoChanged(IGiftInfo gift) {
        MessageDumper.dump(gift);
        if (gift != null) {
            gift.getRemainingTime();
        }

        if (gift != null) {
            MetricsRecord record = gift.message;
            // A remaining time of zero or less means the current bonus can be taken now.
            boolean isTakenBonus = gift.getRemainingTime() <= 0;
            // The mega bonus is the step whose level equals flags - 1.
            boolean isMegaBonus = (record.level == (record.flags - 1));
            // the background drawable level encodes the state of each simple bonus
            for (int i = 0; i < simpleBonusStates.getChildCount(); i++) {
                // Marker states: steps before the level are 3, the current step is 1 while time
                // remains and 2 once it can be taken, later steps are 0. With level 2, five
                // markers and time remaining: 3, 3, 1, 0, 0.
                int state = 2;
                if (i < record.level) {
                    state = 3;
                } else if (i == record.level) {
                    if (!isTakenBonus) {
                        state = 1;
                    }
                } else {
                    state = 0;
                }
                Drawable bg = simpleBonusStates.getChildAt(i).getBackground();
                bg.setLevel(state);
            }
            Drawable bg = megaBonusState.getBackground();
            // The mega marker shows level 2 only when the current step is the mega bonus,
            // otherwise 0.
            bg.setLevel((isMegaBonus) ? 2 : 0);
            if (isMegaBonus && isTakenBonus) {
                if (foregroundAnimator != null) {
                    // The pulse is started only when not already running, so repeated updates do
                    // not restart it; any other state cancels it.
                    if (!foregroundAnimator.isRunning()) {
                        foregroundAnimator.start();
                    }
                }
            } else {
                if (foregroundAnimator != null) {
                    foregroundAnimator.cancel();
                }
            }
            // The hint text changes only when a bonus can be taken; otherwise the previous text
            // stays.
            if (isTakenBonus) {
                hintLabel.setText(getString((isMegaBonus) ? R.string.mega_bonus_dashboard_hint_take_mega_bonus
                    : R.string.mega_bonus_dashboard_hint_take_simple_bonus));
            }
        }
    }
}
