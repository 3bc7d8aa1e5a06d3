/*
 * Runs on the loader's background thread. It asks the app service for the statistics service, then
 * fetches one record per category id in array order and collects the non-null ones into a list. A
 * RemoteException at any point throws away what was gathered and yields null.
 */
package unnamed;

import android.content.Context;
import android.os.RemoteException;
import android.util.Log;

import java.util.ArrayList;

/**
 * Loads a player's statistics of one season, one record per category asked for. A category whose
 * record cannot be read is left out; without the service or the statistics service the result is
 * null.
 */
public final class StatisticsLoader extends AsyncLoader {

    public IAppService service;
    public long userId;
    public int seasonId;
    public int[] categoryIds;

    public StatisticsLoader(Context context) {
        super(context);
    }

    @Override
    public final Object loadInBackground() {
        IAppService appService = this.service;
        // The caller sets the fields before loading starts; a missing service or category array
        // gives null rather than an empty list.
        if (appService == null || categoryIds == null) {
            return null;
        }
        try {
            PlayerStatisticsService statistics = appService.getPlayerStatisticsService();
            if (statistics == null) {
                return null;
            }
            // Sized for every category, but the list can end up shorter because missing records
            // are skipped; an empty array yields an empty list.
            ArrayList records = new ArrayList(categoryIds.length);
            for (int categoryId : categoryIds) {
                Object record = statistics.getPlayerStatistics(categoryId, seasonId, userId, false);
                if (record != null) {
                    records.add(record);
                }
            }
            return records;
        } catch (RemoteException e) {
            Log.w("StatisticsLoader", "Can't load statistics of " + userId, e);
            return null;
        }
    }
}
