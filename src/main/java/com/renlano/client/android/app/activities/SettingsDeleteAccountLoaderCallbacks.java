/*
 * Runs the account deletion request through a loader for the settings fragment and shows an error
 * toast when no response arrives.
 */
package com.renlano.client.android.app.activities;

import android.app.Activity;
import android.app.LoaderManager;
import android.content.Loader;
import android.os.Bundle;
import android.widget.Toast;

import com.renlano.client.android.app.activities.SettingsActivity.SettingsFragment;
import com.renlano.client.android.app.base.R;

import unnamed.AccountDeleteResponse;
import unnamed.AppUtils;

public final class SettingsDeleteAccountLoaderCallbacks implements LoaderManager.LoaderCallbacks {

    public final SettingsFragment fragment;

    public SettingsDeleteAccountLoaderCallbacks(SettingsFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public Loader onCreateLoader(int id, Bundle args) {
        // The id and args are ignored. An activity that is not a BaseAppServiceActivity, or a
        // detached fragment, gives the loader null.
        final Activity activity = fragment.getActivity();
        return new ServiceResultLoader(activity instanceof BaseAppServiceActivity ?
                (BaseAppServiceActivity)activity : null);
    }

    @SuppressWarnings("unchecked")
    @Override
    public void onLoadFinished(Loader unboxed, Object result) {
        // Only the null case is handled here; a non-null response causes no action in this
        // callback.
        AccountDeleteResponse response = (AccountDeleteResponse) result;
        {
            if (response == null) {
                AppUtils.makeToast(fragment.getApp(), R.string.settings_delete_account_error_toast,
                    Toast.LENGTH_LONG).show();
            }
        }
    }

    /**
     * Nothing from the loader is kept, so a reset needs no cleanup.
     */
    @Override
    public void onLoaderReset(Loader unboxed) {}

}
