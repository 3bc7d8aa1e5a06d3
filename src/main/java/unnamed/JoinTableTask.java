/*
 * Runs a table sit-down request off the main thread and reports failure with a toast. The static
 * execute helper reuses a running task, or builds a fresh one when none exists or the last one
 * finished, then passes the table id, a fixed -1 and the flag as positional params. doInBackground
 * calls sitDown, asks for a table password when a failed result carries its flag, and records any
 * error text. onPostExecute shows that text and notifies the callback, but only if the activity is
 * not finishing.
 */
package unnamed;

import android.app.Activity;
import android.os.AsyncTask;
import android.os.RemoteException;
import android.util.Log;

import com.renlano.client.android.app.base.R;
import com.renlano.client.android.services.gameservice.IOperationResult;

public final class JoinTableTask extends AsyncTask {
    public Activity activity;
    public JoinCallback callback;
    public String errorMessage;
    public GameModule service;
    public boolean showErrorOnFailure;
    public long tableId;

    public static JoinTableTask execute(JoinTableTask joinTableTask, long tableId, Activity activity, GameModule gameModule, JoinCallback joinCallback, boolean joinFlag) {
        // A task that is already running is returned untouched: its callback is not replaced and
        // no second request starts.
        if (joinTableTask != null && joinTableTask.getStatus() == AsyncTask.Status.RUNNING) {
            return joinTableTask;
        }
        // A PENDING task passed in is kept and reused, so its activity, service and flag stay as
        // first set; only the callback changes below.
        if (joinTableTask == null || joinTableTask.getStatus() == AsyncTask.Status.FINISHED) {
            joinTableTask = new JoinTableTask();
            joinTableTask.showErrorOnFailure = true;
            joinTableTask.activity = activity;
            joinTableTask.service = gameModule;
        }
        joinTableTask.callback = joinCallback;
        // Order matters: doInBackground reads index 0 as Long, index 1 as Integer (the autoboxed
        // -1 here) and index 2 as Boolean.
        Object[] params = {Long.valueOf(tableId), -1, Boolean.valueOf(joinFlag)};
        joinTableTask.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR, params);
        return joinTableTask;
    }

    @Override
    public final Object doInBackground(Object[] params) {
        GameModule gameModule = this.service;
        boolean joined = false;
        this.tableId = ((Long) params[0]).longValue();
        int intValue = ((Integer) params[1]).intValue();
        boolean booleanValue = ((Boolean) params[2]).booleanValue();
        try {
            IOperationResult result = gameModule != null ? gameModule.sitDown(intValue, this.tableId, booleanValue) : null;
            if (!TableListConnector.isResultSuccess(result)) {
                // When sitDown fails but flags its result, a password is requested; a null reply
                // turns the failure toast off.
                if (result != null && result.flag) {
                    IOperationResult requestTablePassword = TableListConnector.requestTablePassword(this.tableId, this.activity, gameModule);
                    if (requestTablePassword == null) {
                        this.showErrorOnFailure = false;
                    } else if (!TableListConnector.isResultSuccess(requestTablePassword)) {
                        this.errorMessage = requestTablePassword.message.message;
                    } else {
                        joined = true;
                    }
                } else if (result != null) {
                    this.errorMessage = result.message.message;
                }
            } else {
                joined = true;
            }
        } catch (RemoteException e) {
            Log.e("v24", "Can't join table with id " + this.tableId, e);
        }
        return Boolean.valueOf(joined);
    }

    @Override
    public final void onPostExecute(Object result) {
        Boolean joined = (Boolean) result;
        Activity activity = this.activity;
        if (!activity.isFinishing()) {
            if (!Boolean.TRUE.equals(joined) && this.showErrorOnFailure) {
                String message = this.errorMessage;
                if (StringUtils.isEmpty(message)) {
                    message = activity.getString(R.string.table_join_failed);
                }
                AppUtils.makeStyledToast(activity, message, 1).show();
            }
            JoinCallback joinCallback = this.callback;
            if (joinCallback != null) {
                joinCallback.onJoinFinished();
            }
        }
    }

    @Override
    public final void onPreExecute() {
        this.activity.isFinishing();
    }
}
