package com.renlano.client.android.views;

import android.content.Context;
import android.os.Handler;
import android.os.RemoteException;
import android.util.AttributeSet;

import unnamed.AppUtils;
import unnamed.AwardNameListener;
import unnamed.PlayerStatisticsService;
import unnamed.StringUtils;

/**
 * View to visually represent award info.
 * <p>As similar to {@link AvatarView} it internally has listener to 
 * <i>playerStatisticsService</i> that receive specified award.
 * 
 * To receive award call {@link #setAwardName(String)}
 */
public class AwardInfoView extends ImageServiceView {

    public PlayerStatisticsService playerStatisticsService;
    public String awardName;
    public AwardNameListener awardNameListener;
    public final Handler handler = new Handler();
    public final Thread uiThread = Thread.currentThread();

    /**
     * Will set default award id value until other specified.
     */
    public AwardInfoView(Context context) {
        this(context, null);
    }


    public AwardInfoView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }


    public AwardInfoView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);

        // hide image until it will be received from awardNameListener;
        if (!isInEditMode()) {
            setImageId(-1L);
        }
    }

    /**
     * Set award name for retrieving and displaying in view.
     * @param awardName name of award to receive.
     */
    public void setAwardName(String awardName) {
        // Null-aware comparison; the same name, including null twice, changes nothing.
        if (!AppUtils.objectsEqual(this.awardName, awardName)) {
            // attach or detach from old to new awards service listener
            // when over method valid only if playerStatisticsService is attached and valid
            if (this.awardNameListener != null && this.playerStatisticsService != null) {
                try {
                    this.playerStatisticsService.unregisterAwardInfoHandler(this.awardNameListener);
                } catch (RemoteException e) {
                    e.printStackTrace();
                }
            }

            this.awardName = awardName;

            if (AppUtils.objectsEqual(awardName, awardName) && !isInEditMode()) {
                setImageId(-1L);
            }

            // For an empty or null name no listener is kept.
            if (!StringUtils.isEmpty(awardName)) {
                this.awardNameListener = new AwardNameListener(this, awardName);
                if (this.playerStatisticsService != null) {
                    try {
                        this.playerStatisticsService.registerAwardInfoHandler(this.awardNameListener);
                    } catch (RemoteException e) {
                        e.printStackTrace();
                    }
                }
            } else {
                this.awardNameListener = null;
            }
        }
    }

    public void setPlayerStatisticsService(PlayerStatisticsService playerStatisticsService) {
        if (this.playerStatisticsService != playerStatisticsService) {
            /* detach from old player statistic service */
            if (this.awardNameListener != null && this.playerStatisticsService != null) {
                try {
                    this.playerStatisticsService.unregisterAwardInfoHandler(this.awardNameListener);
                } catch (RemoteException e) {
                    e.printStackTrace();
                }
            }

            this.playerStatisticsService = playerStatisticsService;

            /* attach to new player statistic service */
            if (this.awardNameListener != null && this.playerStatisticsService != null) {
                try {
                    this.playerStatisticsService.registerAwardInfoHandler(this.awardNameListener);
                } catch (RemoteException e) {
                    e.printStackTrace();
                }
            }
        }
    }
}
