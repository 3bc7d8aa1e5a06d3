/*
 * Helpers that read tournament settings from lists of named GameParameter entries and build the
 * styled prize text for prize rows. Every lookup goes through findParameterIn, a linear scan by
 * exact name that returns the first match or null. The accessors read a parameter's detail only
 * when hasDetail is set. buildPrizeText assembles up to three parts (money, ticket and cup). Each
 * part starts with a "##" marker handed to StringUtils.appendIcon together with a DrawableSpan,
 * and present parts are joined with single spaces.
 */
package unnamed;

import android.content.Context;
import android.text.SpannableStringBuilder;

import com.renlano.client.android.app.base.R;
import com.renlano.client.android.services.tournaments.ITournamentInfo;

import java.util.List;

abstract public class TournamentUtils {

	/**
	 * Namings for tournament entry fee with cash
	 *
	 * @return String with namings of tournament entry fee is paying with cash
	 */
	public static String getFeeCashLabel(Context context, ITournamentInfo ti) {
		GameParameter param = findParameter(ti, "feecashname");
		// A missing parameter or detail yields "", which falls through to the demo chips label.
		// Only the exact value "jm" selects the other label.
		String feecashname = (param != null && param.hasDetail) ? param.detail.stringValue : "";
		String feeCashLabel;
		if ("jm".equals(feecashname)) {
			feeCashLabel = context.getString(R.string.full_jm);
		} else {
			feeCashLabel = context.getString(R.string.full_demoChips);
		}
		return feeCashLabel;
	}

	/**
	 * Returns the ticket name of the prize, or the fee ticket name parameter when the prize has none.
	 */
	public static String resolveTicketName(List params, ProtoMessage prize) {
		// A null or empty prize text falls back to the feeticketname parameter. If that is also
		// absent, the original value is returned; for example, prize.text "" with no parameter
		// returns "".
		String ticketName = (prize != null) ? prize.text : null;
		if (StringUtils.isNullOrEmpty(ticketName)) {
			GameParameter param = findParameterIn("feeticketname", params);
			if (param != null && param.hasDetail) {
				ticketName = param.detail.stringValue;
			}
		}
		return ticketName;
	}

	/**
	 * Returns number of members from the given parameters.
	 */
	public static Integer getMembersLimit(List params) {
		Integer membersLimit = null;
		GameParameter param = findParameterIn("members", params);
		// Unlike getIntParameter, only hasDetail is checked here. A detail without hasIntValue
		// still yields its intValue.
		if (param != null && param.hasDetail) {
			membersLimit = param.detail.intValue;
		}

		return membersLimit;
	}

	/**
	 * Returns parameter value.
	 */
	public static Integer getIntParameter(ITournamentInfo ti, String name) {
		Integer value = null;
		GameParameter param = findParameter(ti, name);
		if (param != null && param.hasDetail && param.detail.hasIntValue) {
			value = param.detail.intValue;
		}

		return value;
	}

	/**
	 * Returns parameter object by the name.
	 */
	public static GameParameter findParameter(ITournamentInfo ti, String name) {
		// ti must be non-null, since its message items are read directly.
		TournamentData mi = ti.message;
		return findParameterIn(name, mi.items);
	}

	/**
	 * Returns parameter object by the name from given list.
	 */
	public static GameParameter findParameterIn(String name, List params) {
		// params must be non-null and every entry must have a non-null name. A null name argument
		// matches nothing and gives null.
		for (GameParameter param : (List<GameParameter>) params) {
			if (param.name.equals(name)) {
				return param;
			}
		}
		return null;
	}

	/**
	 * Return icon res id for cup by its code.
	 */
	public static int getCupIcon(String code) {
		// Any other code, including null, keeps the stub drawable. Calling equals on the constants
		// tolerates null.
		int cupIconRes = R.drawable.stub_drawable;
		if ("GOLD_CUP".equals(code)) {
			cupIconRes = R.drawable.ic_gold_cup;
		} else if ("SILVER_CUP".equals(code)) {
			cupIconRes = R.drawable.ic_silver_cup;
		} else if ("BRONZE_CUP".equals(code)) {
			cupIconRes = R.drawable.ic_bronze_cup;
		} else if ("DAILY_BRACELET".equals(code)) {
			cupIconRes = R.drawable.ic_bracelet;
		}

		return cupIconRes;
	}

