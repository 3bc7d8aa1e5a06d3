/*
 * Lets a guest sign in with a uid. The editor is prefilled with the stored guest uid, or with one
 * derived from the device's ANDROID_ID when none is stored. Pressing login while online saves a
 * non-empty uid to the connection configuration and starts the login-progress screen for a result.
 * A successful result closes this activity with RESULT_OK, and a cancelled one that carries data
 * shows its message as a toast.
 */
package com.renlano.client.android.app.activities.registration;

import android.content.Intent;
import android.os.Bundle;
import android.provider.Settings;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import com.renlano.client.android.app.activities.BaseAppServiceActivity;
import com.renlano.client.android.app.base.R;
import com.renlano.client.android.services.clientconnection.IConnectionConfiguration;

import unnamed.ApiCompatKt;
import unnamed.AppUtils;
import unnamed.FieldsValidator;
import unnamed.NetworkUtils;
import unnamed.StringUtils;

public class GuestLoginUidActivity extends BaseAppServiceActivity {
    public EditText uidEditor;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.login_guest);

        uidEditor = (EditText) findViewById(R.id.uidEditor);
        View loginButton = findClickableView(R.id.btn_login);

        IConnectionConfiguration configuration = IConnectionConfiguration.getInstance(application);
        String uid = configuration.getGuestUid();
        if (StringUtils.isEmpty(uid)) {
            // Without a stored uid one is derived from the device id
            uid = AppUtils.toUid(Settings.Secure.getString(getContentResolver(), Settings.Secure.ANDROID_ID));
        }
        uidEditor.setText(uid);

        TextView[] views = {uidEditor};
        // The validator is built only for its effect on the button and editor; no reference to it
        // is kept.
        new FieldsValidator(loginButton, views);
    }

    @Override
    public void onClick(View view) {
        if (view.getId() == R.id.btn_login) {
            if (!NetworkUtils.isOnline(getApplicationContext())) {
                // Offline presses are ignored silently, and nothing is saved.
                return;
            }
            String uid = uidEditor.getText().toString();
            if (!StringUtils.isEmpty(uid)) {
                IConnectionConfiguration.getInstance(application).setGuestUid(uid);
                // Request code 1 is the one matched in onActivityResult.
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
