/*
 * Background task that subscribes the tournament info screen to tournament updates while a
 * progress dialog is shown. onPreExecute picks the dialog text from the tab given to the
 * constructor. doInBackground makes the remote call for the tab passed to execute. onPostExecute
 * closes the dialog and refreshes the activity's tabs. The two tabs are read separately and may
 * differ.
 */
package unnamed;

import android.os.AsyncTask;
import android.os.RemoteException;
import android.widget.TextView;

import com.renlano.client.android.app.activities.TournamentInfoActivity;
import com.renlano.client.android.app.base.R;

public final class SubscribeTournamentTask extends AsyncTask<TournamentTab, Integer, Void> {

    public final TournamentInfoActivity activity;
    public final TournamentTab listType;
    public ProgressInfoDialog progressDialog;

    public SubscribeTournamentTask(TournamentInfoActivity activity, TournamentTab listType) {
        this.activity = activity;
        this.listType = listType;
    }

    @Override
    public final Void doInBackground(TournamentTab... params) {
        TournamentInfoActivity activity = this.activity;
        try {
            IAppService appService = activity.appService;
            if (appService != null) {
                // A null tab subscribes the activity's presenter to tournament events. Any other
                // tab sends its integer form along with the activity's tournament id.
                if (params[0] == null) {
                    appService.getTournamentService().subscribeTournamentEvents(activity.tournamentInfoPresenter);
                } else {
                    appService.getTournamentService().notifyTournamentStatus(
                            AppUtils.enumToInt(params[0]), 0, 0, activity.tournamentId);
                }
                publishProgress(2);
            }
        } catch (RemoteException e) {
        }
        // Remote failures were swallowed above, so onPostExecute still runs and refreshes the
        // tabs.
        return null;
    }

    @Override
    public final void onPreExecute() {
        TournamentInfoActivity activity = this.activity;
        // No dialog is created for a finishing activity, so progressDialog stays null, which
        // onPostExecute checks for.
        if (activity.isFinishing()) {
            return;
        }
        progressDialog = new ProgressInfoDialog(activity, R.style.Theme_Dialog_NoFrame);
        // For example, TABLES selects the tables text, while null or any tab other than MEMBERS,
        // TABLES or PRIZES selects the general info text.
        CharSequence info = progressDialog.infoText = activity.getResources().getText(
                this.listType == TournamentTab.MEMBERS ? R.string.progress_subscribe_to_tournament_members_list_info
                        : this.listType == TournamentTab.TABLES ? R.string.progress_subscribe_to_tournament_tables_list_info
                        : this.listType == TournamentTab.PRIZES ? R.string.progress_subscribe_to_tournament_prizes_list_info
                        : R.string.progress_subscribe_to_tournament_info);
        TextView infoTextView = progressDialog.infoTextView;
        // The text is stored on the dialog, and is also set on its view when that view already
        // exists.
        if (infoTextView != null) {
            infoTextView.setText(info);
        }
        progressDialog.show();
    }

    @Override
    public final void onPostExecute(Void result) {
        TournamentInfoActivity activity = this.activity;
        if (activity.isFinishing()) {
            return;
        }
        if (progressDialog != null) {
            progressDialog.dismiss();
        }
        activity.tabHandler.update();
    }

}
