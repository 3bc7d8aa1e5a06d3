package unnamed;

import android.content.Context;
import android.os.IInterface;
import android.os.RemoteException;

import com.renlano.client.android.services.ProtoParcelable;
import com.renlano.client.android.services.gameservice.ITableInfo;

import java.util.ArrayList;

/**
 * loaderType selects the work: 0 loads one user's record and career (TableLoadResult), 1 collects
 * ITableInfo entries.
 * The Context-only constructor selects 0 and leaves service null, so an empty result comes back
 * unless service is assigned first.
 */
public final class GameTableLoader extends BaseContextView
{
    public final int loaderType;
    public IInterface service;
    public long tableId;
    public int gameId;

    public GameTableLoader(Context context)
    {
        super(context);
        loaderType = 0;
    }

    @Override
    public final Object loadInBackground() {
        switch(loaderType){
        case 0:
        {
            long tableId = this.tableId;
            TableLoadResult loadResult = new TableLoadResult();
            // Mode 0 looks a user up by id through the app service: the search reply, then the
            // user's career in game gameId.
            IAppService tableService = (IAppService) service;
            if (tableService != null)
            {
                try {
                    UserProfileService profiles = tableService.getUserProfileService();
                    ProtoParcelable parcelable = profiles == null ? null : profiles.findUserById(tableId);
                    PayloadEnvelope found = parcelable == null ? null : (PayloadEnvelope) parcelable.message;
                    CareerService careers = tableService.getUserCareerService();
                    // Data is read only for a present reply with a valid status. table is set
                    // before details, so a failing career call leaves table filled and details
                    // empty.
                    if (found != null && found.payload != null && ProtoUtils.isValidStatus(found.payload.status))
                    {
                        loadResult.table = found.extras;
                        loadResult.details = careers == null ? null : careers.getUserCareer(gameId, tableId, true);
                    }
                } catch (RemoteException e) {
                    // the result stays empty when the service call fails
                }
            }
            return loadResult;
        }
        default:
        {
            // Stays null if anything fails before the list is created, for example in getPlayerIds
            // or the cast.
            ArrayList list = null;
            try {
                GameModule gameModule = (GameModule) service;
                long tableId = this.tableId;
                long tlbIds[] = gameModule.getPlayerTableIds(gameId, tableId);
                list = new ArrayList<ITableInfo>(tlbIds.length);

                for (long tlbId : tlbIds)
                {
                    // Entries whose lookup returns null are skipped, so the list can be shorter
                    // than the id array.
                    ITableInfo tblInfo = ((GameModule) service).getTableInfo(tlbId, false, false, false);
                    if (tblInfo != null)
                        list.add(tblInfo);
                }
            } catch (Exception e) {
                // whatever was collected before the failure is returned
            }
            return list;
        }
        }
    }

    /**
     * This constructor selects mode 1 and supplies everything that mode needs.
     */
    public GameTableLoader(Context context, GameModule loaderModule, int gameId1, long tblId)
    {
        super(context);
        loaderType = 1;
        service = loaderModule;
        tableId = tblId;
        gameId = gameId1;
    }
}
