/*
 * Shows the playing-friends bonus dialog in one of three states: no social friends, friends but
 * none playing, or a bonus ready to collect. getLayoutResId stores the chosen layout in layoutId,
 * and bindContentView branches on that field, so it must run after getLayoutResId. Clicks collect
 * the bonus through a friends-service task, share an invite, or dismiss the dialog.
 */
package com.renlano.client.android.app.fragments;

import android.os.Bundle;
import android.os.RemoteException;
import android.view.View;

import com.calsatix.client.android.app.durak.R;
import com.renlano.client.android.app.activities.BaseActivity;
import com.renlano.client.android.app.activities.PlayingFriendsBonusDialog;

import unnamed.SocialIdType;
import unnamed.ViewHelper;
import unnamed.ViewUtilities;
import unnamed.StringUtils;
import unnamed.ServiceDataLoader;
import unnamed.RemindPasswordCallback;
import unnamed.PlayingFriendsBonusInfo;
import unnamed.ProgressTask;
import unnamed.SocialFriendsUtils;
import unnamed.AppUtils;

public class DurakPlayingFriendsBonusDialog extends PlayingFriendsBonusDialog {
    public View mainLayoutView;
    public View consumeButton;
    public PlayingFriendsBonusInfo friendsBonus;
    public int layoutId;

    @Override
    public final void readArguments(Bundle arguments) {
        super.readArguments(arguments);
        // Reads bonusInfo only after super.readArguments has processed the arguments.
        friendsBonus = bonusInfo.message;
    }

    @Override
    public final int getLayoutResId() {
        // The checks run in order, so zero social friends takes priority: 0 social and 0 playing
        // friends picks the no-social-friends layout.
        if (friendsBonus.socialFriendsCount == 0) {
            layoutId = R.layout.playing_friends_bonus_dialog_no_social_friends;
        } else if (friendsBonus.playingFriendsCount == 0) {
            layoutId = R.layout.playing_friends_bonus_dialog_bonus_not_assigned;
        } else {
            layoutId = R.layout.playing_friends_bonus_dialog_bonus_ready;
        }
        return layoutId;
    }

    @Override
    public final void bindContentView(View contentView) {
        ViewHelper.setClickListenerById(contentView, R.id.btn_invite, this);
        mainLayoutView = contentView.findViewById(R.id.mainLayout);
        if (mainLayoutView != null) {
            mainLayoutView.setOnClickListener(this);
        }
        // Each branch fills only its own layout; prizeInfo and the consume button are handled only
        // in the ready branch.
        if (layoutId == R.layout.playing_friends_bonus_dialog_no_social_friends) {
            String socialNetworkName = getSocialNetworkName();
            ViewUtilities.setTextViewText(contentView, R.id.message,
                    getString(R.string.playing_friends_bonus_dialog_no_social_friends_msg,
                            socialNetworkName,
                            StringUtils.formatMoney(contentView.getContext(),
                                    3,
                                    friendsBonus.bonusPerFriend)));
        }
        if (layoutId == R.layout.playing_friends_bonus_dialog_bonus_ready) {
            String socialNetworkName = getSocialNetworkName();
            ViewUtilities.setTextViewText(contentView, R.id.message,
                    getResources().getQuantityString(
                            R.plurals.playing_friends_bonus_dialog_bonus_ready_msg,
                            friendsBonus.playingFriendsCount,
                            friendsBonus.playingFriendsCount,
                            friendsBonus.requiredGames,
                            socialNetworkName));
            // The total prize is the per-friend bonus times the playing friends, so 500 x 3 gives
            // 1500.
            ViewUtilities.setTextViewText(contentView, R.id.prizeInfo,
                    getString(R.string.playing_friends_bonus_dialog_bonus_ready_prize_info,
                            StringUtils.formatMoney(contentView.getContext(),
                                    3,
                                    friendsBonus.bonusPerFriend * friendsBonus.playingFriendsCount)));
            // Stored so that mainLayout clicks can tell whether a consume button is showing.
            consumeButton = contentView.findViewById(R.id.btn_consume);
            if (consumeButton != null) {
                consumeButton.setOnClickListener(this);
            }
        }
        if (layoutId == R.layout.playing_friends_bonus_dialog_bonus_not_assigned) {
            ViewUtilities.setTextViewText(contentView, R.id.message,
                    getString(R.string.playing_friends_bonus_dialog_bonus_not_assigned_msg,
                            getSocialNetworkName(), friendsBonus.requiredGames));
        }
    }

    @Override
    public final void onClick(View v) {
        int buttonId = v.getId();
        if (buttonId == R.id.btn_consume) {
            doConsume();
        } else if (buttonId == R.id.btn_invite) {
            AppUtils.shareInvite((BaseActivity) getActivity(), getUserId(), false, "&referrer=utm_source%3Dshare%26utm_medium%3Dplaying_friends_bonus_btn_invite", null);
        } else if (buttonId == R.id.mainLayout) {
            // A tap on the background closes the dialog only when there is no consume button or it
            // isn't visible.
            if (consumeButton == null || consumeButton.getVisibility() != View.VISIBLE) {
                dismissAllowingStateLoss();
            }
        } else {
            dismiss();
        }
    }

    private void doConsume() {
        // Does nothing while no service is connected.
        if (service != null) {
            ServiceDataLoader task = new ServiceDataLoader(getActivity(), 2);
            try {
                // If this remote call throws, source stays unset and the task is still started.
                task.source = service.getFriendsService();
            } catch (RemoteException e) {
            }
            ProgressTask receiveBonusTask = new ProgressTask(getFragmentManager(), task, null);
            // The task can't be cancelled, and the dialog is not dismissed here.
            receiveBonusTask.cancelable = Boolean.FALSE;
            receiveBonusTask.callback = new RemindPasswordCallback(this, 21);
            receiveBonusTask.execute();
        }
    }

    public final String getSocialNetworkName() {
        String socialNetworkName = null;
        final SocialIdType type = SocialFriendsUtils.getSocialNetwork(getBaseApplication());
        // Returns null for any network type other than the four checked here.
        if (type == SocialIdType.VK) {
            socialNetworkName = getString(R.string.playing_friends_bonus_dialog_social_name_vk);
        } else if (type == SocialIdType.OK) {
            socialNetworkName = getString(R.string.playing_friends_bonus_dialog_social_name_ok);
        } else if (type == SocialIdType.MM) {
            socialNetworkName = getString(R.string.playing_friends_bonus_dialog_social_name_mm);
        } else if (type == SocialIdType.FB) {
            socialNetworkName = getString(R.string.playing_friends_bonus_dialog_social_name_fb);
        }
        return socialNetworkName;
    }
}
