// Stand-in for the VK SDK: no VK account is logged in and none can log in. A login started with
// login() ends as cancelled through the VKAuthCallback given to onActivityResult, and every API
// call fails with VKApiException.
package com.vk.api.sdk;

import android.app.Activity;
import android.content.Intent;
import android.os.Handler;
import android.os.Looper;

import com.vk.api.sdk.auth.VKAuthCallback;
import com.vk.api.sdk.auth.VKScope;
import com.vk.api.sdk.exceptions.VKApiException;
import com.vk.api.sdk.exceptions.VKAuthException;
import com.vk.api.sdk.internal.ApiCommand;
import com.vk.api.sdk.ui.VKWebViewAuthActivity;

import java.io.IOException;
import java.util.Collection;

public final class VK {
    // The request code the VK login screen's result comes back with.
    private static final int AUTH_REQUEST_CODE = 282;
    private static final Handler mainHandler = new Handler(Looper.getMainLooper());

    private VK() {
    }

    /** Always false: no VK login succeeds here. */
    public static boolean isLoggedIn() {
        // The VK SDK answers from its stored session token; this stub reads no store.
        return false;
    }

    /** Opens the login screen; its result must be handed to onActivityResult. */
    public static void login(Activity activity, Collection<VKScope> scopes) {
        // The scopes are ignored here, while the VK SDK asks for them at login.
        activity.startActivityForResult(new Intent(activity, VKWebViewAuthActivity.class), AUTH_REQUEST_CODE);
    }

    /**
     * Handles the login screen's result: the login failed, as cancelled unless the screen reported
     * success (which it cannot, so then it failed for want of a token). False for other requests.
     */
    public static boolean onActivityResult(int requestCode, int resultCode, Intent data, VKAuthCallback callback) {
        if (requestCode != AUTH_REQUEST_CODE) {
            return false;
        }
        if (resultCode == Activity.RESULT_OK) {
            callback.onLoginFailed(new VKAuthException("VK login is not available"));
        } else {
            callback.onLoginFailed(new VKAuthException(null));
        }
        return true;
    }

    /** Runs the call on this thread; with no VK session it always fails. */
    public static <T> T executeSync(ApiCommand<T> command) throws InterruptedException, IOException, VKApiException {
        // Unlike the VK SDK, no request is sent; the command only appears in the message.
        throw new VKApiException("User authorization failed: no VK session for " + command);
    }

    /** Delivers a call's failure to its callback. */
    public static void a(Exception error, VKApiCallback<?> callback) {
        callback.fail(error);
    }

    /** Delivers a call's result to its callback. */
    public static <T> void b(VKApiCallback<T> callback, T result) {
        callback.success(result);
    }

    /** Runs the call and delivers its outcome to the callback on the main thread. */
    public static <T> void c(ApiCommand<T> command, VKApiCallback<T> callback) {
        try {
            T result = executeSync(command);
            mainHandler.post(() -> b(callback, result));
        } catch (Exception e) {
            mainHandler.post(() -> a(e, callback));
        }
    }
}
