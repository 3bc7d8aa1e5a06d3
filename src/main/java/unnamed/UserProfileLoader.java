/*
 * Runs the service calls one after another on the loader's background thread and gathers the
 * results into one UserProfileData. The profile comes first; then, unless hideProgress is set,
 * chips, career, statistics and privacy properties follow. The caller must set gateway, userId,
 * appType, firstId and hideProgress before the load starts, since they are read as plain fields.
 * The profile service obtained at the start is reused for the privacy properties at the end.
 */
package unnamed;

import android.content.Context;
import android.os.RemoteException;
import android.util.Log;

import com.renlano.client.android.services.money.IMoneyAccountRecord;

import java.util.ArrayList;

/**
 * Loads what the profile screen shows of one user from the app's services, in the background.
 * hideProgress asks only for the profile (a light refresh). Each part has its own try, so a
 * failed call leaves only its own field null; the result is null without the gateway.
 */
public final class UserProfileLoader extends AsyncLoader {
    private static final String TAG = "UserProfileLoader";

    public IAppService gateway;
    public long userId;
    /** The application's game id, which the statistics service takes as the season. */
    public int appType;
    /** The application's first game kind id. */
    public int firstId;
    public boolean hideProgress;

    public UserProfileLoader(Context context) {
        super(context);
    }

    @Override
    public final Object loadInBackground() {
        // Read once into a local, so the whole load uses the same gateway even if the field is
        // replaced meanwhile.
        IAppService service = this.gateway;
        if (service == null) {
            return null;
        }
        UserProfileData data = new UserProfileData();
        // Declared outside the try so the privacy step can reuse it; it stays null if getting the
        // service threw.
        UserProfileService profileService = null;
        try {
            profileService = service.getUserProfileService();
            if (profileService != null) {
                // A reload (the screen forces one after the edit screen's change) asks the server
                // past the service's cache; the first load may take the cached profile.
                data.profile = profileService.getUserProfile(userId, result != null);
            }
        } catch (RemoteException e) {
            Log.w(TAG, "Can't load the profile of user #" + userId, e);
        }
        // A light refresh returns here with only the profile set; every other field stays null.
        if (hideProgress) {
            return data;
        }
        try {
            MoneyService money = service.getMoneyService();
            // With no money service, or no records, chips stays null.
            ArrayList<IMoneyAccountRecord> records = money == null ? null : money.getAccountRecords(userId);
            if (records != null) {
                for (IMoneyAccountRecord record : records) {
                    CurrencyAmountMessage amount = record.message;
                    // The profile shows the chips account; other currencies are left out.
                    if (amount != null && amount.type == CurrencyType.CHIPS) {
                        data.chips = amount;
                        // The first chips record wins; any later ones are ignored.
                        break;
                    }
                }
            }
        } catch (RemoteException e) {
            Log.w(TAG, "Can't load the chips of user #" + userId, e);
        }
        try {
            CareerService career = service.getUserCareerService();
            if (career != null) {
                data.career = career.getUserCareer(firstId, userId, false);
            }
        } catch (RemoteException e) {
            Log.w(TAG, "Can't load the career of user #" + userId, e);
        }
        try {
            PlayerStatisticsService statistics = service.getPlayerStatisticsService();
            // The three statistics calls share one try: if the first throws, awards and medals
            // stay null too, and if the awards call throws, gameStats is kept.
            if (statistics != null) {
                data.gameStats = statistics.getPlayerStatistics(firstId, appType, userId, false);
                // Kind 0 asks for the plain awards, kind 1 for the career medals.
                data.awards = statistics.getAwardUserStatistics(firstId, 0, userId);
                data.medals = statistics.getAwardUserStatistics(firstId, 1, userId);
            }
        } catch (RemoteException e) {
            Log.w(TAG, "Can't load the statistics of user #" + userId, e);
        }
        try {
            // Without the profile service the privacy properties stay null, with no second attempt
            // to get that service.
            if (profileService != null) {
                data.privacyProperties = profileService.getUserPrivacyProperties(userId);
            }
        } catch (RemoteException e) {
            Log.w(TAG, "Can't load the privacy properties of user #" + userId, e);
        }
        return data;
    }
}
