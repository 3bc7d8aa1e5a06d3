/*
 * Binds ranked-standings rows. bindView casts each item to GarlandState and hands it to bindRow,
 * which fills in the rank, avatar, name, career level and formatted league points. bindRow also
 * hides the last row's divider, enables only the row whose userId matches the binder's own, and
 * shows a league icon and a top-three award. The services and league are public fields set after
 * construction and read at bind time, so rows bound earlier receive null services and show no icon
 * or award.
 */
package unnamed;

import android.view.View;
import android.widget.ImageView;

import com.renlano.client.android.app.activities.BaseAppServiceActivity;
import com.renlano.client.android.app.base.R;
import com.renlano.client.android.views.AvatarView;
import com.renlano.client.android.views.AwardInfoView;
import com.renlano.client.android.views.UserCareerLevelView;

public class BaseViewBinder extends ThreadSafeListAdapter {

    /**
     * Compared with each row's userId; only the matching row is enabled.
     */
    public final long userId;
    /**
     * Resource lookup taken from the activity's application; it turns the league's iconName into a
     * drawable id.
     */
    public final ResourceRegistry formats;
    public IImageService imageService;
    public CareerService careerService;
    public PlayerStatisticsService playerStatisticsService;
    /**
     * Null until set; while null, every row gets icon id 0 and a null award name.
     */
    public LeagueType league;

    public BaseViewBinder(BaseAppServiceActivity activity, long userId, int rowId) {
        super(activity, rowId);
        this.userId = userId;
        formats = activity.application.getResourceRegistry();
    }

    @Override
    public void bindView(View view, int position, Object viewBinderData) {
        GarlandState viewBinderData2 = (GarlandState) viewBinderData;
        bindRow(view, viewBinderData2, position);
    }

    public void bindRow(View view, GarlandState viewBinderData, int position) {
        ViewUtilities.setTextValueOf(view, R.id.rank, viewBinderData.rank);
        AvatarView avatarView = (AvatarView) view.findViewById(R.id.avatar);
        avatarView.setImageService(imageService);
        avatarView.setUserId(viewBinderData.userId);
        avatarView.setIsPremium(viewBinderData.premium);
        ViewUtilities.setTextViewText(view, R.id.name, viewBinderData.name);
        UserCareerLevelView userCareerLevelView = (UserCareerLevelView) view.findViewById(R.id.careerLevel);
        userCareerLevelView.setUserId(viewBinderData.userId);
        userCareerLevelView.setUserCareerService(careerService);
        ViewUtilities.setTextViewText(view, R.id.leaguePoints, StringUtils.numberFormat.format(viewBinderData.leaguePoints));
        // The divider is kept visible except on the last row: with 10 items, position 9 gives 9 +
        // 1 < 10, which is false.
        boolean hasNextRow = position + 1 < items.size();
        View divider = view.findViewById(R.id.gridViewDivider);
        if (divider != null) {
            ViewUtilities.setVisibleOrInvisible(divider, hasNextRow);
        }
        view.setEnabled(viewBinderData.userId == userId);
        // Shows no league icon while league is not set yet.
        int iconLeague = league != null ? formats.getResourceId("league_icons", league.iconName) : 0;
        ((ImageView) view.findViewById(R.id.leageIcon)).setImageResource(iconLeague);
        AwardInfoView awardView = (AwardInfoView) view.findViewById(R.id.awardImage);
        awardView.setImageService(imageService);
        awardView.setPlayerStatisticsService(playerStatisticsService);
        // Stays null for ranks other than 1, 2 and 3, and for every rank while league is null. The
        // null is still passed on to setAwardName.
        String awardImageUrl = null;
        if (league != null)
            switch (viewBinderData.rank) {
                case 1:
                    awardImageUrl = league.firstPlaceAward;
                    break;
                case 2:
                    awardImageUrl = league.secondPlaceAward;
                    break;
                case 3:
                    awardImageUrl = league.thirdPlaceAward;
                    break;
            }
        awardView.setAwardName(awardImageUrl);

    }

    /**
     * A null service clears the items instead of being stored, so the previous service stays in
     * the field. Either way the adapter is notified so that rows are rebound.
     */
    public final void setImageService(IImageService imageService) {
        if (imageService == null) {
            clearItems();
        } else {
            this.imageService = imageService;
        }
        notifyDataSetChanged();
    }
}
