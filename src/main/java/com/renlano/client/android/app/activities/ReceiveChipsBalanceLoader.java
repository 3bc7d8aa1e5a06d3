/*
 * Loads the result of a money operation for one user through the app's MoneyService.
 */
package com.renlano.client.android.app.activities;

import android.app.Activity;
import android.os.RemoteException;

import unnamed.IAppService;
import unnamed.BaseContextView;
import unnamed.MoneyService;

public final class ReceiveChipsBalanceLoader extends BaseContextView {

    public final long userId;
    public MoneyService service;

    public ReceiveChipsBalanceLoader(Activity context,
        IAppService appService, long userId) {
        super(context);
        this.userId = userId;
        // A null appService or a RemoteException leaves service null, and then every load returns
        // null.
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
            // A RemoteException also yields null, which SendChipsFriendsResultCallback handles as
            // a failed result.
            return service.getOperationResult(userId);
        } catch (RemoteException e) {
            return null;
        }
    }
}
