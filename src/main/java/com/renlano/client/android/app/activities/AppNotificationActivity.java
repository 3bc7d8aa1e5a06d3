/*
 * Once the app service is bound, asks it to make sure it is running, ignoring a RemoteException,
 * and then runs DispatchRunnable2(this, 9) on the UI thread.
 */
package com.renlano.client.android.app.activities;

import android.os.RemoteException;

import unnamed.IAppService;
import unnamed.DispatchRunnable2;

public class AppNotificationActivity extends BaseAppServiceActivity {

    @Override
    public final void onServiceConnected(IAppService service) {
        super.onServiceConnected(service);
        try {
            service.ensureStarted();
        } catch (RemoteException ex) {
            // nop
        }
        runOnUiThread(new DispatchRunnable2(this, 9));
    }
}
