// Stand-in for the Facebook SDK: Facebook login. There is no Facebook login screen here, so a login
// ends as cancelled, through the callback registered with the CallbackManager, on the main thread.
package com.facebook.login;

import android.app.Activity;
import android.app.Fragment;
import android.content.Intent;
import android.os.Handler;
import android.os.Looper;

import com.facebook.CallbackManager;
import com.facebook.FacebookCallback;
import com.facebook.FacebookException;
import com.facebook.internal.CallbackManagerImpl;

import java.util.Collection;

public final class LoginManager {
    // The request code Facebook login's activity results come back with.
    private static final int LOGIN_REQUEST_CODE = 0xface;
    private static final LoginManager INSTANCE = new LoginManager();

    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    private CallbackManagerImpl callbackManager;

    private LoginManager() {
    }

    public static LoginManager getInstance() {
        return INSTANCE;
    }

    /** The callback learns how later logins end; the manager is where their results arrive. */
    public void registerCallback(CallbackManager manager, FacebookCallback<LoginResult> callback) {
        // A manager of another class throws ClassCastException here, while the SDK throws
        // FacebookException for it.
        CallbackManagerImpl impl = (CallbackManagerImpl) manager;
        impl.registerCallback(LOGIN_REQUEST_CODE, (resultCode, data) -> {
            if (resultCode == Activity.RESULT_CANCELED) {
                callback.onCancel();
            } else {
                // Any result other than a cancel becomes an error here, while the SDK reads the
                // login outcome from the intent.
                callback.onError(new FacebookException("Facebook login is not available"));
            }
            return true;
        });
        synchronized (this) {
            this.callbackManager = impl;
        }
    }

    public void logInWithReadPermissions(Fragment fragment, Collection<String> permissions) {
        // The fragment and the permissions are ignored.
        finishCancelled();
    }

    public void logInWithReadPermissions(Activity activity, Collection<String> permissions) {
        finishCancelled();
    }

    // The login screen would answer through the activity result; the stand-in gives the cancel
    // straight to the registered callback manager instead.
    private void finishCancelled() {
        mainHandler.post(() -> {
            CallbackManagerImpl manager;
            synchronized (this) {
                manager = callbackManager;
            }
            if (manager != null) {
                manager.onActivityResult(LOGIN_REQUEST_CODE, Activity.RESULT_CANCELED, (Intent) null);
            }
        });
    }
}
