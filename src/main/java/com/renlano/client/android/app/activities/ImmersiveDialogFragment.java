/*
 * A DialogFragment base that builds an ImmersiveDialog with the fragment's theme and dismisses
 * itself from onClick. show catches the IllegalStateException super.show can throw once state is
 * saved, logs a message with the class and tag plus the exception to crash reporting, and then
 * adds the fragment with a commit that allows state loss so the dialog still appears.
 */
package com.renlano.client.android.app.activities;

import android.app.Dialog;
import android.app.DialogFragment;
import android.app.FragmentManager;
import android.app.FragmentTransaction;
import android.os.Bundle;
import android.view.View;

import unnamed.CrashReporter;
import unnamed.CrashlyticsHandle;
import unnamed.ImmersiveDialog;
import unnamed.PostedCallbackRunnable;
import unnamed.SerialExecutor;

public class ImmersiveDialogFragment extends DialogFragment {

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        return new ImmersiveDialog(getActivity(), getTheme());
    }

    public void onClick(View v) {
        dismiss();
    }

    @Override
    public final void show(FragmentManager manager, String tag) {
        try {
            super.show(manager, tag);
        } catch (IllegalStateException e) {
            CrashlyticsHandle crashlyticsHandle = CrashlyticsHandle.getInstance();
            String message = "class=" + getClass().getSimpleName() + " tag=" + tag;
            // Write the message to the crash log with its offset from the start time
            CrashReporter core = crashlyticsHandle.core;
            // Log time is milliseconds since the crash reporter's start time.
            long timestamp = System.currentTimeMillis() - core.startTime;
            core.workers.common.submit(
                    new PostedCallbackRunnable(core, timestamp, message, 0));
            CrashlyticsHandle.getInstance().recordException(e);
            // Same add that super.show performs, but committed with commitAllowingStateLoss so it
            // does not throw again.
            FragmentTransaction ft = manager.beginTransaction();
            ft.add(this, tag);
            ft.commitAllowingStateLoss();
        }
    }

    /**
     * Dismisses without throwing when called after the activity saved its state.
     */
    public void dismissSafely() {
        dismissAllowingStateLoss();
    }

}
