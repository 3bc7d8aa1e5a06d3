/*
 * Background loader whose public fields must all be set before it starts; loadInBackground hands
 * them to the tournament service in one call.
 */
package unnamed;

import android.content.Context;
import android.os.RemoteException;

/**
 * Registers the user in a round of a composite (career) tournament. The result is TRUE once the
 * request went out; FALSE when the tournament service is missing or failed. The round's outcome
 * reaches resultListener.
 */
public final class CompositeRoundRegistrationLoader extends AsyncLoader {
    public int clientTypeId;
    public int gameId;
    public String tournamentKey;
    public int roundNumber;
    public RoundRegistrationResultListener resultListener;
    public TournamentService tournamentService;

    public CompositeRoundRegistrationLoader(Context context) {
        super(context);
    }

    @Override
    public final Object loadInBackground() {
        // Copied to a local so the null check and the call use the same reference.
        TournamentService service = this.tournamentService;
        if (service == null) {
            return Boolean.FALSE;
        }
        try {
            // The argument order differs from the field order: roundNumber goes before
            // tournamentKey. Only RemoteException becomes FALSE; any other exception leaves the
            // method.
            service.registerCompositeRoundRegistration(clientTypeId, gameId, roundNumber, tournamentKey, resultListener);
            return Boolean.TRUE;
        } catch (RemoteException e) {
            return Boolean.FALSE;
        }
    }
}
