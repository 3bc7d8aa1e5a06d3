/*
 * Shows the career level-up dialog. When there is a level-up bonus, the first click animates coins
 * from the bonus view into a chips panel. onCreate reads the chip total from the app settings and
 * subscribes to settings changes, so totalChips follows "totalchips" updates; onDestroy
 * unsubscribes and turns stats back on. The image service can arrive before or after onCreate, so
 * both the service callbacks and onCreate pass it to the avatar view.
 */
package com.renlano.client.android.app.fragments;

import android.os.Bundle;
import android.os.RemoteException;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.calsatix.client.android.app.durak.R;
import com.renlano.client.android.app.activities.BaseActivity;
import com.renlano.client.android.app.activities.CareerNewLevelReceivedDialog;
import com.renlano.client.android.views.AvatarView;

import unnamed.AppSettings;
import unnamed.CallbackDispatcher;
import unnamed.AppDataListener;
import unnamed.IImageService;
import unnamed.PatternUtils;
import unnamed.IAppService;
import unnamed.StreamUtils;
import unnamed.StringUtils;

public class DurakCareerNewLevelReceivedDialog extends CareerNewLevelReceivedDialog implements AppDataListener {
    public long totalChips;
    public ViewGroup dialogContainer;
    public AvatarView avatarView;
    public View userChipsPanel;
    public IImageService imageService;
    public boolean bonusClaimed;
    public int bonusLevel = 0;
    public static final int noChips = 0;

    @Override
    public final void onServiceDisconnected() {
        // Also clears the avatar's image service, so it stops holding the disconnected one.
        imageService = null;
        if (avatarView != null) avatarView.setImageService(null);
    }

    @Override
    public final void onServiceConnected(IAppService serviceConnector) {
        this.service = serviceConnector;
        try {
            // If this remote call throws, imageService keeps its previous value and the avatar is
            // not updated.
            imageService = serviceConnector.getImageService();
            if (avatarView != null) avatarView.setImageService(imageService);
        } catch (RemoteException e) {
        }
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        AppSettings gameSettings = getBaseApplication().getAppSettings();
        totalChips = gameSettings.chips;
        gameSettings.addListener(this);
        dialogContainer = (ViewGroup) contentView.findViewById(R.id.dialogContainer);
        // Inflated without attaching; the panel is added to the container only on the first bonus
        // click.
        userChipsPanel = inflater.inflate(R.layout.user_chips_panel, dialogContainer, false);
        avatarView = (AvatarView) userChipsPanel.findViewById(R.id.avatar);
        avatarView.setUserId(gameSettings.userId);
        avatarView.setImageService(imageService);
    }

    @Override
    public final void onDestroy() {
        getBaseApplication().getAppSettings().removeListener(this);
        getBaseApplication().getAppSettings().setStatsEnabled(true);
        super.onDestroy();
    }

    @Override
    public final void onClick(View v) {
        // With no bonus, a click dismisses the dialog. With a bonus, only the first click acts and
        // later clicks do nothing.
        if (levelUpBonusValue > 0) {
            if (!bonusClaimed) {
                bonusClaimed = true;
                TextView cashChipsView = (TextView)userChipsPanel.findViewById(R.id.cashChips);
                // Shows the balance before the bonus: a total of 5000 with a 1000 bonus shows
                // 4000. The same number is also stored as the view's tag.
                long previousCashChips = totalChips - levelUpBonusValue;
                cashChipsView.setText(PatternUtils.fromResource(getActivity(),
                        R.string.career_level_bonus_chips_amount_label,
                        StringUtils.numberFormat.format(previousCashChips)));
                cashChipsView.setTag(previousCashChips);
                FrameLayout.LayoutParams lp = new FrameLayout.LayoutParams(
                        FrameLayout.LayoutParams.WRAP_CONTENT,
                        FrameLayout.LayoutParams.WRAP_CONTENT);
                lp.leftMargin = 0;
                lp.topMargin = 0;
                dialogContainer.addView(userChipsPanel, lp);

                View bonusChipsView = contentView.findViewById(R.id.bonusChips);
                // Coins travel from bonusChips to cashChips inside dialogContainer, carrying
                // levelUpBonusValue; the CallbackDispatcher receives this dialog and the chips
                // label.
                StreamUtils.animateTo((BaseActivity) getActivity(), bonusChipsView,
                        cashChipsView, dialogContainer, levelUpBonusValue,
                        R.drawable.coin, noChips,
                        new CallbackDispatcher(
                                19,
                                this,
                                cashChipsView));
            }
        } else {
            dismissAllowingStateLoss();
        }
    }

    @Override
    public final void onDataChanged(Object object, String key) {
        if ("totalchips".equals(key)) {
            // The value must be a Long; null or any other type throws here.
            totalChips = (Long)object;
        }
    }
}
