/*
 * Groups three service responses, action bonuses, career level bonuses and user career, so they
 * travel as one value; toString prints careerInfo first, not in field order.
 */
package unnamed;

import com.renlano.client.android.services.action.IBonusesTableResponse;
import com.renlano.client.android.services.usercareer.ICareerLevelBonusesTableResponse;
import com.renlano.client.android.services.usercareer.IUserCareerResponse;

public final class BonusesData {
    public IBonusesTableResponse actionBonusesInfo;
    public ICareerLevelBonusesTableResponse levelBonusesInfo;
    public IUserCareerResponse careerInfo;

    @Override
    public String toString() {
        return "BonusesData{" +
                "careerInfo=" + this.careerInfo +
                ", actionBonusesInfo=" + this.actionBonusesInfo +
                ", levelBonusesInfo=" + this.levelBonusesInfo +
                '}';
    }
}
