// Stand-in for Google Sign-In: the status codes a sign-in ends with.
package com.google.android.gms.auth.api.signin;

public final class GoogleSignInStatusCodes {
    /** No account is signed in; an interactive sign-in is needed. */
    public static final int SIGN_IN_REQUIRED = 4;
    public static final int SIGN_IN_FAILED = 12500;
    public static final int SIGN_IN_CANCELLED = 12501;

    private GoogleSignInStatusCodes() {
    }
}
