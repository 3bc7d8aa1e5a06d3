/*
 * Stores the chosen login strategy in the connection configuration, can mark it as granted, then
 * hands off to the login progress screen and closes itself. A subclass calls setAuthStrategy
 * before startAuth, so the configuration already holds the chosen strategy when the progress
 * screen starts.
 */
package com.renlano.client.android.app.activities;

import android.content.Intent;

import com.renlano.client.android.app.BaseApplication;
import com.renlano.client.android.services.clientconnection.IConnectionConfiguration;

/**
 * Base of a login screen: the user picks how to log in (a social network, Google, the app's own
 * account or as a guest); the choice goes into the connection configuration, and the login
 * itself runs in LoginProgressActivity.
 */
public abstract class BaseLoginActivity extends BaseActivity {

    /** What a Facebook login asks for: the profile (id and names) and the friends who play. */
    public static final String[] FACEBOOK_PERMISSIONS = {"public_profile", "user_friends"};

    /** Set while Google Play services show an error dialog that the user has to answer. */
    public boolean resolvingError;

    /** The strategy of the next login; it is stored at once. */
    public void setAuthStrategy(BaseApplication.AuthStrategy strategy) {
        // Written to the connection configuration for this context, the same store that
        // BaseApplication.getAuthStrategy reads back.
        IConnectionConfiguration.getInstance(application).setAuthStrategy(strategy);
    }

    /**
     * Starts the login with the chosen strategy. confirmed: the user chose it here, so it counts as
     * granted and later starts log in with it without asking again.
     */
    public void startAuth(boolean confirmed) {
        if (confirmed) {
            IConnectionConfiguration.getInstance(application).grantAuthStrategy();
        }
        // Goes through resolveActivityClass, so a game that registered its own progress screen
        // gets that one; finish keeps this screen out of the back stack.
        startActivity(new Intent(this, application.resolveActivityClass(LoginProgressActivity.class)));
        finish();
    }

    /** The Google Play services error dialog is gone; the user may pick a login again. */
    public void onErrorDialogDismissed() {
        resolvingError = false;
    }
}
