/*
 * Shows a login progress screen with a status text, holds a LoginProgressTask and binds to
 * AppService through the application context. onDestroy cancels the task if it is running and
 * unbinds if the bind succeeded. The back button is swallowed, so the user cannot leave this
 * screen that way.
 */
package com.renlano.client.android.app.activities;

import android.os.AsyncTask;
import android.os.Bundle;
import android.widget.TextView;

import com.renlano.client.android.app.AppService;
import com.renlano.client.android.app.base.R;

import unnamed.IAppService;
import unnamed.AppServiceConnection;
import unnamed.LoginProgressTask;

public class LoginProgressActivity extends BaseActivity
{
    public static final int STATUS_UNUSED = 0;

    public TextView statusText;
    public LoginProgressTask loginTask;

    public boolean isBound;
    public final AppServiceConnection serviceConnection = new AppServiceConnection(this, 0);
    public IAppService appService;

    @Override
    public final void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.login_progress);

        statusText = (TextView) findViewById(R.id.loginprogress_status_text);

        if (loginTask == null) {
            loginTask = new LoginProgressTask(this);
        }

        if (!isBound) {
            // isBound records what bindService returned, so onDestroy unbinds only after a
            // successful bind, and it uses the same application context.
            isBound = getApplicationContext().bindService(AppService.createServiceIntent(getApplicationContext()),
                    serviceConnection, BIND_AUTO_CREATE);
        }
    }

    @Override
    public final void onDestroy()
    {
        super.onDestroy();
        // Only a task in the RUNNING state is cancelled, with interruption allowed; a pending or
        // finished task is left as it is.
        if (loginTask != null && loginTask.getStatus() == AsyncTask.Status.RUNNING) {
            loginTask.cancel(true);
            loginTask = null;
        }
        if (isBound) {
            getApplicationContext().unbindService(serviceConnection);
            appService = null;
            isBound = false;
        }
    }

    @Override
    public final void onBackPressed()
    {
        // do not call super to disable back button pressed
    }
}
