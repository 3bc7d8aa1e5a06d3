/*
 * Collects an email and password for an account login. The email editor is prefilled with the
 * stored login or, when that is empty, the name of an account found on the device. The stored
 * password is prefilled only together with a stored login. Login while online, with both fields
 * non-empty, stores the credentials and starts the login-progress screen for a result with request
 * code 1. Success finishes this activity with RESULT_OK, and a cancel with data shows a toast. The
 * forgot-password button opens the reminder screen without waiting for a result.
 */
package com.renlano.client.android.app.activities.registration;

import android.accounts.Account;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import com.renlano.client.android.app.activities.BaseAppServiceActivity;
import com.renlano.client.android.app.base.R;
import com.renlano.client.android.services.clientconnection.IConnectionConfiguration;

import unnamed.ApiCompatKt;
import unnamed.AppUtils;
import unnamed.EditorActionListener;
import unnamed.FieldsValidator;
import unnamed.NetworkUtils;
import unnamed.StringUtils;

public class LoginDataActivity extends BaseAppServiceActivity {
    public View loginButton;
    public EditText emailEditor;
    public EditText passwordEditor;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.login_data);

        emailEditor = (EditText) findViewById(R.id.emailEditor);
        passwordEditor = (EditText) findViewById(R.id.passwordEditor);
        // Only the click wiring matters here, and the view is not kept because onClick recognises
        // it by id.
        findClickableView(R.id.btn_forgot_password);
        loginButton = findClickableView(R.id.btn_login);

        IConnectionConfiguration configuration = IConnectionConfiguration.getInstance(application);
        String login = configuration.getLogin();
        if (StringUtils.isEmpty(login)) {
            Account account = AppUtils.findAccountEmail(this);
            if (account != null) {
                login = account.name;
            }
        } else {
            String password = configuration.getPassword();
            // A password is restored only when a login was stored, so an email taken from a device
            // account appears with an empty password field.
            passwordEditor.setText(password);
        }

        passwordEditor.setOnEditorActionListener(new EditorActionListener(this, 2));
        // The text is set after the branch, so the stored login, the account name or null (when no
        // account is found) ends up in the editor.
        emailEditor.setText(login);

        TextView[] views = {emailEditor, passwordEditor};
        new FieldsValidator(loginButton, views);
    }

    @Override
    public void onClick(View view) {
        int id = view.getId();
        if (id == R.id.btn_forgot_password) {
            startActivity(ApiCompatKt.createPackageIntent("ACTION_REMIND_PASSWORD"));
            // Returning here keeps the login branch below from being checked for this view.
            return;
        }
        if (id == R.id.btn_login) {
            if (!NetworkUtils.isOnline(getApplicationContext())) {
                return;
            }
            String login = emailEditor.getText().toString();
            String password = passwordEditor.getText().toString();
            // Both fields must be non-empty; otherwise the press does nothing and no credentials
            // are stored.
            if (!StringUtils.isEmpty(login) && !StringUtils.isEmpty(password)) {
                IConnectionConfiguration.getInstance(application).setCredentials(login, password);
                startActivityForResult(ApiCompatKt.createPackageIntent("ACTION_SHOW_LOGIN_PROGRESS"), 1);
            }
        }
    }

    @Override
    public final void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == 1) {
            if (resultCode == RESULT_OK) {
                setResult(RESULT_OK);
                finish();
            } else if (resultCode == RESULT_CANCELED && data != null) {
                Bundle bundle = data.getExtras();
                String message = bundle.getString("message");
                AppUtils.makeStyledToast(this, message, Toast.LENGTH_SHORT).show();
            }
        }
    }
}
