/*
 * Base activity for the app. It caches the application and default preferences and sends the user
 * to LaunchActivity while the application is not initialized. It tracks the started, paused and
 * created state. Foreground changes are reported to the application through a delayed message on
 * its foregroundHandler, so a pause followed by a resume cancels it. On resume it runs queued
 * runnables while the application is ready. Google sign-in results go to the application's
 * GoogleAuthHelper, and activity results are forwarded to an account-linking fragment. When
 * immersive mode is on, the system UI is hidden again 2 seconds after focus returns or certain
 * keys are pressed.
 */
package com.renlano.client.android.app.activities;

import android.app.Activity;
import android.app.Fragment;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.res.TypedArray;
import android.graphics.PixelFormat;
import android.media.AudioManager;
import android.os.Bundle;
import android.os.Handler;
import android.preference.PreferenceManager;
import android.view.KeyEvent;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import androidx.appcompat.app.AppCompatActivity;

import com.google.android.gms.auth.api.Auth;
import com.google.android.gms.auth.api.signin.GoogleSignInAccount;
import com.google.android.gms.auth.api.signin.GoogleSignInResult;
import com.google.android.gms.auth.api.signin.GoogleSignInStatusCodes;
import com.renlano.client.android.app.BaseApplication;
import com.renlano.client.android.app.base.R;

import java.util.concurrent.ConcurrentLinkedQueue;

import unnamed.AppUtils;
import unnamed.AnalyticsSession;
import unnamed.ScreenRunnable;
import unnamed.GoogleAuthHelper;
import unnamed.SystemUiVisibilityListener;
import unnamed.WindowUtils;

public class BaseActivity extends AppCompatActivity implements View.OnClickListener {

    public static final int DEFAULT_VALUE = 0;

    public BaseApplication application;
    public SharedPreferences preferences;

    /**
     * Read from the "counter" extra in onCreate; nextActivity passes it on incremented.
     */
    public int counter;
    /**
     * Set in onCreate, onStart and onResume; cleared in onStop and onSaveInstanceState. isActive
     * depends on it.
     */
    public boolean started;
    public boolean paused;
    /**
     * Volatile so that other threads read the latest value.
     */
    public volatile boolean created;
    /**
     * Drained on the UI thread in onResume while the application reports ready.
     */
    public final ConcurrentLinkedQueue pendingRunnables = new ConcurrentLinkedQueue();
    public final Handler handler = new Handler();
    public final ScreenRunnable hideUiRunnable = new ScreenRunnable(this, 10);
    public final AnalyticsSession session = new AnalyticsSession(this);

