/*
 * Gathers three tables for a career level screen in loadInBackground: action bonuses from the
 * action service, and the user's career and the level bonuses from the career service. Each remote
 * call has its own try block, so a failure is logged and leaves just that field of the result
 * unset while the later calls still run. The result is always a new data holder and never null.
 */
package unnamed;

import android.os.RemoteException;
import android.util.Log;

import com.renlano.client.android.app.activities.CareerLevelBonusesActivity;

public final class CareerLevelBonusesLoader extends AsyncLoader {
    public final ActionService bonusService;
    public final CareerService careerService;
    public final int levelId;
    public final long userId;

    public CareerLevelBonusesLoader(CareerLevelBonusesActivity careerLevelBonusesActivity, ActionService actionService, CareerService careerService, long userId, int levelId) {
        super(careerLevelBonusesActivity);
        this.bonusService = actionService;
        this.careerService = careerService;
        this.userId = userId;
        this.levelId = levelId;
    }

    @Override
    public final Object loadInBackground() {
        BonusesData bonusesData = new BonusesData();
        ActionService actionService = this.bonusService;
        // Without both services nothing is requested and an empty holder is returned.
        if (actionService != null && this.careerService != null) {
            try {
                bonusesData.actionBonusesInfo = actionService.getBonusesTable();
            } catch (RemoteException e) {
                Log.e("CareerLevelBonusesActivity", "Can't request action bonuses", e);
            }
            try {
                // The level id comes first and the user id second here, the reverse of the
                // constructor's order.
                bonusesData.careerInfo = this.careerService.getUserCareer(this.levelId, this.userId, true);
            } catch (RemoteException e2) {
                Log.e("CareerLevelBonusesActivity", "Can't request user career info", e2);
            }
            try {
                bonusesData.levelBonusesInfo = this.careerService.getLevelBonusesTable();
            } catch (RemoteException e3) {
                Log.e("CareerLevelBonusesActivity", "Can't request career level bonuses", e3);
            }
        }
        return bonusesData;
    }
}
