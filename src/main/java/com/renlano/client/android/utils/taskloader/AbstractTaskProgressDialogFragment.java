/*
 * Shows a progress dialog while a retained AsyncLoader runs, and hands the loader's result or a
 * cancellation to hooks that subclasses implement. The argument constructor stores the loader and
 * message and assigns a loader id. onActivityCreated then registers the fragment as LoaderManager
 * callbacks under that id, and onCreateLoader returns the stored loader. onLoadFinished passes the
 * result to onLoadResult and posts a finishing runnable through the handler, while onCancel
 * cancels the load and calls onTaskCancelled. onDismiss calls beforeDismiss first, and
 * onDialogShown is a further hook left empty here.
 */
package com.renlano.client.android.utils.taskloader;

import android.app.Dialog;
import android.app.LoaderManager;
import android.content.DialogInterface;
import android.content.Loader;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.renlano.client.android.app.activities.ImmersiveDialogFragment;
import com.renlano.client.android.app.base.R;

import unnamed.AsyncLoader;
import unnamed.CrashReporter;
import unnamed.CrashlyticsHandle;
import unnamed.DialogShowListener;
import unnamed.FinishRunnable;
import unnamed.PostedCallbackRunnable;
import unnamed.SerialExecutor;
import unnamed.TypedMessageHandler;
import unnamed.ViewUtilities;

public abstract class AbstractTaskProgressDialogFragment<T> extends ImmersiveDialogFragment implements
        LoaderManager.LoaderCallbacks<T> {

    /**
     * Null only when the no-argument constructor built the fragment, and onCreate dismisses such
     * an instance.
     */
    public final AsyncLoader taskLoader;
    public int loaderId;
    /**
     * Static counter starting at 22. Each argument constructor takes the current value and
     * increments it, so fragments created in one process get distinct loader ids (22, 23, ...).
     */
    public static int nextLoaderId = 22;
    public TextView messageView;
    public final TypedMessageHandler handler = new TypedMessageHandler(this, 0);

    /**
     * With no loader this instance cannot run a task, so onCreate dismisses it and logs the event.
     */
    public AbstractTaskProgressDialogFragment() {
        taskLoader = null;
    }

    public AbstractTaskProgressDialogFragment(AsyncLoader taskLoader, String message) {
        if (taskLoader == null) {
            throw new NullPointerException();
        }
        this.taskLoader = taskLoader;
        Bundle args = new Bundle();
        args.putString("message", message);
        setArguments(args);
        loaderId = nextLoaderId++;
        // The loader and id live in fields rather than in the arguments bundle, so the instance is
        // retained across configuration changes to keep them.
        setRetainInstance(true);
    }

    public abstract void onTaskCancelled();
    public abstract void onLoadResult(T result);

    @Override
    public final void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        LoaderManager lm = getLoaderManager();
        Loader<T> loader = lm.getLoader(loaderId);
        // Both branches call initLoader. For an id that already exists, LoaderManager reuses that
        // loader and reattaches these callbacks instead of calling onCreateLoader.
        if (loader != null) {
            lm.initLoader(loaderId, null, this);
        } else {
            getLoaderManager().initLoader(loaderId, null, this);
        }
    }

    @Override
    public final void onCancel(DialogInterface dialog) {
        super.onCancel(dialog);
        taskLoader.cancelLoad();
        onTaskCancelled();
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        // The style has to be set before the dialog is created.
        setStyle(STYLE_NO_FRAME, R.style.Theme_Dialog_NoFrame);
        super.onCreate(savedInstanceState);

        if (taskLoader == null) {
            dismiss();
            // Record the dismissal in the crash reporter's log
            CrashReporter core = CrashlyticsHandle.getInstance().core;
            // The log entry's time is measured from the reporter's start time, not as wall-clock
            // time.
            long timestamp = System.currentTimeMillis() - core.startTime;
            core.workers.common
                    .execute(new PostedCallbackRunnable(core, timestamp,
                    "Dismissing TaskProgressDialogFragment created by default constructor (Android OS)", 0));
        }
    }

    @Override
    public final Loader<T> onCreateLoader(int id, Bundle args) {
        // AsyncLoader is a Loader<Object>; the fragment's T is what its task delivers.
        return (Loader<T>) (Loader) taskLoader;
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflating against a throwaway FrameLayout with attach set to false resolves layout
        // params without adding the view to any parent.
        View view = inflater.inflate(R.layout.progress_dialog, new FrameLayout(inflater.getContext()), false);
        String message = getArguments().getString("message");
        TextView txtMessage = messageView = (TextView) view.findViewById(R.id.textMessage);
        ViewUtilities.setTextOrHide(txtMessage, message);
        Dialog dlg = getDialog();
        // Back presses and touches outside do not cancel the dialog.
        dlg.setCancelable(false);
        dlg.setCanceledOnTouchOutside(false);
        dlg.setOnShowListener(new DialogShowListener(this, dlg));
        // Neither flag is set by the constructor, so both read false unless a caller adds them. A
        // disabled UI hides the content and removes dimming while the dialog stays up.
        if (getArguments().getBoolean("is_ui_disabled")) {
            view.setVisibility(View.INVISIBLE);
            dlg.getWindow().clearFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
        }
        if (getArguments().getBoolean("keepScreenOn")) {
            view.setKeepScreenOn(true);
        }
        return view;
    }

    @Override
    public final void dismiss() {
        // When the fragment has no fragment manager, the call does nothing.
        if (getFragmentManager() != null) {
            super.dismiss();
        }
    }

    @Override
    public final void onDismiss(DialogInterface dialog) {
        beforeDismiss();
        super.onDismiss(dialog);
    }

    @Override
    public final void onLoadFinished(Loader<T> loader, T taskResult) {
        // The result hook runs synchronously, before the posted finishing runnable.
        onLoadResult(taskResult);
        // Finish later through the handler
        handler.post(new FinishRunnable(this, 2));
    }

    @Override
    public final void onLoaderReset(Loader<T> loader) {
    }

    public void beforeDismiss() {
    }

    public void onDialogShown() {
    }

}