    /**
     * Registers this activity as the view's click listener; returns null and does nothing if the
     * id is not found.
     */
    public final View findClickableView(int id) {
        View view = findViewById(id);
        if (view != null) {
            view.setOnClickListener(this);
        }
        return view;
    }

// OnClickListener methods region
    @Override
    public void onClick(View v) {
    }

// Activity API
    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Assigned before super.onCreate so they already exist for anything that runs inside it.
        application = (BaseApplication) getApplication();
        preferences = PreferenceManager.getDefaultSharedPreferences(this);
        super.onCreate(savedInstanceState);
        if (!started) {
            started = true;
        }
        created = true;
        // launch activity if needed
        if (!application.initialized && !getClass().equals(LaunchActivity.class)) {
            Intent startIntent = new Intent(this, LaunchActivity.class);
            startIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
            startActivity(startIntent);
            finish();
            return;
        }
        if (getIntent().getExtras() != null) {
            // getInt gives 0 when the extras lack "counter".
            this.counter = getIntent().getExtras().getInt("counter");
        }
        WindowUtils.setupWindow(getWindow());
    }

    @Override
    public final void onWindowFocusChanged(boolean hasFocus) {
        super.onWindowFocusChanged(hasFocus);
        if (hasFocus) {
            scheduleSystemUiHide();
        }
    }

    @Override
    public void onStart() {
        super.onStart();
        if (!started) {
            started = true;
        }
    }

    @Override
    public void onResume() {
        super.onResume();

        // Cleared again in onPause, so it points to an activity only while that activity is
        // resumed.
        application.currentActivity = this;
        if (!started) {
            started = true;
        }
        scheduleSystemUiHide();
        paused = false;
        Handler foregroundHandler = application.foregroundHandler;
        if (foregroundHandler != null) {
            // cancel the delayed message posted in onPause
            foregroundHandler.removeMessages(1);
            application.setForeground(true);
        }

        setVolumeControlStream(AudioManager.STREAM_MUSIC);
        // Stops when the queue is empty or the application is no longer ready; what is left waits
        // for the next resume.
        while (application.isReady()) {
            Runnable r = (Runnable) pendingRunnables.poll();
            if (r == null) {
                break;
            }
            runOnUiThread(r);
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        application.currentActivity = null;
        paused = true;
        Handler foregroundHandler = application.foregroundHandler;
        // The hasMessages check stops repeated pauses from queuing more than one message.
        if (foregroundHandler != null && !foregroundHandler.hasMessages(1)) {
            // delayed so that a following onResume can cancel it
            foregroundHandler.sendEmptyMessageDelayed(1, 100L);
        }
    }

    @Override
    public void onStop() {
        super.onStop();

        if (started) {
            started = false;
        }
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);

        // Also cleared here, so isActive is false once state has been saved, even before onStop.
        if (started) {
            started = false;
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        created = false;
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Check which request we're responding to
        if ((requestCode == 1333220) || (requestCode == 1001)) {
            GoogleAuthHelper authHelper = application.googleAuthHelper;
            // Cleared for both request codes before their results are handled.
            authHelper.signInInProgress = false;
            if (requestCode == 1333220) {
                GoogleSignInResult result = Auth.GoogleSignInApi.getSignInResultFromIntent(data);
                // A null result is treated as SIGN_IN_FAILED. A user cancellation marks the user
                // signed out but shows no error.
                if ((result == null) || !result.isSuccess()) {
                    authHelper.setSignedIn(false);
                    int code;
                    if (result != null) {
                        code = result.getStatus().getStatusCode();
                    } else {
                        code = GoogleSignInStatusCodes.SIGN_IN_FAILED;
                    }
                    if (code != GoogleSignInStatusCodes.SIGN_IN_CANCELLED) {
                        GoogleAuthHelper.showSignInError(this, code);
                    }
                } else {
                    GoogleSignInAccount account = result.getSignInAccount();
                    authHelper.onSignInSuccess(account);
                }
            } else if (requestCode == 1001) {
                // For this code only a non-OK result changes state; RESULT_OK leaves the helper as
                // it is.
                if (resultCode != Activity.RESULT_OK) {
                    authHelper.setSignedIn(false);
                }
            }
        }

        // Every result, whatever its request code, is forwarded to the account-linking fragment if
        // present, before super.
        Fragment fragment = getFragmentManager().findFragmentByTag("ACCOUNT_LINKING_FRAGMENT");
        if (fragment != null) {
            fragment.onActivityResult(requestCode, resultCode, data);
        }
        super.onActivityResult(requestCode, resultCode, data);
    }

    public void onBackButtonPressed(View sender) {
        finish();
    }

    @Override
    public void onAttachedToWindow() {
        super.onAttachedToWindow();
        getWindow().setFormat(PixelFormat.RGBA_8888);
        // The styled attributes are recycled in finally, even if the lookup throws.
        TypedArray a = getTheme().obtainStyledAttributes(new int[]{R.attr.useWindowBackgroundFactory});
        try {
            if (a.getBoolean(0, false)) {
                // The theme must enable the attribute and the application must have a window
                // background factory before the drawable is set.
                if (application.windowBackgroundFactory != null) {
                    getWindow().setBackgroundDrawable(getResources().getDrawable(com.calsatix.client.android.app.durak.R.drawable.window_bg));
                }
            }
        } finally {
            a.recycle();
        }

        if (AppUtils.isImmersiveModeEnabled(this)) {
            getWindow().getDecorView().setOnSystemUiVisibilityChangeListener(new SystemUiVisibilityListener(this));
            Window window = getWindow();
            if (AppUtils.isImmersiveModeEnabled(window.getContext())) {
                window.addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS
                        | WindowManager.LayoutParams.FLAG_TRANSLUCENT_NAVIGATION);
            }
            AppUtils.enableImmersiveMode(getWindow().getDecorView());
        }
    }

    @Override
    public final boolean onKeyDown(int keyCode, KeyEvent event) {
        switch (keyCode) {
            // All three keys fall through to reschedule the hide; the key is still passed on to
            // super.
            case KeyEvent.KEYCODE_BACK:
            case KeyEvent.KEYCODE_VOLUME_DOWN:
            case KeyEvent.KEYCODE_VOLUME_UP:
                scheduleSystemUiHide();
        }
        return super.onKeyDown(keyCode, event);
    }

// BaseActivity methods region
    public final boolean isActive() {
        // False once the activity is stopped, has saved its state, or is finishing.
        return started && !isFinishing();
    }

    // Not getUserId: ContextWrapper has its own getUserId, the int id of the device user.
    public final long getAccountUserId() {
        return application.getAccount().userId;
    }

    public final void scheduleSystemUiHide() {
        if (AppUtils.isImmersiveModeEnabled(this)) {
            // Each call posts another copy 2000 ms ahead; earlier posts are not removed.
            handler.postDelayed(hideUiRunnable, 2000L);
        }
    }

    public final void runOnApplicationThread(Runnable r) {
        application.post(r);
    }

    public void nextActivity(View view) {
        // Starts a new instance of the same class with the counter raised by one; for example,
        // counter 2 here gives 3 in the new activity's onCreate.
        Intent intent = new Intent(this, getClass());
        intent.putExtra("counter", counter + 1);
        startActivity(intent);
    }

}
