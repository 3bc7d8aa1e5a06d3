/*
 * Runs one remote getTableCreationParameters call off the main thread, using the domainId, request
 * and gameService fields set on the loader beforehand.
 */
package unnamed;

import android.content.Context;
import android.os.RemoteException;
import android.util.Log;

import java.util.List;

/**
 * Loads, in the background, the parameters a new cash table of the domain may take. request
 * narrows the query and may be null for all parameters. The result is the service's response, or
 * null when the service is missing or the call failed.
 */
public final class TableCreationParametersLoader extends AsyncLoader {
    /**
     * These fields are read when the load runs, so changes made before then apply to the next
     * load.
     */
    public int domainId;
    public List request;
    public GameModule gameService;

    public TableCreationParametersLoader(Context context) {
        super(context);
    }

    @Override
    public final Object loadInBackground() {
        // Read once, so that the null check and the call use the same service.
        GameModule service = this.gameService;
        if (service == null) {
            return null;
        }
        try {
            return service.getTableCreationParameters(domainId, request);
        } catch (RemoteException e) {
            Log.w("TableCreationParametersLoader", "Can't request table creation parameters", e);
            return null;
        }
    }
}
