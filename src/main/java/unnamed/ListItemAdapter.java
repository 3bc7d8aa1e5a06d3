/*
 * List adapter whose row binding depends on a viewType fixed at construction. Types 0 and 1 fill
 * rank and prize text from two kinds of prize rows, types 2 and 3 fill one icon-and-text label,
 * and any other type shows a table name and its blinds. The base adapter calls bindView for each
 * row with that row's item. getItemId uses the item's count only for type 3.
 */
package unnamed;

import android.content.Context;
import android.content.res.Resources;
import android.util.Log;
import android.view.View;
import android.widget.TextView;

import com.renlano.client.android.app.activities.BaseActivity;
import com.renlano.client.android.app.base.R;

public final class ListItemAdapter extends ThreadSafeListAdapter {
    /**
     * Every item given to bindView must be of the class its case casts to, or a ClassCastException
     * is thrown.
     */
    public final int viewType;

    public ListItemAdapter(Context context, int resourceId, int viewType) {
        super(context, resourceId);
        this.viewType = viewType;
    }

    @Override
    public final void bindView(View v, int position, Object item) {
        switch (viewType) {
            case 0:
                // The career tournament's prizes (CareerTournamentInfo.prizes).
                EventEntry pti = (EventEntry)item;
                Resources r = context.getResources();
                // When rank equals rankTo the single-rank string is used; otherwise both ends go
                // into the range string, e.g. 4 and 10.
                String rank = pti.rank == pti.rankTo
                        ? r.getString(R.string.career_tournament_season_competition_rules_prize_table_row_rank, pti.rank)
                        : r.getString(R.string.career_tournament_season_competition_rules_prize_table_row_rank_range, pti.rank, pti.rankTo);
                ViewUtilities.setTextViewText(v, R.id.rank, rank);
                // The prize amount is formatted with the shared number format, unlike case 1,
                // which goes through formatAmount.
                String prize = r.getString(R.string.career_tournament_season_competition_rules_prize_table_row_rank_prize,
                        StringUtils.NUMBER_FORMAT.format(pti.amount));
                ViewUtilities.setTextViewText(v, R.id.prizeInfo, prize);
                break;

            case 1:
                LeagueRank leagueRank = (LeagueRank)item;
                r = context.getResources();
                // Same single-or-range rule as case 0, using rankFrom and rankTo.
                rank = leagueRank.rankFrom == leagueRank.rankTo
                        ? r.getString(R.string.league_prize_table_row_rank, leagueRank.rankFrom)
                        : r.getString(R.string.league_prize_table_row_rank_range, leagueRank.rankFrom, leagueRank.rankTo);
                ViewUtilities.setTextViewText(v, R.id.rank, rank);
                prize = r.getString(R.string.league_prize_table_row_rank_prize,
                        StringUtils.formatAmount(
                                context,
                                3,
                                leagueRank.prize));
                ViewUtilities.setTextViewText(v, R.id.prizeInfo, prize);
                break;

            case 2:
                DialogItem itemDescriptor = (DialogItem)item;
                TextView tv = v.findViewById(R.id.itemName);
                tv.setText(itemDescriptor.text);
                // The icon goes on the left; 0 for the other three sides means no drawable there.
                tv.setCompoundDrawablesWithIntrinsicBounds(itemDescriptor.iconResId, 0, 0, 0);
                tv.setGravity(itemDescriptor.gravity);
                break;

            case 3:
                ItemInfo itemInfo = (ItemInfo)item;
                // Reuses the same label view id as case 2 but leaves its gravity unchanged.
                tv = v.findViewById(R.id.itemName);
                tv.setText(itemInfo.title);
                tv.setCompoundDrawablesWithIntrinsicBounds(itemInfo.iconResId, 0, 0, 0);
                break;

            default: {
                // The context must be a BaseActivity here, because it is cast before the blinds
                // are formatted.
                initRow(v, (BaseActivity)this.context, (BlindsItem) item);
                break;
            }
        }
    }

    private void initRow(View row, BaseActivity activity, BlindsItem itemBean)
    {
        // A null row or item is skipped without binding anything.
        if ((row != null) && (itemBean != null)) {
            try {
                ViewUtilities.setTextViewText(row, R.id.name, itemBean.tableInfo.message.title);
                ViewUtilities.setTextViewText(row, R.id.blinds, itemBean.formatBlinds(activity));
            } catch (NullPointerException e) {
                String errorMessage = "NPE in PlayerTablesListAdapter.initRow(): row=" + row + " itemBean=" + itemBean + " stacktrace=" + Log.getStackTraceString(e);
                Log.e("i0", errorMessage, e);
            }
        }
    }

    @Override
    public long getItemId(int position) {
        // For type 3 the item's count is returned as the row id; other types keep the base id.
        if (viewType == 3) {
            ItemInfo item = (ItemInfo)items.get(position);
            return item.count;
        } else {
            return super.getItemId(position);
        }
    }
}
