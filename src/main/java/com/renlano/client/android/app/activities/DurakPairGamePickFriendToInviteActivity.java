/*
 * Shows the pair-game invite screen, with the single stake value taken from a list loaded through
 * the app service and a button that shares an invite. A FinishOnGameplayStartedBroadcastReceiver
 * is registered in onCreate and unregistered in onDestroy. The loader starts only from
 * onServiceConnected, because onCreateLoader needs appService, and a progress indicator stays up
 * until the load finishes. A null result finishes the activity.
 */
package com.renlano.client.android.app.activities;

import android.app.LoaderManager;
import android.content.Loader;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import com.calsatix.client.android.app.durak.R;
import com.renlano.client.android.app.utils.FinishOnGameplayStartedBroadcastReceiver;

import java.util.List;

import unnamed.ApiCompatKt;
import unnamed.IAppService;
import unnamed.AppUtils;
import unnamed.DateTimePickerHelper;
import unnamed.FriendPickerHost;
import unnamed.ParameterHolder;
import unnamed.ServiceListLoader;
import unnamed.StringUtils;
import unnamed.ViewUtilities;

public class DurakPairGamePickFriendToInviteActivity extends BaseAppServiceActivity
        implements FriendPickerHost, LoaderManager.LoaderCallbacks {

    public FinishOnGameplayStartedBroadcastReceiver finishReceiver;
    public List friends;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        finishReceiver = new FinishOnGameplayStartedBroadcastReceiver(this);
        // The receiver is registered through the exported variant and uses its own filter.
        ApiCompatKt.registerReceiverExported(this, finishReceiver, finishReceiver.filter);

        setContentView(R.layout.pair_game_pick_friend_to_invite);
        findClickableView(R.id.btn_invite_friends);
        showProgress(true, false);
    }

    @Override
	public final void onServiceConnected(IAppService appService) {
		super.onServiceConnected(appService);
        // init parameters loader when appService is ready
        showProgress(true, false);
        // initLoader reuses an existing loader with id 0, so a reconnect delivers that loader's
        // data instead of starting a new load.
        getLoaderManager().initLoader(0, null, this);
	}

    @Override
    public final void onDestroy() {
        // unregisterReceiver throws IllegalArgumentException for a receiver that is not
        // registered, so the field is cleared once it has been removed.
        if (finishReceiver != null) {
            unregisterReceiver(finishReceiver);
            finishReceiver = null;
        }
        super.onDestroy();
    }

    @Override
    public final Loader onCreateLoader(int id, Bundle args) {
        // Captures appService when the loader is created, which is why initLoader waits for the
        // service connection.
        return new ServiceListLoader(this, appService, application.getGameKind());
    }

    @Override
    public final void onLoadFinished(Loader loader, Object result) {
        List data = (List) result;
        if (data == null) {
            // parameters weren't received, finish this activity
            finish();
            return;
        }
        friends = data;

        TextView singleStake = (TextView) findViewById(R.id.singleStake);
        // Assumes the loaded list contains a stake parameter whose value is an Integer; otherwise
        // this throws.
        ParameterHolder stakeModel = DateTimePickerHelper.findParameter("stake", friends);
        ViewUtilities.setFormattedText(singleStake, R.string.simple_game_parameters_stake_single_value,
                StringUtils.formatChips(this, 3, ((Integer) stakeModel.value).intValue()));
        showProgress(false, true);
    }

    @Override
    public final void onLoaderReset(Loader loader) {
        // The loaded parameters go with the loader.
        friends = null;
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.btn_invite_friends) {
            AppUtils.shareInvite(this, getAccountUserId(), false,
                    "&referrer=utm_source%3Dshare%26utm_medium%3Dpair_game_btn_invite", null);
        }
        // The invite button is handled before the parent sees the click.
        super.onClick(v);
    }
}
