/*
 * Relays each push-notification intent, whether it arrives in onCreate or onNewIntent, to
 * LaunchActivity under a qualified ACTION_PUSH action. FcmService.copyPushData copies the push
 * data onto the new intent.
 */
package com.renlano.client.android.app.activities;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import com.renlano.client.android.app.FcmService;

import java.util.Objects;

import unnamed.ApiCompatKt;
import unnamed.AppUtils;

public class HandlePushActivity extends Activity {
    public final void handlePushIntent(Intent pushIntent) {
        Objects.toString(pushIntent);
        AppUtils.describeFlags(pushIntent);
        
        Intent i = new Intent(this, LaunchActivity.class);
        i.setAction(ApiCompatKt.qualifyName("ACTION_PUSH"));
        // NEW_TASK together with CLEAR_TASK starts LaunchActivity in a fresh task, clearing any
        // activities already in it.
        i.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        FcmService.copyPushData(pushIntent, i);
        startActivity(i);
        
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);
        Objects.toString(getIntent());
        AppUtils.describeFlags(getIntent());
        handlePushIntent(getIntent());
    }

    @Override
    public final void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        Objects.toString(intent);
        AppUtils.describeFlags(intent);
        handlePushIntent(intent);
    }
}
