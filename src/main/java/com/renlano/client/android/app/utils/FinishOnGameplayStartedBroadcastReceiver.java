/*
 * Closes the activity it was built with when an intent arrives for either the join-game action or
 * the open-active-table action. The constructor builds an IntentFilter with both actions passed
 * through ApiCompatKt.qualifyName. That filter is kept in a public field for whoever registers the
 * receiver, since the receiver never registers itself.
 */
package com.renlano.client.android.app.utils;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;

import com.renlano.client.android.app.activities.BaseAppServiceActivity;

import java.util.Objects;

import unnamed.ApiCompatKt;

public class FinishOnGameplayStartedBroadcastReceiver extends BroadcastReceiver {

    public final BaseAppServiceActivity activity;
    public final IntentFilter filter;

    public FinishOnGameplayStartedBroadcastReceiver(BaseAppServiceActivity activity) {
        this.activity = activity;
        filter = new IntentFilter();
        filter.addAction(ApiCompatKt.qualifyName("ACTION_JOIN_GAME"));
        filter.addAction(ApiCompatKt.qualifyName("ACTION_OPEN_ACTIVE_TABLE"));
    }

    @Override
    public final void onReceive(Context context, Intent intent) {
        String action = intent.getAction();
        // Actions are matched by suffix, not equality, so any action string ending in either name
        // finishes the activity.
        if (action.endsWith("ACTION_JOIN_GAME") ||
            action.endsWith("ACTION_OPEN_ACTIVE_TABLE")) {
            Objects.toString(activity);
            activity.finish();
        }
    }
}
