/*
 * Runnable that carries a target, a long, an argument and a string, and acts on them according to
 * its kind code. Kind 0 forwards them to AnalyticsClient.c. Any other kind asks the game
 * fragment's table service to send an invitation, then posts the handling of the response back to
 * the fragment.
 */
package unnamed;

import android.content.Context;
import android.os.RemoteException;

import com.renlano.client.android.fragments.GameFragment;
import com.renlano.client.android.services.gameservice.IInvitationResponse;
import com.vungle.ads.AnalyticsClient;
import com.vungle.ads.internal.protos.Sdk;
import com.vungle.ads.internal.util.LogEntry;

public final class DeferredCallTask implements Runnable {
    public final int kind;
    public final Object target;
    public final long value;
    public final Object argument;
    public final String text;

    public DeferredCallTask(Object target, long value, Object argument, String text, int kind) {
        this.kind = kind;
        this.target = target;
        this.value = value;
        this.argument = argument;
        this.text = text;
    }

    @Override // java.lang.Runnable
    public final void run() {
        switch (this.kind) {
            case 0:
                // For kind 0 the target must be an SDK metric type and the argument a LogEntry, or
                // the casts throw ClassCastException.
                AnalyticsClient.c((Sdk.SDKMetric.SDKMetricType) this.target, this.value, (LogEntry) this.argument, this.text);
                return;
            default:
                GameFragment gameFragment = (GameFragment) this.target;
                long invitationId = this.value;
                Context context = (Context) this.argument;
                String message = this.text;
                // With no table service bound, the task does nothing.
                GameModule service = gameFragment.tableService;
                if (service != null) {
                    try {
                        // A RemoteException from the service call is swallowed, and a null
                        // response also ends the task without posting anything.
                        IInvitationResponse response = service.sendInvitation(invitationId, gameFragment.tableId);
                        if (response != null) {
                            // The response, context and message are handed to DispatchRunnable4
                            // with code 18 and posted through the fragment.
                            gameFragment.post(new DispatchRunnable4(response, context, message, 18));
                            return;
                        }
                        return;
                    } catch (RemoteException ignored) {
                        return;
                    }
                }
                return;
        }
    }
}
