package unnamed;

import android.content.Context;
import android.os.RemoteException;
import android.util.Log;

/**
 * Claims the league award of the account (kind 0, the only one in use): the career service
 * hands out the award and answers with the pickup's result, or null when the request failed.
 */
public final class LeagueStateClaimTask extends AsyncLoader {

    public final IAppService service;
    public final int accountId;
    public final int kind;

    public LeagueStateClaimTask(Context context, IAppService service, int accountId, int kind) {
        super(context);
        this.service = service;
        this.accountId = accountId;
        this.kind = kind;
    }

    @Override
    public final Object loadInBackground() {
        // Null comes back for a missing app service, a missing career service and a
        // RemoteException alike, so the caller cannot tell these cases apart. Runtime exceptions
        // are not caught.
        if (service == null) {
            return null;
        }
        try {
            CareerService career = service.getUserCareerService();
            return career != null ? career.getLeagueAwardPickup(accountId) : null;
        } catch (RemoteException e) {
            Log.w("LeagueStateClaimTask", "Can't claim the league award", e);
            return null;
        }
    }
}
