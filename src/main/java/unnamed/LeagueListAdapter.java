/*
 * Binds LeagueType rows into list item views: name, icon, first-rank prize and career level range.
 * The imageResolver field must be set before any row is bound, or bindView throws
 * NullPointerException. selectedLeague may stay null, in which case the rows are compared against
 * a null id.
 */
package unnamed;

import android.content.Context;
import android.content.res.Resources;
import android.view.View;
import android.widget.ImageView;

import com.renlano.client.android.app.base.R;

public final class LeagueListAdapter extends ThreadSafeListAdapter {
    public ResourceRegistry imageResolver;
    public LeagueType selectedLeague;

    public LeagueListAdapter(Context context, int i) {
        super(context, i);
    }

    @Override
    public final void bindView(View view, int position, Object item) {
        LeagueType leagueType = (LeagueType) item;
        Context context = this.context;
        Resources resources = context.getResources();
        ViewUtilities.setTextViewText(view, R.id.name, leagueType.name);
        ((ImageView) view.findViewById(R.id.leageIcon)).setImageResource(this.imageResolver.getResourceId("league_icons", leagueType.id));
        // The prize shown comes from ranks.get(0), so a league with an empty ranks list throws
        // here.
        ViewUtilities.setTextViewText(view, R.id.prizeInfo, resources.getString(R.string.league_prize_table_row_rank_prize, StringUtils.formatMoney(context, 3, ((LeagueRank) leagueType.ranks.get(0)).prize)));
        // careerLevelTo is treated as exclusive: with from 5 and to 10 the row shows 5 and 9.
        ViewUtilities.setTextViewText(view, R.id.careerLevel, resources.getString(R.string.league_list_row_career_level_range, Integer.valueOf(leagueType.careerLevelFrom), Integer.valueOf(leagueType.careerLevelTo - 1)));
        // A row is enabled only when its id equals the selected league's id; with no selection,
        // only a null id matches.
        view.setEnabled(AppUtils.objectsEqual(leagueType.id, this.selectedLeague != null ? this.selectedLeague.id : null));
    }
}
