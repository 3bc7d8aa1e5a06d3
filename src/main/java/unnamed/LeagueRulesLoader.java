/*
 * Background loader with two modes. The first fetches league types for one type id from the user
 * career service obtained when the loader is built. The second asks the money service for
 * operation records.
 */
package unnamed;

import android.content.Context;
import android.os.IInterface;
import android.os.RemoteException;

import com.renlano.client.android.app.activities.LeagueRulesActivity;

public final class LeagueRulesLoader extends AsyncLoader {
    public int typeId;
    public final int mode;
    public IInterface service;

    public LeagueRulesLoader(LeagueRulesActivity context, IAppService cs, int typeId) {
        super(context);
        this.mode = 0;
        this.typeId = typeId;
        try {
            // A RemoteException here leaves service null, so loadInBackground then returns null
            // without calling anything.
            service = cs.getUserCareerService();
        } catch (RemoteException ex) {}
    }

    public LeagueRulesLoader(Context context) {
            super(context);
            this.mode = 1;
    }

    @Override
    public final Object loadInBackground() {
        Object result = null;
        switch (mode) {
        case 0:
        if (service != null) {
            try {
                // Mode 0 needs service to be the career service; a RemoteException is printed and
                // the result stays null.
                result = ((CareerService)service).getLeagueTypes(typeId);
            } catch (RemoteException e) {
                e.printStackTrace();
            }
        }
        break;
        default:
            // In this mode service is expected to hold an IAppService; the second constructor
            // never sets it, so the load yields null until it is assigned.
            IAppService cs = (IAppService) service;
            if (cs != null) {
                try {
                    MoneyService moneyService = cs.getMoneyService();
                    if (moneyService != null) {
                        // typeId is only set by the first constructor, so in this mode it keeps
                        // its default of 0.
                        result = moneyService.getOperationRecords(typeId);
                    }
                } catch (RemoteException e) {
                }
            }
    }
        return result;
    }
}
