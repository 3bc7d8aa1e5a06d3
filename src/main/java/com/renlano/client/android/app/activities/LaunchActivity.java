/*
 * Entry activity that either shuts the application down or starts it. A quit action not replayed
 * from history stops AppService, unregisters listeners and the content observer, shuts the
 * scheduler, releases every media player and finishes. Otherwise a non-root instance finishes if
 * the app is already initialized, or relaunches its intent in a cleared new task when brought to
 * front; a launch that gets past these marks the app initialized and runs StartupRunnable, first
 * asking for notification permission on Android 13 and later when it is not granted.
 */
package com.renlano.client.android.app.activities;

import android.content.Intent;
import android.content.pm.PackageManager;
import android.media.MediaPlayer;
import android.os.Build;
import android.os.Bundle;

import com.renlano.client.android.app.AppService;
import com.renlano.client.android.app.BaseApplication;

import unnamed.AnalyticsLogger;
import unnamed.AppContentObserver;
import unnamed.AppUtils;
import unnamed.ContentObserverHolder;
import unnamed.PermissionRequestContract;
import unnamed.PermissionResultCallback;
import unnamed.ReceiverPermissions;
import unnamed.StartupRunnable;

public class LaunchActivity extends BaseActivity {

    public static final int DEFAULT_VALUE = 0;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        AppUtils.describeFlags(getIntent());

        // A quit intent reopened from recents carries this flag, so it starts the app instead of
        // quitting again.
        boolean startedFromHistory = (getIntent().getFlags()
                & Intent.FLAG_ACTIVITY_LAUNCHED_FROM_HISTORY) != 0;
        final String action = getIntent().getAction();
        if (!startedFromHistory && action != null
                && action.endsWith("ACTION_QUIT_APP")) {
            getApplicationContext().stopService(AppService.createServiceIntent(getApplicationContext()));
            // Shut the application down before finishing
            BaseApplication app = application;
            app.preferences.unregisterOnSharedPreferenceChangeListener(app);
            // Flags are reset so the application no longer looks started or tied to a current
            // activity.
            app.quitting = true;
            app.currentActivity = null;
            app.started = false;
            ContentObserverHolder observerHolder = app.contentObserverHolder;
            if (observerHolder.observer != null) {
                ((BaseApplication) observerHolder.application).getContentResolver()
                        .unregisterContentObserver((AppContentObserver) observerHolder.observer);
                observerHolder.observer = null;
            }
            app.scheduler.shutdown();
            AnalyticsLogger.releasePlayer(app.musicPlayer);
            app.musicPlayer = null;
            // The loop ends only once the list is empty, so it depends on releasePlayer removing
            // each player it releases.
            while (!AnalyticsLogger.players.isEmpty()) {
                AnalyticsLogger.releasePlayer((MediaPlayer) AnalyticsLogger.players.get(0));
            }
            AnalyticsLogger.active = false;
            finish();
        } else {
            // This instance sits on top of an existing task rather than starting it.
            if (!isTaskRoot()) {
                if (application.initialized) {
                    finish();
                    return;
                }
                if ((getIntent().getFlags()
                        & Intent.FLAG_ACTIVITY_BROUGHT_TO_FRONT) != 0) {
                    // Copies the intent into a new cleared task and returns without marking the
                    // app initialized, leaving that to the relaunched instance.
                    Intent newIntent = new Intent(getIntent());
                    newIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK
                            | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                    startActivity(newIntent);
                    return;
                }
            }

            // Set before startup so any later non-root launch finishes at the check above.
            application.initialized = true;
            final StartupRunnable startUpRunnable = new StartupRunnable(LaunchActivity.this,
                    startedFromHistory, action, 0);
            // POST_NOTIFICATIONS became a runtime permission in API 33; the result callback gets
            // the same startup runnable, so startup runs after the user answers. Registering
            // during onCreate satisfies the rule that registration happen before the activity
            // starts.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU
                    && ReceiverPermissions.checkSelfPermission(this, "android.permission.POST_NOTIFICATIONS")
                    != PackageManager.PERMISSION_GRANTED) {
                registerForActivityResult(new PermissionRequestContract(1),
                        new PermissionResultCallback(1, this, startUpRunnable))
                        .launch("android.permission.POST_NOTIFICATIONS");
            } else {
                runOnUiThread(startUpRunnable);
            }
        }
    }

    @Override
    public final void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
    }

}
