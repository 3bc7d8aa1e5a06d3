/*
 * Image view that shows a user's last award by subscribing a LastUserAwardsHandlerStub to a
 * PlayerStatisticsService. setUserId replaces the subscription for a new user and resets the image
 * to DEFAULT_VALUE. setPlayerStatisticsService unregisters the current subscription through the
 * service its view holds, then requests awards again. The Handler and thread fields are captured
 * on the thread that constructs the view.
 */
package com.renlano.client.android.views;

import android.content.Context;
import android.os.Handler;
import android.os.RemoteException;
import android.util.AttributeSet;

import unnamed.LastUserAwardsHandlerStub;
import unnamed.PlayerStatisticsService;

public class LastUserAwardView extends ImageServiceView {

    public final static int DEFAULT_VALUE;

    static {
        DEFAULT_VALUE = 0;
    }

    public PlayerStatisticsService statisticsService;
    public LastUserAwardsHandlerStub subscription;
    public long userId;
    public boolean highLevelAward;

    /**
     * Created during construction, so it posts to the constructing thread's looper.
     */
    public final Handler handler = new Handler();
    public final Thread thread = Thread.currentThread();

    public LastUserAwardView(Context context) {
        this(context, null);
    }

    public LastUserAwardView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public LastUserAwardView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        if (!isInEditMode())
            setImageId(DEFAULT_VALUE);
    }

    public void setHighLevelAward(boolean highLevelAward) {
        this.highLevelAward = highLevelAward;
    }

    public void setPlayerStatisticsService(PlayerStatisticsService statisticsService) {
        // Unregisters through the service held by the subscription's view, before the field is
        // replaced.
        if (subscription != null &&
            subscription.view.statisticsService != null) {
            try {
                subscription.view.statisticsService.unregisterLastUserAwardsHandler(subscription);
            } catch (RemoteException e) {
                e.printStackTrace();
            }
        }
        this.statisticsService = statisticsService;
        // Re-requests awards through the subscription's view service; nothing is requested when
        // that service is null.
        if (subscription != null &&
            subscription.view.statisticsService != null) {
            try {
                subscription.view.statisticsService.requestLastUserAwards(subscription);
            } catch (RemoteException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Sets user ID for which displayed last user award. To stop updating set -1
     */
    public void setUserId(long userId) {
        // An unchanged id does nothing, so the subscription is not recreated.
        if (this.userId != userId) {
            if (subscription != null &&
                subscription.view.statisticsService != null) {
                try {
                    subscription.view.statisticsService.unregisterLastUserAwardsHandler(subscription);
                } catch (RemoteException e) {
                    e.printStackTrace();
                }
            }

            this.userId = userId;

            if (this.userId == userId && !isInEditMode())
                setImageId(DEFAULT_VALUE);

            // Only positive ids subscribe; 0 or -1 drop the subscription, which stops updates.
            if (this.userId > 0) {
                this.subscription = new LastUserAwardsHandlerStub(this, userId);
                if (statisticsService != null) {
                    try {
                        statisticsService.requestLastUserAwards(subscription);
                    } catch (RemoteException e) {
                        e.printStackTrace();
                    }
                }
            } else
                subscription = null;
        }
    }
}
