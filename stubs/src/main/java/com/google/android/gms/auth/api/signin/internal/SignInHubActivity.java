// Stand-in for Google Sign-In: the sign-in screen. No Google account can sign in here, so it ends
// at once as cancelled by the user and hands that status back to the activity that started it.
package com.google.android.gms.auth.api.signin.internal;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import com.google.android.gms.auth.api.signin.GoogleSignInStatusCodes;

public final class SignInHubActivity extends Activity {
    /** Extra of the result intent holding the sign-in status code. */
    public static final String EXTRA_STATUS_CODE = "googleSignInStatusCode";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setResult(RESULT_CANCELED, new Intent().putExtra(EXTRA_STATUS_CODE, GoogleSignInStatusCodes.SIGN_IN_CANCELLED));
        finish();
    }
}
