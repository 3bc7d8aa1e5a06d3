// Stand-in for Google Sign-In: no account is signed in. Silent sign-in fails with SIGN_IN_REQUIRED,
// and the interactive sign-in screen ends as cancelled.
package com.google.android.gms.auth.api.signin;

import android.content.Context;
import android.content.Intent;

import com.google.android.gms.auth.api.signin.internal.SignInHubActivity;
import com.google.android.gms.common.api.ApiException;
import com.google.android.gms.common.api.Status;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.TaskCompletionSource;
import com.google.android.gms.tasks.Tasks;

public final class GoogleSignInClient {
    private final Context context;

    GoogleSignInClient(Context context) {
        this.context = context;
    }

    /** A task that has already failed: there is no account to sign in silently. */
    public Task<GoogleSignInAccount> silentSignIn() {
        TaskCompletionSource<GoogleSignInAccount> source = new TaskCompletionSource<>();
        source.setException(new ApiException(new Status(GoogleSignInStatusCodes.SIGN_IN_REQUIRED, "Sign in required")));
        return source.getTask();
    }

    /** Starts the sign-in screen, which returns SIGN_IN_CANCELLED. */
    public Intent getSignInIntent() {
        // The intent carries no sign-in options, while the SDK's intent holds its configuration
        // for the sign-in screen.
        return new Intent(context, SignInHubActivity.class);
    }

    /** Nothing was granted, so there is nothing to revoke; the task succeeds. */
    public Task<Void> revokeAccess() {
        return Tasks.forResult(null);
    }
}
