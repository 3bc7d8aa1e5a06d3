/*
 * Runs gameplay screens for one or more tables and is extended by the single-table and multi-table
 * activities. onCreate sets the screen orientation from the application's table orientation mode.
 * Unless the intent asks to close, or the activity is being recreated or finishing, it then
 * registers a layout listener, a preference listener, a touch handler and a sound pool, and
 * rebroadcasts the launch action. Connecting to the service subscribes serviceCallback to the
 * active tables list, and disconnecting unsubscribes it. Host lifecycle events and roster picks go
 * to whichever fragment getActiveFragment or findFragmentForTable returns, which subclasses
 * override.
 */
package com.renlano.client.android.app.activities;

import android.app.Fragment;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.ActivityInfo;
import android.os.Bundle;
import android.os.RemoteException;
import android.util.Log;
import android.view.MotionEvent;

import com.renlano.client.android.app.BaseApplication;
import com.renlano.client.android.fragments.GameFragment;
import com.renlano.client.android.services.gameservice.ITableInfo;
import com.renlano.client.android.services.gameservice.entities.Table;
import com.renlano.client.android.services.messaging.IRosterEntry;

import unnamed.ActiveTablesListListenerStub;
import unnamed.IAppService;
import unnamed.GameViewListener;
import unnamed.GameplayTouchHandler;
import unnamed.RosterEntryPickListener;
import unnamed.SoundPoolManager;

