// Stand-in for the Facebook SDK: what a successful Facebook login yields. No login succeeds here,
// so none is ever made.
package com.facebook.login;

public final class LoginResult {
    private LoginResult() {
    }
}
