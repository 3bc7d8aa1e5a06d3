/*
 * Loader callbacks that fetch a user's profile and fill a UserProfileInfoFragment with it.
 * onCreateLoader builds a UserProfileLoader from the fragment's user id, the application's app
 * type and first id, and the service gateway. onLoadFinished stores the result in the fragment and
 * updates its views. The hideProgress flag selects a light refresh. It skips the opening
 * setProgressShown(false, true) call and, on completion, replaces only the profile part and
 * updates only the name, id and avatar, leaving chips, career, game stats, awards and medals
 * unchanged.
 */
package unnamed;

import android.app.Activity;
import android.app.LoaderManager;
import android.content.Loader;
import android.os.Bundle;

import com.renlano.client.android.app.base.R;
import com.renlano.client.android.fragments.UserProfileInfoFragment;
import com.renlano.client.android.services.ProtoParcelable;

public final class UserProfileLoaderCallbacks implements LoaderManager.LoaderCallbacks {
    public final UserProfileInfoFragment fragment;
    /**
     * Set from the constructor's lightRefresh argument and also copied onto each loader created.
     */
    public final boolean hideProgress;
    public final IAppService gateway;

    public UserProfileLoaderCallbacks(UserProfileInfoFragment fragment, boolean lightRefresh, IAppService service) {
        this.fragment = fragment;
        this.hideProgress = lightRefresh;
        this.gateway = service;
    }

    @Override // android.app.LoaderManager.LoaderCallbacks
    public final Loader onCreateLoader(int id, Bundle bundle) {
        UserProfileInfoFragment fragment = this.fragment;
        boolean lightRefresh = this.hideProgress;
        if (!lightRefresh) {
            fragment.setProgressShown(false, true);
        }
        int appType = fragment.getBaseApplication().getAppType();
        // getIds must return at least one element, otherwise this index throws.
        int firstId = fragment.getBaseApplication().getIds()[0];
        Activity activity = fragment.getActivity();
        long userId = fragment.userId;
        UserProfileLoader loader = new UserProfileLoader(activity);
        loader.gateway = this.gateway;
        loader.userId = userId;
        loader.appType = appType;
        loader.firstId = firstId;
        loader.hideProgress = lightRefresh;
        return loader;
    }

