package com.renlano.client.android.app.activities;

import android.app.DialogFragment;
import android.app.Fragment;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.os.RemoteException;
import android.util.Log;

import unnamed.DialogCallback;

/**
 * Shows one dialog that the app service queued while the app was in the background or busy: the
 * dialog fragment's class and arguments come in the intent. The dialog closes by itself when its
 * lifetime is over, and the activity finishes with it.
 */
public class PendingDialogActivity extends BaseAppServiceActivity implements DialogInterface.OnDismissListener {
    public DialogFragment dialog;

    /** Closes the dialog when its lifetime is over. */
    public final Runnable expireTask = new Runnable() {
        @Override
        public void run() {
            if (isFinishing()) {
                return;
            }
            try {
                if (canDismissDialog()) {
                    dialog.dismiss();
                } else {
                    finish();
                }
            } catch (IllegalStateException e) {
                // the state is saved already; the activity goes away instead
                finish();
            }
        }
    };

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Intent intent = getIntent();
        if (savedInstanceState != null) {
            // After recreation the fragment manager has the dialog again.
            dialog = (DialogFragment) getFragmentManager().findFragmentByTag("pending_dialog");
            if (dialog instanceof DialogCallback) {
                ((DialogCallback) dialog).onPendingDialog(this);
            }
            return;
        }
        // The app service puts the dialog's class itself into the intent.
        Class<?> dialogClass = (Class<?>) intent.getSerializableExtra("dialogFragmentClass");
        if (dialogClass == null) {
            finish();
            return;
        }
        String className = dialogClass.getName();
        Bundle params = intent.getBundleExtra("dialogFragmentParams");
        try {
            dialog = (DialogFragment) Fragment.instantiate(this, className, params);
        } catch (RuntimeException e) {
            Log.e("PendingDialogActivity", "Can't create dialog " + className, e);
            finish();
            return;
        }
        // The dialog reports its dismissal back through this activity.
        if (dialog instanceof DialogCallback) {
            ((DialogCallback) dialog).onPendingDialog(this);
        }
        dialog.show(getFragmentManager(), "pending_dialog");
        long lifetimeLeft = intent.getLongExtra("dialogLifetimeLeft", 0L);
        if (lifetimeLeft > 0L && lifetimeLeft < Long.MAX_VALUE / 2) {
            uiHandler.postDelayed(expireTask, lifetimeLeft);
        }
    }

    @Override
    public void onDestroy() {
        if (uiHandler != null) {
            uiHandler.removeCallbacks(expireTask);
        }
        // A screen recreated for a configuration change shows the same dialog again.
        if (appService != null && !isChangingConfigurations()) {
            try {
                // The queue's next dialog may show now.
                appService.onPendingDialogClosed();
            } catch (RemoteException e) {
                // the service is gone, and its queue with it
            }
        }
        super.onDestroy();
    }

    /** The dialog can be closed now: it is showing and the activity can still change its state. */
    public final boolean canDismissDialog() {
        return dialog != null && dialog.isAdded() && isActive();
    }

    @Override
    public final void onDismiss(DialogInterface dialogInterface) {
        if (!isFinishing()) {
            finish();
        }
    }
}
