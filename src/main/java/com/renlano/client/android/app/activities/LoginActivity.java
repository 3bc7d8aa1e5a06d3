/*
 * Launches the screen that matches the button pressed and waits for its result. A login that
 * returns RESULT_OK grants the strategy and opens the lobby. A finished registration first goes
 * through the login-data screen, whose own result then counts as a login. At launch, with no saved
 * state and a strategy granted earlier, the progress screen starts at once without waiting for a
 * button. The screen finishes once the lobby starts, passing on the extras of its own launch
 * intent.
 */
package com.renlano.client.android.app.activities;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.renlano.client.android.app.BaseApplication;
import com.renlano.client.android.app.FcmService;
import com.renlano.client.android.app.base.R;
import com.renlano.client.android.app.activities.registration.GuestLoginUidActivity;
import com.renlano.client.android.app.activities.registration.LoginDataActivity;
import com.renlano.client.android.app.activities.registration.RegistrationActivity;
import com.renlano.client.android.services.clientconnection.IConnectionConfiguration;

import unnamed.ApiCompatKt;

/**
 * The Durak client's login screen (ACTION_LOGIN at launch, ACTION_SHOW_LOGIN after a logout or a
 * kick): play as a guest, log in with the app's own account, or register one. At launch a login
 * the user granted before runs at once. Each way ends in the login progress screen; its success
 * opens the lobby.
 */
public class LoginActivity extends BaseLoginActivity {

    /** Request code of the screens that end with a login. */
    public static final int REQUEST_LOGIN = 1;
    /** Request code of the registration, which ends before the new account logs in. */
    public static final int REQUEST_REGISTER = 2;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The base onCreate may already have finished this screen; the layout is skipped then.
        if (isFinishing()) {
            return;
        }
        setContentView(R.layout.login);
        findClickableView(R.id.btn_play);
        findClickableView(R.id.btn_open_login);
        findClickableView(R.id.btn_register);
        String action = getIntent().getAction();
        // endsWith matches the action whatever package prefix it carries; requiring no saved state
        // keeps a recreated screen from starting the login a second time.
        if (savedInstanceState == null && action != null && action.endsWith("ACTION_LOGIN")
                && IConnectionConfiguration.getInstance(application).isAuthStrategyGranted()) {
            // Started with REQUEST_LOGIN, so its success takes the same path as a login the user
            // started by hand.
            startActivityForResult(ApiCompatKt.createPackageIntent("ACTION_SHOW_LOGIN_PROGRESS"), REQUEST_LOGIN);
        }
    }

    @Override
    public void onClick(View view) {
        int id = view.getId();
        if (id == R.id.btn_play) {
            // The strategy is stored before the next screen starts, so the configuration already
            // holds it when that screen runs.
            setAuthStrategy(BaseApplication.AuthStrategy.GUEST);
            startActivityForResult(new Intent(this, GuestLoginUidActivity.class), REQUEST_LOGIN);
        } else if (id == R.id.btn_open_login) {
            setAuthStrategy(BaseApplication.AuthStrategy.INTERNAL);
            startActivityForResult(new Intent(this, LoginDataActivity.class), REQUEST_LOGIN);
        } else if (id == R.id.btn_register) {
            // Registration creates an account of the app's own, so it uses the same INTERNAL
            // strategy as the account login.
            setAuthStrategy(BaseApplication.AuthStrategy.INTERNAL);
            startActivityForResult(new Intent(this, RegistrationActivity.class), REQUEST_REGISTER);
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Any other result, a cancel for example, leaves the user on this screen with its buttons.
        if (requestCode == REQUEST_REGISTER && resultCode == RESULT_OK) {
            // The new account logs in on the login screen, filled with the credentials it keeps.
            startActivityForResult(new Intent(this, LoginDataActivity.class), REQUEST_LOGIN);
        } else if (requestCode == REQUEST_LOGIN && resultCode == RESULT_OK) {
            // The way the user chose logs in next time without asking.
            IConnectionConfiguration.getInstance(application).grantAuthStrategy();
            Intent lobby = new Intent(this, GameLobbyActivity.class);
            // A push that started the app is handed on to the lobby, which opens what it is about.
            FcmService.copyExtras(getIntent(), lobby);
            startActivity(lobby);
            // Finishing keeps the login screen out of the back stack behind the lobby.
            finish();
        }
    }
}
