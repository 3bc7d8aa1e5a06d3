/*
 * Sends a password-reminder request for an email address. The editor is prefilled with the stored
 * login or, if that is empty, a device account's name, and FieldsValidator is tied to the field
 * and the button. Pressing the button reads the email and attaches the app service's registration
 * service to a RemindPasswordRequest. It then runs the request in a non-cancelable ProgressTask
 * whose outcome goes to RemindPasswordCallback.
 */
package com.renlano.client.android.app.activities.registration;

import android.accounts.Account;
import android.app.FragmentManager;
import android.os.Bundle;
import android.os.RemoteException;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.renlano.client.android.app.activities.BaseAppServiceActivity;
import com.renlano.client.android.app.base.R;
import com.renlano.client.android.services.clientconnection.IConnectionConfiguration;

import unnamed.IAppService;
import unnamed.AppUtils;
import unnamed.FieldsValidator;
import unnamed.ProgressTask;
import unnamed.RemindPasswordCallback;
import unnamed.RemindPasswordRequest;
import unnamed.StringUtils;

public class RemindPasswordActivity extends BaseAppServiceActivity {
    public EditText emailEditor;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        // Set ahead of super.onCreate, as in RegistrationActivity, so the base class's onCreate
        // already sees it.
        autoCreate = true;
        super.onCreate(savedInstanceState);

        setContentView(R.layout.remind_password);

        emailEditor = (EditText) findViewById(R.id.emailEditor);
        View remindPasswordButton = findClickableView(R.id.btn_remind_password);

        IConnectionConfiguration configuration = IConnectionConfiguration.getInstance(application);
        String login = configuration.getLogin();
        if (StringUtils.isEmpty(login)) {
            Account account = AppUtils.findAccountEmail(this);
            if (account != null) {
                login = account.name;
            }
        }
        // This may set null when there is neither a stored login nor a device account, which
        // leaves the field empty.
        emailEditor.setText(login);

        TextView[] views = {emailEditor};
        new FieldsValidator(remindPasswordButton, views);
    }

    @Override
    public void onClick(View view) {
        if (view.getId() == R.id.btn_remind_password) {
            // The email is taken exactly as typed, without trimming.
            String email = emailEditor.getText().toString();
            IAppService appService = this.appService;
            RemindPasswordRequest remindPasswordRequest = new RemindPasswordRequest(this, 5);
            remindPasswordRequest.email = email;
            try {
                remindPasswordRequest.registrationService = appService.getRegistrationService();
            } catch (RemoteException e) {
            }
            FragmentManager fragmentManager = getFragmentManager();
            String message = getString(R.string.remind_password_progress);
            // Sends the request behind a non-cancelable progress dialog
            ProgressTask progressTask = new ProgressTask(fragmentManager, remindPasswordRequest, message);
            progressTask.cancelable = Boolean.FALSE;
            progressTask.taskCallback = new RemindPasswordCallback(this, 25);
            progressTask.execute();
        }
    }
}
