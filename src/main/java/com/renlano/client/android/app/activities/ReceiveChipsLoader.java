/*
 * Loads the status of one money operation by request id through the app's MoneyService.
 */
package com.renlano.client.android.app.activities;

import android.app.Activity;
import android.os.RemoteException;

import unnamed.IAppService;
import unnamed.BaseContextView;
import unnamed.MoneyService;

public final class ReceiveChipsLoader extends BaseContextView {

    public final int requestId;
    public MoneyService service;

    public ReceiveChipsLoader(Activity context, IAppService appService,
        int requestId) {
        super(context);
        this.requestId = requestId;
        // Without an appService, or if fetching the service throws RemoteException, service stays
        // null and loads return null.
        if (appService != null) {
            try {
                service = appService.getMoneyService();
            } catch (RemoteException e) {}
        }
    }

    @Override
    public Object loadInBackground() {
        if (service == null) {
            return null;
        }
        try {
            // ReceiveChipsResultCallback handles a null result as a failure with no message.
            return service.getOperationStatus(requestId);
        } catch (RemoteException e) {
            return null;
        }
    }
}
