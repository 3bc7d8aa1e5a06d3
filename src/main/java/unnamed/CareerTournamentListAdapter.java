/*
 * Feeds a tournament list view: each item's type picks one of six row layouts in inflateView,
 * bindView fills tournament rows from the item's data and offer rows from the shared
 * specialOfferHolder, and clicks on child views travel back through two view tags to the activity.
 * setCareerService must run to give the adapter its image service and listener registrations.
 * After that, onDataChanged reposts a full refresh whenever career info changes. listenerRegistry
 * supplies the user level that decides which tournament rows are enabled and which show the locked
 * overlay, and it is read without a null check.
 */
package unnamed;

import android.content.Context;
import android.os.RemoteException;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.renlano.client.android.app.activities.ShellActivity;
import com.renlano.client.android.services.payment.IPaymentSystemPrice;
import com.renlano.client.android.app.base.R;
import com.renlano.client.android.fragments.cashier.BuyContentFragment;
import com.renlano.client.android.services.usercareer.ICareerTournamentData;
import com.renlano.client.android.views.ImageServiceView;
import com.renlano.client.android.views.TimerView;

/**
 * List adapter for career tournament rows with six view types; types 3 to 5 are special-offer rows
 * bound through the shared offer holder, the rest are tournament rows.
 */
public final class CareerTournamentListAdapter extends ThreadSafeListAdapter
    implements View.OnClickListener, AppDataListener {

    /**
     * The current service. setCareerService compares against it to skip a repeated call and to
     * know which service to unregister from.
     */
    public IAppService careerService;
    public ShellActivity shellActivity;
    public CareerEventsListener careerEventsListener;
    public BuyContentFragment buyContentFragment;
    /**
     * Supplies the user level read in bindView, and holds this adapter as a data listener while a
     * service is set.
     */
    public AppSettings listenerRegistry;
    public CareerService tournamentService;
    /**
     * One holder serves every offer row: bindView rewires its view fields to each row it binds, so
     * only the most recently bound offer row keeps them. It is also the special-offer listener
     * registered with the service.
     */
    public SpecialOfferHolder specialOfferHolder;
    /**
     * Null until setCareerService succeeds, and reset to null when the service is replaced.
     */
    public IImageService imageService;
    /**
     * Receives the click callbacks in onClick; while it is null, clicks do nothing.
     */
    public ShellActivity activity;

    public CareerTournamentListAdapter(Context context, int rowLayoutId) {
        super(context, rowLayoutId);
    }

    @Override
    public void onDataChanged(Object source, String type) {
        // Only "careerInfo" changes trigger a refresh, and the work is posted to the UI thread
        // because the notification may arrive on another thread.
        if ("careerInfo".equals(type)) {
            postToUiThread(this::notifyDataSetChanged);
        }
    }

    @Override
    public int getItemViewType(int position) {
        // Items must be TournamentItem or the cast throws ClassCastException. The type must lie in
        // 0 to 5 to agree with getViewTypeCount.
        return ((TournamentItem) items.get(position)).type;
    }

    @Override
    public int getViewTypeCount() {
        // Must stay in step with inflateView, which maps view types 0 to 5 to layouts.
        return 6;
    }

    @Override
    public void bindView(View view, int position, Object data) {
		ICareerTournamentData tournamentData;
		CareerTournamentInfo tournament;
        // May be null. A tournament row then skips all binding but still gets a null tag, which
        // onClick ignores.
        TournamentItem item = (TournamentItem) data;
		int itemViewType = getItemViewType(position);
		// Special-offer rows (3, 4, 5) take their data from specialOfferHolder rather than from
		// the row's item.
		if (itemViewType != 3 && itemViewType != 4 && itemViewType != 5) {
			if (item != null && (tournamentData = item.data) != null) {
				tournament = tournamentData.getTournament();
			} else {
				tournament = null;
			}
			if (tournament != null) {
				// Example: minLevel 5 with level 7 gives true, so the row is enabled and the
				// overlay is hidden. With level 3 it gives false, so the overlay shows and the
				// locked label names 5.
				int i = tournament.minLevel;
				// True when the user's level reaches the tournament's required count; the row is
				// enabled only then, so despite its name this flag means unlocked.
				boolean isLocked = listenerRegistry.level >= i;
				view.setEnabled(isLocked);
				// title must be non-null, and toUpperCase without arguments uses the default
				// locale.
				ViewUtilities.setTextViewText(view, R.id.tournamentName, tournament.title.toUpperCase());
				int tournamentFirstPlacePrize = R.id.tournamentFirstPlacePrize;
				int career_tournament_first_place_prize_value_label = R.string.career_tournament_first_place_prize_value_label;
				// The first-place prize is read from endTime and the fee from startTime; both are
				// formatted with StringUtils.formatAmount using mode 3.
				long prize = tournament.prizes.isEmpty() ? 0L : tournament.prizes.get(0).amount;
				Context context = this.context;
				ViewUtilities.setTextViewText(view, tournamentFirstPlacePrize, context.getString(career_tournament_first_place_prize_value_label, StringUtils.formatAmount(context, 3, prize)));
				// The fee text comes from the tournament's minChips.
				ViewUtilities.setTextViewText(view, R.id.tournamentFee, context.getString(R.string.career_tournaments_list_fee_label, StringUtils.formatAmount(context, 3, tournament.minChips)));
				// Every tournament row layout needs an ImageServiceView with this id; a missing
				// one leaves null here and the next line throws NullPointerException.
				ImageServiceView imageView = (ImageServiceView)view.findViewById(R.id.tournamentImage);
				imageView.setImageService(imageService);
				imageView.setImageId(tournament.imageId);
				int lockedLayer = R.id.lockedLayer;
				// The locked overlay is shown exactly when the level is below the requirement.
				boolean lockedLayerVisible = !isLocked;
				View v = view.findViewById(lockedLayer);
				// Layouts without a locked overlay are tolerated.
				if (v != null) {
					ViewUtilities.setVisibleOrInvisible(v, lockedLayerVisible);
				}
				// The locked label shows the required count, so it is only filled for rows the
				// user cannot enter yet.
				if (!isLocked) {
					ViewUtilities.setTextViewText(view, R.id.lockedLabel, context.getString(R.string.career_tournaments_list_locked_label, tournament.minLevel));
				}
			}
		} else {
			SpecialOfferHolder holder = specialOfferHolder;
        	// Forces a NullPointerException here if no offer holder has been set.
        	holder.getClass();
            view.getContext();
            // These fields are overwritten on every bind, so they always point at the last offer
            // row bound.
            holder.titleView = (TextView) view.findViewById(R.id.timerLabel);
            holder.costView = (TimerView) view.findViewById(R.id.timerView);
            holder.costView.setTimerLabel(holder.titleView);
            // The countdown restarts from the offer's remaining timeout each time the row is
            // bound, for example when the list scrolls it back into view.
            holder.costView.start(holder.specialOfferInfo.getRemainingTimeout(), true);
            // The bonus is shown with the shared number format.
            ViewUtilities.setTextById(view, R.id.specialOfferCoinsLabel, StringUtils.NUMBER_FORMAT.format(holder.specialOfferInfo.getBonus()));
            // Assumes the holder's item, its tournament data and tournament are all non-null;
            // there is no guard on this path.
            ViewUtilities.setTextById(view, R.id.specialOfferTournamentName, holder.dataItem.data.getTournament().title.toUpperCase());
            holder.imageView = (ImageServiceView) view.findViewById(R.id.tournamentImage);
            ImageServiceView logoView = holder.imageView;
            if (logoView != null) {
                logoView.setImageId(holder.dataItem.data.getTournament().imageId);
                // The image service comes from the object in holder.this$0 rather than from this
                // adapter's own field.
                holder.imageView.setImageService(holder.this$0.imageService);
            }
            holder.priceView = (TextView) view.findViewById(R.id.costLabel);
            TextView costLabel = holder.priceView;
            // The cost label stays untouched when there is no cost; setTextOrHide hides it when
            // the text is empty.
            if (costLabel != null && holder.paymentPrice != null) {
                Context context = costLabel.getContext();
                IPaymentSystemPrice cost = holder.paymentPrice;
                String toc = cost.formatPrice(context);
                ViewUtilities.setTextOrHide(holder.priceView, toc);
            }
		}
		// The row stores its item so onClick can recover it through the child view's tag.
		view.setTag(R.id.tag_value, item);
    }

    @Override
    public View inflateView(LayoutInflater inflater, int rowLayoutId, ViewGroup parent, int position) {
        // Any view type outside 0 to 5 falls back to the layout passed to the constructor.
        switch (getItemViewType(position)) {
            case 0:
                rowLayoutId = R.layout.career_tournaments_list_simple_game_row;
                break;
            case 1:
                rowLayoutId = R.layout.career_tournaments_list_row;
                break;
            case 2:
                rowLayoutId = R.layout.career_tournaments_list_row_special;
                break;
            case 3:
                rowLayoutId = R.layout.career_tournaments_list_row_special_offer_regular;
                break;
            case 4:
                rowLayoutId = R.layout.career_tournaments_list_row_special_offer_loose_round_1;
                break;
            case 5:
                rowLayoutId = R.layout.career_tournaments_list_row_special_offer_loose_final_round;
                break;
        }
        // attachToRoot is false because the list view adds the row itself, while parent still lets
        // the row's layout params resolve.
        return inflater.inflate(rowLayoutId, parent, false);
    }

    @Override
    public void bindChildView(View view, View childView) {
        // The one listener, this adapter, serves every child view.
        childView.setOnClickListener(this);
        // The child's tag points at its row view, whose own tag holds the item; onClick relies on
        // this two-step lookup.
        childView.setTag(R.id.tag_value, view);
    }

    @Override
    public void onClick(View v) {
        TournamentViewBinder binder = activity;
        if (binder != null) {
            // The child must have passed through bindChildView; otherwise this tag is null and the
            // next line throws NullPointerException.
            View row = (View) v.getTag(R.id.tag_value);
            TournamentItem item = (TournamentItem) row.getTag(R.id.tag_value);
            if (item != null) {
                // The clicked child view is passed along with the item's tournament data, which
                // may itself be null.
                binder.bindTournament(v, item.data);
            }
        }
    }

	/**
	 * Swaps the backing service: listeners are removed from the old one before new ones are
	 * registered, and nothing happens if the same service is passed again.
	 */
	public final void setCareerService(IAppService careerService) {
        // The same listener and holder objects are removed from the old service and added to the
        // new one. listenerRegistry must be non-null whenever either service is non-null.
        AppSettings listenerRegistry = this.listenerRegistry;
        SpecialOfferHolder holder = this.specialOfferHolder;
        CareerEventsListener listener = this.careerEventsListener;
        IAppService src = this.careerService;

        if (src != careerService) {
            if (src != null) {
                try {
                    // A RemoteException here also skips removing the offer listener, but the image
                    // service, tournament service and registry listener are still cleared below.
                    src.getUserCareerService().removeLeagueListener(listener);
                    this.careerService.getActionService().removeSpecialOfferListener(holder);
                } catch (RemoteException e) { }
                this.imageService = null;
                this.tournamentService = null;
                listenerRegistry.removeListener(this);
            }
            // Stored before the try, so even if the remote calls fail this service stays recorded,
            // and a repeated call with it does nothing.
            this.careerService = careerService;
            if (careerService != null) {
                try {
                    this.imageService = careerService.getImageService();
                    this.tournamentService = this.careerService.getUserCareerService();
                    IAppService service = this.careerService;
                    // initialize runs before listeners are added, so registration happens on an
                    // initialized service.
                    service.ensureStarted();
                    this.careerService.getUserCareerService().addLeagueListener(listener);
                    this.careerService.getActionService().addSpecialOfferListener(holder);
                } catch (RemoteException e2) { }
                listenerRegistry.addListener(this);
            }
        }
    }
}
