// Stand-in for Google Sign-In: the entry point to the sign-in API.
package com.google.android.gms.auth.api;

import com.google.android.gms.auth.api.signin.GoogleSignInApi;
import com.google.android.gms.auth.api.signin.GoogleSignInResult;
import com.google.android.gms.auth.api.signin.GoogleSignInStatusCodes;
import com.google.android.gms.auth.api.signin.internal.SignInHubActivity;
import com.google.android.gms.common.api.Status;

public final class Auth {
    // Status code of a sign-in screen result that carries no status.
    private static final int INTERNAL_ERROR = 8;

    /**
     * Reads the status the sign-in screen returned. The stand-in screen never signs an account in,
     * so the result never has one.
     */
    public static final GoogleSignInApi GoogleSignInApi = data -> {
        if (data == null || !data.hasExtra(SignInHubActivity.EXTRA_STATUS_CODE)) {
            return new GoogleSignInResult(null, new Status(INTERNAL_ERROR, "No sign-in result"));
        }
        int code = data.getIntExtra(SignInHubActivity.EXTRA_STATUS_CODE, GoogleSignInStatusCodes.SIGN_IN_FAILED);
        return new GoogleSignInResult(null, new Status(code, null));
    };

    private Auth() {
    }
}
