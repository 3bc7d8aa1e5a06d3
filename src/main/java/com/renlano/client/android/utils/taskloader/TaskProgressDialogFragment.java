/*
 * Concrete progress dialog that forwards cancellation and results to an optional callbacks
 * consumer by posting runnables to a Handler bound to the thread that built the fragment. It also
 * starts an optional task controller when the dialog is shown and stops it on dismissal.
 */
package com.renlano.client.android.utils.taskloader;

import android.os.Handler;

import unnamed.AsyncLoader;
import unnamed.DispatchRunnable5;
import unnamed.MultiTaskRunnable;
import unnamed.ReadyConsumer;
import unnamed.TaskController;

public class TaskProgressDialogFragment extends AbstractTaskProgressDialogFragment<Object> {

    public ReadyConsumer callbacks;
    public final Handler callbackHandler = new Handler();

    public TaskController taskController;

    public TaskProgressDialogFragment() {
    }

    public TaskProgressDialogFragment(AsyncLoader taskLoader, String message) {
        super(taskLoader, message);
    }

    @Override
    public final void onTaskCancelled() {
        // Nothing is delivered when no consumer is set. Posting defers delivery until the current
        // fragment callback has returned.
        if (callbacks != null) {
            callbackHandler.post(new DispatchRunnable5(this, 14));
        }
    }

    @Override
    public final void onLoadResult(Object result) {
        if (callbacks != null) {
            callbackHandler.post(new MultiTaskRunnable(14, this, result));
        }
    }

    @Override
    public final void beforeDismiss() {
        // A null controller is skipped, so dismissal works without one.
        if (taskController != null) {
            taskController.stop();
        }
    }

    @Override
    public final void onDialogShown() {
        if (taskController != null) {
            taskController.start();
        }
    }

}