public class GameplayActivity extends BaseAppServiceActivity
        implements SharedPreferences.OnSharedPreferenceChangeListener, GameViewListener,
        RosterEntryPickListener {
    public static final int DEFAULT_VALUE = 0;
    /**
     * The same instance is passed to both subscribe and unsubscribe, so the service sees one
     * listener across connect and disconnect.
     */
    public final ActiveTablesListListenerStub serviceCallback =
            new ActiveTablesListListenerStub(this);
    public GameplayTouchHandler touchHandler;
    public SoundPoolManager pageTimer;
    public boolean setUpCompleted = false;

    /**
     * The base versions of createTableFragment, findFragmentForTable and getActiveFragment return
     * null, so forwarding in this class does nothing until a subclass overrides them.
     */
    public GameFragment createTableFragment(ITableInfo tableInfo) {
        return null;
    }

    public Fragment findFragmentForTable(long tableId) {
        return null;
    }

    public Fragment getActiveFragment() {
        return null;
    }

    /**
     * Hooks for table updates, left empty here and overridden by the single-table and multi-table
     * activities.
     */
    public void onTableChanged(Table table, int flags) {
    }

    public void onTablesLoaded(Table[] tables) {
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Mode 2 maps to sensor landscape, mode 3 to sensor portrait, and any other value (for
        // example 0 or 1) to full sensor rotation. onSharedPreferenceChanged repeats this mapping,
        // so the two must change together.
        final int orientationMode =
                ((BaseApplication) getApplication()).getTableOrientationMode();
        int orientation;
        if (orientationMode == 2) {
            orientation = ActivityInfo.SCREEN_ORIENTATION_SENSOR_LANDSCAPE;
        } else if (orientationMode == 3) {
            orientation = ActivityInfo.SCREEN_ORIENTATION_SENSOR_PORTRAIT;
        } else {
            orientation = ActivityInfo.SCREEN_ORIENTATION_SENSOR;
        }
        setRequestedOrientation(orientation);

        super.onCreate(savedInstanceState);

        // The action is matched by suffix, so any qualified action name ending in
        // ACTION_CLOSE_GAMEPLAY counts as a close request.
        String intentAction = getIntent().getAction();
        // A close request finishes the activity without registering any listener, which leaves
        // setUpCompleted false so onDestroy skips the unregister step.
        if (intentAction.endsWith("ACTION_CLOSE_GAMEPLAY")) {
            finish();
            return;
        }
        // A recreation or a finishing activity stops here, before the listeners and sound pool are
        // set up, and setUpCompleted stays false.
        if (isChangingConfigurations() || isFinishing()) {
            return;
        }
        setUpCompleted = true;
        // This touch handler instance serves as the layout listener, and a separate instance is
        // kept in touchHandler for touch dispatch.
        getWindow().getDecorView().getViewTreeObserver().addOnGlobalLayoutListener(
                new GameplayTouchHandler(this, this));
        preferences.registerOnSharedPreferenceChangeListener(this);
        touchHandler = new GameplayTouchHandler(this, this);
        // This pool is released in onDestroy only when setUpCompleted is true, which matches the path
        // that creates it.
        pageTimer = new SoundPoolManager(application, 10, false);

        // The broadcast carries only the launch action, with none of the launch intent's extras or
        // data.
        sendBroadcast(new Intent(getIntent().getAction()));
    }

    @Override
    public final void onServiceDisconnected() {
        // Unsubscribing happens before super so that appService is still usable. A RemoteException
        // is ignored so the disconnect always completes.
        try {
            appService.getGameService().unsubscribeActiveTablesList(serviceCallback);
        } catch (RemoteException e) {
        }
        super.onServiceDisconnected();
    }

    @Override
    public void onNewIntent(Intent intent) {
        String action = intent.getAction();
        // A close request finishes the activity, but super.onNewIntent is still called afterwards.
        if (action.endsWith("ACTION_CLOSE_GAMEPLAY")) {
            finish();
        }
        super.onNewIntent(intent);
    }

    @Override
    public final void onServiceConnected(IAppService appSrv) {
        super.onServiceConnected(appSrv);
        try {
            // Subscribing runs after super.onServiceConnected. If it throws a RemoteException, the
            // error is swallowed and the activity gets no table updates.
            appSrv.getGameService().subscribeActiveTablesList(serviceCallback);
        } catch (RemoteException e) {
        }
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        if (setUpCompleted) {
            preferences.unregisterOnSharedPreferenceChangeListener(this);
            // pageTimer is nulled after release so it cannot be released twice.
            if (pageTimer != null) {
                pageTimer.release();
                pageTimer = null;
            }
        } else {
            Log.w("GameplayActivity", "onDestroy(), activity wasn't created");
        }
    }

    @Override
    public final void onHostStarted() {
        // Forwarding happens only when the active fragment implements GameViewListener. A null
        // fragment fails the instanceof test, so nothing is called. The three host methods below
        // follow the same pattern.
        final Fragment cf = getActiveFragment();
        if (cf instanceof GameViewListener) {
            ((GameViewListener) cf).onHostStarted();
        }
    }

    @Override
    public final void onHostStopped() {
        final Fragment cf = getActiveFragment();
        if (cf instanceof GameViewListener) {
            ((GameViewListener) cf).onHostStopped();
        }
    }

    @Override
    public final void onHostPaused() {
        final Fragment cf = getActiveFragment();
        if (cf instanceof GameViewListener) {
            ((GameViewListener) cf).onHostPaused();
        }
    }

    @Override
    public final void onHostResumed() {
        final Fragment cf = getActiveFragment();
        if (cf instanceof GameViewListener) {
            ((GameViewListener) cf).onHostResumed();
        }
    }

    @Override
    public final void onRosterEntry(IRosterEntry re, Bundle params) {
        // The table id comes from the params bundle. Bundle.getLong returns 0 when the key is
        // absent, so the lookup then searches for table 0.
        long tableId = params.getLong("tableId");
        GameFragment gf = (GameFragment) findFragmentForTable(tableId);
        if (gf != null) {
            gf.onRosterEntry(re, params);
        }
    }

    @Override
    public final boolean dispatchTouchEvent(MotionEvent ev) {
        // The gesture detector sees every event, but its result is ignored, and the event always
        // continues to super. Gestures therefore do not consume touches. touchHandler stays null
        // when onCreate skipped setup.
        if (touchHandler != null) {
            touchHandler.gestureDetector.onTouchEvent(ev);
        }
        return super.dispatchTouchEvent(ev);
    }

    @Override
    public void onSharedPreferenceChanged(SharedPreferences sharedPreferences, String key) {
        // Only the orientation key is handled. The mode is read again from the application rather
        // than from the sharedPreferences argument.
        if ("key_settings_table_orientation_mode".equals(key)) {
            final int orientationMode =
                    ((BaseApplication) getApplication()).getTableOrientationMode();
            int orientation;
            if (orientationMode == 2) {
                orientation = ActivityInfo.SCREEN_ORIENTATION_SENSOR_LANDSCAPE;
            } else if (orientationMode == 3) {
                orientation = ActivityInfo.SCREEN_ORIENTATION_SENSOR_PORTRAIT;
            } else {
                orientation = ActivityInfo.SCREEN_ORIENTATION_SENSOR;
            }
            setRequestedOrientation(orientation);
        }
    }
}
