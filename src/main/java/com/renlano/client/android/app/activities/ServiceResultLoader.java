/*
 * Asks the app service's profile service to delete the user's account in the background, and
 * returns the reply's message as an AccountDeleteResponse.
 */
package com.renlano.client.android.app.activities;

import com.renlano.client.android.services.ProtoParcelable;

import unnamed.AccountDeleteResponse;
import unnamed.IAppService;
import unnamed.BaseContextView;

public final class ServiceResultLoader extends BaseContextView
{
    public final IAppService service;

    public ServiceResultLoader(BaseAppServiceActivity activity) {
        super(activity);
        this.service = activity.appService;
    }

    @Override
    public final Object loadInBackground() {
        AccountDeleteResponse response = null;
        // A null reply also yields null, and the cast sits inside the try, so a message of another
        // type ends the same way.
        try {
            ProtoParcelable dr = service.getUserProfileService().deleteUserAccount();
            if (dr != null)
                response = (AccountDeleteResponse) dr.message;
        } catch (Exception e) {
            // on failure the result stays null
        }
        return response;
    }
}
