package unnamed;

import android.text.SpannableStringBuilder;

import com.renlano.client.android.services.tournaments.ITournamentPrizePlaceInfo;

/**
 * Holder of display fields for one list row; any field may stay null.
 */
public final class ViewModelRow {
    public SpannableStringBuilder messageText;
    /** The prize text of the row, built once by the prize list. */
    public CharSequence prizeText;
    public String nickname;
    public ITournamentPrizePlaceInfo prizePlace;
    public String time;
    public String date;
    public String currency;
    public String amount;
    public String status;
}
