/*
 * List adapter with two modes fixed by type at construction: TYPE_TABLE binds a game-table row
 * from a TableSessionEntry, and any other type shows a smile image looked up by name. In table
 * mode, getLock and getFilter return this class's lock and a lazily created AdapterFilter; other
 * types defer to the superclass. Table binding caches each derived value on the entry the first
 * time it is computed, so later binds of the same entry skip the parameter lookups.
 */
package unnamed;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Filter;
import android.widget.ImageView;

import com.calsatix.client.android.app.durak.R;
import com.renlano.messages.game.parameter.ParameterMessagesContainer;

final public class SmileAdapter extends ThreadSafeListAdapter {

	final public static int TYPE_TABLE = 0;
	public static final DelayedTaskQueue sizeCache = new DelayedTaskQueue(8);

	public final int type;
	/**
	 * Must be a ResourceRegistry before a non-table item is bound, because bindView casts it.
	 */
	public Object smileProvider;

	public SmileAdapter(Context context, int resource, int type) {
		super(context, resource);
		this.type = type;
	}

	@Override
	public Object getLock() {
		switch (type) {
			case TYPE_TABLE:
				return lock;
			default:
				return super.getLock();
		}
	}

	@Override
	public Filter getFilter() {
		switch (type) {
			case TYPE_TABLE:
				if (filter == null) {
					filter = new AdapterFilter(this);
				}
				return filter;
			default:
				return super.getFilter();
		}
	}

	@Override
	public final void bindView(View view, int position, Object item) {
		switch (type) {
			case TYPE_TABLE:{
				TableSessionEntry entry = (TableSessionEntry) item;
				DetailsMessage detailsMessage = entry.details;
				DetailsMessage gameDetails = entry.details;
				ImageView tableAccess = (ImageView) view.findViewById(R.id.table_access);
				// A null value marks the cache as empty; "protected" shows a key icon, "invited" a
				// lock, and anything else gets resource id 0.
				if (entry.access == null) {
					entry.access = StringUtils.normalize(ObjectUtils.getStringParam("access", gameDetails.details.thirdItems));
					if ("protected".equals(entry.access)) {
						entry.accessIcon = R.drawable.ic_key;
					} else if ("invited".equals(entry.access)) {
						entry.accessIcon = R.drawable.ic_lock;
					} else {
						entry.accessIcon = 0;
					}
				}
				tableAccess.setImageResource(entry.accessIcon);
				int viewId = R.id.table_buyin;
				if (entry.buyInText == null) {
					long buyIn = entry.getBuyIn();
					entry.buyInText = StringUtils.formatAmount(context, 3, buyIn);
				}
				ViewUtilities.setTextViewText(view, viewId, entry.buyInText);
				// Example: count 4 and limit 1 give numUsers 3 and numDezert 1, so seat 0 gets
				// image level 1 and seats 1 to 3 get level 0; numDezert always equals limit.
				int numUsers = detailsMessage.count - detailsMessage.limit; // places less free places
				int numDezert = detailsMessage.count - numUsers;
				ViewGroup placesLayout = (ViewGroup) view.findViewById(R.id.table_places);
				for (int i = 0; i < placesLayout.getChildCount(); i++) {
					boolean visible = i < detailsMessage.count;
					ImageView place = (ImageView) placesLayout.getChildAt(i);
					// Seats beyond count are hidden: the first three keep their space as
					// invisible, and later ones collapse as gone.
					if (i < 3) {
						ViewUtilities.setVisibleOrInvisible(place, visible);
					} else {
						ViewUtilities.setVisibleOrGone(place, visible);
					}
					if (visible) {
						place.setImageLevel(i < numDezert ? 1 : 0);
					}
				}
				viewId = R.id.table_is_transfer;
				if (entry.transfer == null) {
					// Transfer only when the integer parameter durakType equals 1.
					entry.transfer = ObjectUtils.getIntParam("durakType", gameDetails.details.firstItems).intValue() == 1;
				}
				boolean isTransferGame = entry.transfer;
				View transferView = view.findViewById(viewId);
				// The indicator views from here on are optional in the layout and are skipped when
				// absent.
				if (transferView != null) ViewUtilities.setVisibleOrInvisible(transferView, isTransferGame);
				viewId = R.id.table_is_fast_speed;
				if (entry.fastSpeed == null) {
					entry.fastSpeed = "fast".equals(ObjectUtils.getStringParam("gamespeed", gameDetails.details.thirdItems));
				}
				boolean isFastSpeed = entry.fastSpeed;
				View fastSpeedView = view.findViewById(viewId);
				if (fastSpeedView != null) ViewUtilities.setVisibleOrInvisible(fastSpeedView, isFastSpeed);
				viewId = R.id.table_is_rating;
				if (entry.rating == null) {
					ParameterValue p = ObjectUtils.findParameter(ParameterMessagesContainer.ParamType.BOOLEAN, "ratingenabled", gameDetails.details.thirdItems);
					Boolean ratingEnabled = p == null ? null : p.booleanValue;
					// A missing or non-true ratingenabled parameter counts as false.
					entry.rating = Boolean.TRUE.equals(ratingEnabled);
				}
				boolean ratingEnabled = entry.rating;
				View ratingView = view.findViewById(viewId);
				if (ratingView != null) ViewUtilities.setVisibleOrInvisible(ratingView, ratingEnabled);
				viewId = R.id.table_is_party_started;
				// Read from the details on every bind rather than cached on the entry.
				boolean isPartyStarted = detailsMessage.active;
				View partyStartedView = view.findViewById(viewId);
				if (partyStartedView != null) ViewUtilities.setVisibleOrInvisible(partyStartedView, isPartyStarted);

				// Even positions get the even-row background and odd ones the odd-row background,
				// keeping the view's padding.
				if ((position & 1) == 0) {
					ViewUtilities.setBackgroundKeepPadding(com.renlano.client.android.app.base.R.drawable.list_row_even, view);
				} else {
					ViewUtilities.setBackgroundKeepPadding(com.renlano.client.android.app.base.R.drawable.list_row_odd, view);
				}
				return;
			}
			default:
				String smile = (String) item;
				final ResourceRegistry formatProvider = (ResourceRegistry)smileProvider;
				int resId = formatProvider.getResourceId("smiles", smile);
				((ImageView) view).setImageResource(resId);
		}
	}
}
