/*
 * Binds season-top rows for a CareerSeasonTopActivity. On top of the parent's player binding it
 * sets the rank number, first-place garland, cup image, divider and enabled state.
 */
package unnamed;

import android.view.View;

import com.renlano.client.android.app.activities.CareerSeasonTopActivity;
import com.renlano.client.android.app.base.R;
import com.renlano.client.android.views.ImageServiceView;

public final class RankPrizeAdapter extends MemberListAdapter {

    public final CareerSeasonTopActivity activity;

    /**
     * The first activity supplies the cup image and account id. The second activity and the int go
     * to the parent constructor, along with a fixed 1.
     */
    public RankPrizeAdapter(CareerSeasonTopActivity activity, CareerSeasonTopActivity activity2, int i) {
        super(activity2, i, 1);
        this.activity = activity;
    }

    @Override
    public final void bindView(View view, int i, Object obj) {
        SeasonTopEntry item = (SeasonTopEntry) obj;
        bindPlayer(view, item, i);
    }

    @Override
    public final void bindPlayer(View view, SeasonTopEntry seasonTopEntry, int i) {
        super.bindPlayer(view, seasonTopEntry, i);
        int rankViewId = R.id.rank;
        // Ranks are offset by 4, so position 0 shows rank 4.
        ViewUtilities.setTextValueOf(view, rankViewId, i + 4);
        int garlandViewId = R.id.firstPlaceGarland;
        // The garland and divider views are optional and are toggled only if found, but the prize
        // view must exist.
        boolean isFirstPlace = i == 0;
        View viewById = view.findViewById(garlandViewId);
        if (viewById != null) {
            ViewUtilities.setVisibleOrInvisible(viewById, isFirstPlace);
        }
        ImageServiceView imageServiceView = (ImageServiceView) view.findViewById(R.id.tournamentPrize);
        imageServiceView.setImageService(this.imageService);
        imageServiceView.setImageId(this.activity.cupImageId);
        int dividerViewId = R.id.gridViewDivider;
        // Hides the divider on the last row: with 5 items, position 4 gives 5 < 5, which is false.
        boolean hasNextItem = i + 1 < this.items.size();
        View viewById2 = view.findViewById(dividerViewId);
        if (viewById2 != null) {
            ViewUtilities.setVisibleOrInvisible(viewById2, hasNextItem);
        }
        // Only the row whose user id equals the account user id stays enabled.
        view.setEnabled(seasonTopEntry.userId == this.activity.getAccountUserId());
    }
}