    @Override // android.app.LoaderManager.LoaderCallbacks
    public final void onLoadFinished(Loader loader, Object data) {
        ProtoParcelable protoParcelable;
        UserProfileData profileData = (UserProfileData) data;
        UserProfileInfoFragment fragment = this.fragment;
        boolean lightRefresh = this.hideProgress;
        // A light refresh writes into the fragment's existing profileData, so that object must
        // already be set or this line throws NullPointerException.
        if (lightRefresh) {
            fragment.profileData.profile = profileData.profile;
        } else {
            fragment.profileData = profileData;
        }
        UserProfileData current = fragment.profileData;
        // With no profile data or no profile, the not-available label branch runs instead of
        // filling the views.
        if (current != null && (protoParcelable = current.profile) != null) {
            // The profile message's offset_ is shown as the user id and also stored as the view
            // tag; visible_ is passed as the premium flag.
            MessageRecord messageRecord = (MessageRecord) protoParcelable.message;
            fragment.nickView.setText(messageRecord.name_);
            fragment.userIdView.setText(fragment.getString(R.string.profile_your_id, Long.valueOf(messageRecord.offset_)));
            fragment.userIdView.setTag(Long.valueOf(messageRecord.offset_));
            fragment.avatarView.setUserId(messageRecord.offset_);
            fragment.avatarView.setIsPremium(messageRecord.visible_);
            if (!lightRefresh) {
                fragment.updateFriendButton();
                CurrencyAmountMessage currencyAmountMessage = fragment.profileData.chips;
                // When the chips message is absent, -1 is passed to updateChips.
                long chips = -1;
                if (currencyAmountMessage != null) {
                    chips = currencyAmountMessage.amount;
                }
                fragment.updateChips(chips);
                ProtoParcelable career = fragment.profileData.career;
                if (career != null) {
                    UserCareerInfo userCareerInfo = (UserCareerInfo) career.message;
                    fragment.careerLabel.setText(String.valueOf(userCareerInfo.level));
                    // Converts a 0-100 percentage to the drawable level range 0-10000: for
                    // example, progressPercent 45 gives (45 * 10000) / 100 = 4500.
                    fragment.careerLabelProgress.getBackground().setLevel((userCareerInfo.progressPercent * 10000) / 100);
                }
                // Read from the new result, which is the same object as fragment.profileData on
                // this full-refresh path.
                ProtoParcelable gameStats = profileData.gameStats;
                Int32FieldsMessage int32FieldsMessage = gameStats == null ? null : (Int32FieldsMessage) gameStats.message;
                // Each statistic falls back to an empty string when game stats are missing.
                fragment.setFieldText(R.id.playedGames, int32FieldsMessage != null ? Integer.valueOf(int32FieldsMessage.gamesPlayed) : "");
                fragment.setFieldText(R.id.gamesWon, int32FieldsMessage != null ? Integer.valueOf(int32FieldsMessage.gamesWon) : "");
                fragment.setFieldText(R.id.gamesLoose, int32FieldsMessage != null ? Integer.valueOf(int32FieldsMessage.gamesLost) : "");
                fragment.setFieldText(R.id.gamesDraws, int32FieldsMessage != null ? Integer.valueOf(int32FieldsMessage.gamesDrawn) : "");
                // Highest cash shows the chips message's limit, formatted with currency type 1.
                // The field is empty when there is no chips message.
                fragment.setFieldText(R.id.highestCash,
                        currencyAmountMessage == null ? ""
                        : fragment.getString(R.string.profile_highest_cash_value,
                                StringUtils.formatCurrency(fragment.getActivity(), 1, currencyAmountMessage.limit)));
                fragment.setFieldText(R.id.tournamentsPlayed, int32FieldsMessage != null ? Integer.valueOf(int32FieldsMessage.tournamentsPlayed) : "");
                fragment.setFieldText(R.id.tournamentsWon, int32FieldsMessage != null ? Integer.valueOf(int32FieldsMessage.tournamentsWon) : "");
                // Clearing before refilling keeps repeated loads from duplicating awards.
                fragment.awardsAdapter.clearItems();
                ProtoParcelable awards = fragment.profileData.awards;
                if (awards != null) {
                    AwardUserStatisticsResponse awardUserStatisticsResponse = (AwardUserStatisticsResponse) awards.message;
                    // entries and codes are parallel lists: codes.get(i) is the count for
                    // entries.get(i), so codes must be at least as long as entries.
                    for (int i = 0; i < awardUserStatisticsResponse.entries.size(); i++) {
                        ThreadSafeListAdapter threadSafeListAdapter = fragment.awardsAdapter;
                        CacheEntryMessage cacheEntryMessage = (CacheEntryMessage) awardUserStatisticsResponse.entries.get(i);
                        int intValue = ((Integer) awardUserStatisticsResponse.codes.get(i)).intValue();
                        AwardItem awardItem = new AwardItem();
                        awardItem.award = cacheEntryMessage;
                        awardItem.count = intValue;
                        threadSafeListAdapter.addItem(awardItem);
                    }
                }
                // Medals follow the same clear-then-refill rule and parallel-list layout as
                // awards.
                fragment.medalsAdapter.clearItems();
                ProtoParcelable medals = fragment.profileData.medals;
                if (medals != null) {
                    AwardUserStatisticsResponse medalsResponse = (AwardUserStatisticsResponse) medals.message;
                    for (int i = 0; i < medalsResponse.entries.size(); i++) {
                        ThreadSafeListAdapter medalsAdapter = fragment.medalsAdapter;
                        CacheEntryMessage cacheEntryMessage = (CacheEntryMessage) medalsResponse.entries.get(i);
                        int intValue = ((Integer) medalsResponse.codes.get(i)).intValue();
                        AwardItem awardItem = new AwardItem();
                        awardItem.award = cacheEntryMessage;
                        awardItem.count = intValue;
                        medalsAdapter.addItem(awardItem);
                    }
                }
            }
        } else {
            // Passes View.VISIBLE (0) and View.GONE (8) to setSiblingVisibility for the
            // not-available label.
            ViewUtilities.setSiblingVisibility(fragment.notAvailableLabel, 0, 8);
        }
        // setProgressShown(true, ...) ends every load; its second argument is true only while the
        // fragment is resumed.
        if (fragment.isResumed()) {
            fragment.setProgressShown(true, true);
        } else {
            fragment.setProgressShown(true, false);
        }
    }

    /**
     * Nothing is released on reset; the fragment keeps the last data it was given.
     */
    @Override // android.app.LoaderManager.LoaderCallbacks
    public final void onLoaderReset(Loader loader) {
    }
}
