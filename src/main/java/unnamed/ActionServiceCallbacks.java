/*
 * Runs through the service's task runner. run sends one request, chosen by kind. broadcast posts a
 * toast to the app service's handler and then hands this object back to runTask, so the refresh
 * follows.
 */
package unnamed;

import android.widget.Toast;

import com.renlano.client.android.services.action.ActionService;

/**
 * Refresh steps of the action service; kind picks the step.
 * Kind 0 (the gift info refresher) asks the server for the gift info again when run.
 * Kind 1 (the bonus refresher) takes the texts the server pushes about bonuses: broadcast shows
 * the text to the user and loads the bonuses table again on the worker thread.
 */
public final class ActionServiceCallbacks implements Runnable {

    public final ActionService service;
    public final int kind;

    public ActionServiceCallbacks(ActionService service, int kind) {
        this.service = service;
        this.kind = kind;
    }

    @Override
    public final void run() {
        // Any kind other than 0 takes the bonuses-table branch.
        if (kind == 0) {
            service.requestGiftInfo();
        } else {
            service.requestBonusesTable();
        }
    }

    /** Shows the pushed text and refreshes; an empty text only refreshes. */
    public final void broadcast(final String text) {
        if (!StringHelper.isEmpty(text)) {
            // Posting to the handler shows the toast on the handler's thread, whatever thread
            // broadcast runs on.
            service.appService.handler.post(new Runnable() {
                @Override
                public void run() {
                    Toast.makeText(service.appService, text, Toast.LENGTH_LONG).show();
                }
            });
        }
        service.runTask(this);
    }
}
