/*
 * Registers a new account from an email and password form, prefilling the email from a device
 * account when one is found. startRegistration builds a RegistrationRequest from the form values
 * and an optional captcha. It then runs the request in a non-cancelable ProgressTask whose
 * callback receives the same request. The register button calls it with no captcha. CaptchaDialog
 * calls it again with the user's answer once its dialog is dismissed, after checking
 * registerButton.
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

import unnamed.ActionCallback2;
import unnamed.IAppService;
import unnamed.AppUtils;
import unnamed.EditorActionListener;
import unnamed.ProgressTask;
import unnamed.RegisterFormController;
import unnamed.RegistrationRequest;

public class RegistrationActivity extends BaseAppServiceActivity {
    public View registerButton;
    public EditText emailEditor;
    public EditText passwordEditor;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        // Assigned before super.onCreate, so the flag is already set while the base class's
        // onCreate runs.
        autoCreate = true;
        super.onCreate(savedInstanceState);

        setContentView(R.layout.register_account);
        setTitle(R.string.register_account_caption);

        registerButton = findClickableView(R.id.btn_register);
        emailEditor = (EditText) findViewById(R.id.emailEditor);
        passwordEditor = (EditText) findViewById(R.id.passwordEditor);
        Account account = AppUtils.findAccountEmail(this);
        if (account != null) {
            emailEditor.setText(account.name);
        }
        passwordEditor.setOnEditorActionListener(new EditorActionListener(this, 3));

        TextView[] views = {emailEditor, passwordEditor};
        // The controller gets the activity, the button and both fields; no reference to it is kept
        // here.
        new RegisterFormController(this, registerButton, views);
    }

    @Override
    public void onClick(View view) {
        if (view.getId() == R.id.btn_register) {
            startRegistration(null);
        }
    }

    /**
     * captcha is null for a first attempt from the button and holds the entered answer when called
     * from CaptchaDialog. Email and password are read from the editors again on each call, so
     * edits made in the meantime are sent.
     */
    public final void startRegistration(String captcha) {
        String email = emailEditor.getText().toString();
        String password = passwordEditor.getText().toString();

        IAppService appService = this.appService;
        RegistrationRequest registrationRequest = new RegistrationRequest(this);
        registrationRequest.email = email;
        registrationRequest.password = password;
        registrationRequest.captcha = captcha;
        try {
            registrationRequest.registrationService = appService.getRegistrationService();
        } catch (RemoteException e) {
        }
        FragmentManager fragmentManager = getFragmentManager();
        String message = getString(R.string.register_account_progress);
        // Runs the registration behind a non-cancelable progress dialog
        ProgressTask progressTask = new ProgressTask(fragmentManager, registrationRequest, message);
        progressTask.cancelable = Boolean.FALSE;
        // The same request object goes both to the task and to the callback.
        progressTask.taskCallback = new ActionCallback2(24, this, registrationRequest);
        progressTask.execute();
    }
}
