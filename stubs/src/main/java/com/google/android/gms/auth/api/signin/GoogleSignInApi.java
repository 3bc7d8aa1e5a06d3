// Stand-in for Google Sign-In: reads the outcome of the sign-in screen from its result intent.
package com.google.android.gms.auth.api.signin;

import android.content.Intent;

public interface GoogleSignInApi {
    GoogleSignInResult getSignInResultFromIntent(Intent data);
}