	/**
	 * Builds the prize text as a single line of money, ticket and cup parts, each marked with its icon.
	 */
	public static SpannableStringBuilder buildPrizeText( Context context, EventEntry eventEntry,
	                                                     String currency1, String currency2, String ticketName,
	                                                     String ticketCurrencyType, String rankCup, String rankCupName
	) {
		SpannableStringBuilder tournamentPrizeText = new SpannableStringBuilder();

		SpannableStringBuilder moneyPrizeText = null;
		// The money part reads "## " plus the formatted amount. For example, type MONEY with
		// amount 1500, currency1 "chips" and currency2 null gives "## " plus formatted 1500, with
		// the chip icon on the marker.
		if (eventEntry.type == PrizeType.MONEY || eventEntry.type == PrizeType.TICKET_AND_MONEY) {
			long amount1 = eventEntry.amount;
			moneyPrizeText = new SpannableStringBuilder();
			String amountText = StringUtils.numberFormat.format(amount1);
			moneyPrizeText.append("## " + amountText);
			// Any value other than "chips", including null, gets the jm icon.
			int iconRes = "chips".equals(currency1) ? R.drawable.chip : R.drawable.jm;
			StringUtils.appendIcon(moneyPrizeText, "##", new DrawableSpan(context, iconRes, 1));
			// The second amount, secondAmount, is shown only when currency2 is non-null.
			if (currency2 != null) {
				amountText = StringUtils.numberFormat.format(eventEntry.secondAmount);
				moneyPrizeText.append(" ## " + amountText);
				iconRes = "chips".equals(currency2) ? R.drawable.chip : R.drawable.jm;
				StringUtils.appendIcon(moneyPrizeText, "##", new DrawableSpan(context, iconRes, 1));
			}
		}

		SpannableStringBuilder ticketPrizeText = null;
		// Even for a ticket prize type, no ticket part is built unless ticketCurrencyType is
		// non-null.
		if ((eventEntry.type == PrizeType.TICKET || eventEntry.type == PrizeType.TICKET_AND_MONEY)
				&& ticketCurrencyType != null) {
			ticketPrizeText = new SpannableStringBuilder();
			ticketPrizeText.append("##");

			if (!StringUtils.isBlank(ticketName)) {
				ticketPrizeText.append(" ").append(ticketName);
			}

			int iconRes = "chips".equals(ticketCurrencyType) ? R.drawable.ticket_chips : R.drawable.ticket_jm;
			StringUtils.appendIcon(ticketPrizeText, "##", new DrawableSpan(context, iconRes, 1));
		}

		SpannableStringBuilder cupPrizeText = null;
		// A cup part appears only for rank 1 with a non-blank cup code. getCupIcon maps the code
		// to its icon.
		if (eventEntry.rank == 1 && !StringUtils.isBlank(rankCup)) {
			cupPrizeText = new SpannableStringBuilder();
			cupPrizeText.append("##");

			if (!StringUtils.isBlank(rankCupName)) {
				cupPrizeText.append(" ").append(rankCupName);
			}

			int iconRes = getCupIcon(rankCup);
			StringUtils.appendIcon(cupPrizeText, "##", new DrawableSpan(context, iconRes, 1));
		}

		// Parts join in the order money, ticket, cup. A space is added only when something
		// precedes a part, so a ticket and cup without money gives "## T ## C". With no parts, the
		// builder is returned empty.
		if (moneyPrizeText != null) {
			tournamentPrizeText.append(moneyPrizeText);
		}
		if (ticketPrizeText != null) {
			if (tournamentPrizeText.length() > 0) {
				tournamentPrizeText.append(" ");
			}
			tournamentPrizeText.append(ticketPrizeText);
		}
		if (cupPrizeText != null) {
			if (tournamentPrizeText.length() > 0) {
				tournamentPrizeText.append(" ");
			}
			tournamentPrizeText.append(cupPrizeText);
		}

		return tournamentPrizeText;
	}
}
