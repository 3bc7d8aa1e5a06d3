/*
 * Binds one prize row to a list item view. It fills the rank cell from the row's prize place. It
 * fills the prize cell with styled text that TournamentUtils.buildPrizeText builds on the first
 * bind and the row keeps for later binds.
 */
package unnamed;

import android.content.Context;
import android.view.View;

import com.renlano.client.android.app.base.R;

public final class PrizeItemBinder extends ThreadSafeListAdapter {

    public PrizeItemBinder( Context context, int itemLayoutId ) {

        super( context, itemLayoutId );
    }

    @Override
    public final void bindView( View convertView, int position, Object model ) {

        ViewModelRow row = ( ViewModelRow ) model;
        String rankText = null;
        EventEntry pp = row.prizePlace.message;
        // With no rank, rankText stays null and is passed as null to the rank view. With a range,
        // both ends go into the string resource, for example rank 4 and rankTo 10.
        if( pp.hasRank ) {
            if( pp.hasRankTo ) {
                rankText = context.getString( R.string.tournament_info_prizes_list_ranks_range, pp.rank, pp.rankTo );
            } else {
                rankText = String.valueOf( pp.rank );
            }
        }
        ViewUtilities.setTextViewText( convertView, R.id.rank, rankText );

        // the prize text is built once and cached on the row
        if( row.prizeText == null ) {
            // The row's fields are passed by position, in order, into currency1, currency2,
            // ticketName, ticketCurrencyType, rankCup and rankCupName.
            row.prizeText = TournamentUtils.buildPrizeText( context, row.prizePlace.message, row.nickname, row.amount,
                    row.currency, row.date, row.time, row.status );
        }
        ViewUtilities.setTextViewText( convertView,
                R.id.prize,
                row.prizeText );
    }
}
