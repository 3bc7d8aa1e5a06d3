/*
 * Dialog fragment base that holds the IAppService handed over through InfocenterCallbacks and
 * registers itself as the host activity's listener through ViewUtilities while it exists. Helpers
 * check whether the host activity can still be used, reach the BaseApplication, and post work to
 * the UI thread.
 */
package com.renlano.client.android.app.activities;

import android.app.Activity;
import android.os.Bundle;
import android.util.Log;
import android.view.View;

import com.renlano.client.android.app.BaseApplication;

import unnamed.IAppService;
import unnamed.ScreenRunnable;
import unnamed.InfocenterCallbacks;
import unnamed.ViewUtilities;

public class AppServiceDialogFragment extends ImmersiveDialogFragment implements InfocenterCallbacks {

    /**
     * Null before the service connects and after it disconnects, so users of this field must check
     * it.
     */
    public IAppService service;

    @Override
    public void onServiceConnected(IAppService service) {
        this.service = service;
    }

    @Override
    public void onServiceDisconnected() {
        this.service = null;
    }

    public final boolean isActivityAlive() {
        Activity activity = getActivity();
        // For a BaseActivity, isActive also requires that the activity is started; other hosts are
        // only checked for finishing.
        if (activity instanceof BaseActivity) {
            return ((BaseActivity) activity).isActive();
        } else if (activity != null) {
            return !activity.isFinishing();
        }
        return false;
    }

    public final BaseApplication getBaseApplication() {
        Activity activity = getActivity();
        // Null for hosts that are not a BaseActivity, so getUserId requires a BaseActivity host
        // with an account.
        return activity instanceof BaseActivity
                ? ((BaseActivity) activity).application
                : null;
    }

    public final long getUserId() {
        return getBaseApplication().getAccount().userId;
    }


    public final boolean canHandlePostedRunnable() {
        Activity activity = getActivity();
        // Returns false, with a log line giving the reason, when the fragment is detached or its
        // activity is finishing.
        if ((activity == null) || activity.isFinishing()) {
            if (activity == null) {
                Log.w(AppServiceDialogFragment.class.getSimpleName(), "Can't handle posted runnable, cuz activity is null");
            } else {
                Log.w(AppServiceDialogFragment.class.getSimpleName(), "Can't handle posted runnable, cuz activity is finishing");
            }
            return false;
        }
        return true;
    }

    public final void postOnUiThread(final Runnable r) {
        // Work posted while the fragment is detached is dropped silently.
        Activity a = getActivity();
        if (a != null) {
            a.runOnUiThread(r);
        }
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        ViewUtilities.setActivityListener(getActivity(), this);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();

        ViewUtilities.clearActivityListener(getActivity(), this);
    }

    @Override
    public final void onDestroyView() {
        super.onDestroyView();

        // The listener is cleared here as well as in onDestroy, so it goes as soon as the view is
        // torn down.
        ViewUtilities.clearActivityListener(getActivity(), this);
    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // Posted to the view so it runs on the UI thread after the current pass, once the new view
        // is attached.
        view.post(new ScreenRunnable(this, 7));
    }
}
