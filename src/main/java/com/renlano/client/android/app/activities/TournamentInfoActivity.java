/*
 * Shows one tournament's details in tabs. There is an info tab, a properties tab in landscape only
 * (in portrait the properties layout is inflated inline under the info view), and players, tables
 * and prizes list tabs. onCreate builds the tabs, reads the tournament id from the intent, and
 * gives each list its adapter and click listener before the tab change listener is attached. When
 * the app service connects, a TournamentInfoListener is built once over the three unwrapped list
 * adapters and the TabHandler is asked for data. Choosing a list tab cancels pending requests and
 * asks for that tab's data. On disconnect the lists are cleared and the listener is unsubscribed
 * from tournament events.
 */
package com.renlano.client.android.app.activities;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.RemoteException;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewStub;
import android.widget.HeaderViewListAdapter;
import android.widget.ListAdapter;
import android.widget.ListView;
import android.widget.TextView;

import com.renlano.client.android.app.base.R;
import com.renlano.client.android.services.tournaments.ITournamentInfo;
import com.renlano.client.android.views.TournamentInfoView;
import com.renlano.client.android.views.TournamentRegistrationButton;

import java.util.List;

import unnamed.ApiCompatKt;
import unnamed.IAppService;
import unnamed.AppUtils;
import unnamed.BlockingCallback;
import unnamed.ClickHandler;
import unnamed.DelayedTaskQueue;
import unnamed.GameParameter;
import unnamed.JoinTableTask;
import unnamed.ListItemClickListener;
import unnamed.MembersAdapter;
import unnamed.PrizeItemBinder;
import unnamed.PrizeItemClickListener;
import unnamed.ProgressTask;
import unnamed.ProtoMessage;
import unnamed.RegistrationStatus;
import unnamed.RegistrationTask;
import unnamed.StringUtils;
import unnamed.SubscribeTournamentTask;
import unnamed.TabChangeListener;
import unnamed.TabHandler;
import unnamed.TableListItemBinder;
import unnamed.ThreadSafeListAdapter;
import unnamed.TournamentData;
import unnamed.TournamentInfoListener;
import unnamed.TournamentService;
import unnamed.TournamentStatus;
import unnamed.TournamentTab;
import unnamed.TournamentUtils;
import unnamed.ViewUtilities;

public abstract class TournamentInfoActivity extends BaseAppServiceTabActivity {

	private static final String TAG = "TournamentInfoActivity";
	/**
	 * Passed as the first argument to updateTableTicket when the service disconnects.
	 */
	public static final int DEFAULT_FLAGS = 0;

	/**
	 * Set in onCreate from the "tournamentId" extra; Bundle.getLong gives 0 when the key is
	 * absent.
	 */
	public long tournamentId;

	/**
	 * Created in onCreate before any tab exists; it takes the per-tab data requests and the
	 * message 3 queued by scheduleRefresh.
	 */
	public TabHandler tabHandler;

	public ListView membersList;
	public ListView tablesList;
	public ListView prizesList;

	public TournamentInfoView tournamentInfoView;
	public TextView tournamentDescriptionView;
	public TextView tournamentIdLabel;
	public TournamentRegistrationButton registrationButton;

	public View statisticsButton;

	/**
	 * Null until the first service connection, so updateRatingVisibility hides the statistics
	 * button until then. The null check at connection keeps one instance across reconnections, and
	 * that same instance is unsubscribed on disconnect.
	 */
	public TournamentInfoListener tournamentInfoPresenter;
	public JoinTableTask statsHelper;
	public SubscribeTournamentTask pageAdapter;

	public final DelayedTaskQueue updateDebouncer = new DelayedTaskQueue(15);
	public final DelayedTaskQueue refreshDebouncer = new DelayedTaskQueue(24);
	public final TabChangeListener tabChangeListener = new TabChangeListener(this);

	@Override
	public final void onServiceConnected(IAppService appService) {
		super.onServiceConnected(appService);
		if (tournamentInfoPresenter == null) {
			// The casts depend on onCreate having given each list the matching adapter type;
			// unwrapAdapter removes any header wrapper first.
			tournamentInfoPresenter = new TournamentInfoListener(this, tournamentId,
					(MembersAdapter) unwrapAdapter(membersList),
					(TableListItemBinder) unwrapAdapter(tablesList),
					(PrizeItemBinder) unwrapAdapter(prizesList));
		}

		tabHandler.requestTabData(null, false);
		tournamentInfoView.setBaseActivity(this);
		tournamentInfoView.setAppService(this.appService);
	}

	@Override
	public final void onServiceDisconnected() {
		// Every list is emptied so no rows stay on screen while the service is gone; the
		// unwrapping copes with a header-wrapped adapter.
		unwrapAdapter(membersList).clearItems();
		unwrapAdapter(tablesList).clearItems();
		unwrapAdapter(prizesList).clearItems();
		tournamentInfoView.setAppService(null);

		TournamentService tournamentService = null;
		// A RemoteException here leaves tournamentService null, so the ticket update and
		// unsubscribe are skipped while the base class is still told about the disconnect.
		try {
			tournamentService = appService.getTournamentService();
		} catch (RemoteException e) {
		}
		if (tournamentService != null) {
			try {
				tournamentService.updateTableTicket(DEFAULT_FLAGS, tournamentId);
				tournamentService.unsubscribeTournamentEvents(tournamentInfoPresenter);
			} catch (RemoteException e) {
				Log.w(TAG, "Can't unsubscribe from tournament events (tournamentId=" + tournamentId + ")");
			}
		}

		// Runs last, after the cleanup above has read appService.
		super.onServiceDisconnected();
	}

	@Override
	public final void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.tournament_info);

		tabHandler = new TabHandler(this);

		String tabTitle = getString(R.string.tab_tournament_info);
		// Tabs are added in this order: info, then properties (landscape only), players, tables
		// and prizes.
		addTab(R.id.tab_info, tabTitle, "tab_info");

		if (AppUtils.isPortrait(this)) {
			ViewStub stub = (ViewStub) findViewById(R.id.tab_properties_inlined);
			stub.inflate();
			View tournamentInfoView = findViewById(R.id.tournament_info_view);
			// In portrait the info view shares its tab with the inlined properties, so its height
			// is set to WRAP_CONTENT and it takes only as much height as its content.
			tournamentInfoView.getLayoutParams().height = ViewGroup.LayoutParams.WRAP_CONTENT;
		} else {
			ViewStub stub = (ViewStub) findViewById(R.id.tab_properties);
			stub.inflate();
			tabTitle = getString(R.string.tab_tournament_properties);
			addTab(R.id.tab_properties, tabTitle, "tab_properties");
		}
		tabTitle = getString(R.string.tab_tournament_players);
		addTab(R.id.tab_players, tabTitle, "tab_players");
		tabTitle = getString(R.string.tab_tournament_tables);
		addTab(R.id.tab_tables, tabTitle, "tab_tables");
		tabTitle = getString(R.string.tab_tournament_prizes);
		addTab(R.id.tab_prizes, tabTitle, "tab_prizes");

		Bundle extras = getIntent().getExtras();
		tournamentId = extras.getLong("tournamentId");

		long userId = getAccountUserId();
		MembersAdapter membersAdapter = new MembersAdapter(this, R.layout.tournament_members_list_row);
		membersAdapter.userId = userId;
		// The second argument is the only difference between the members (0) and tables (1) click
		// listeners.
		ListItemClickListener membersClickListener = new ListItemClickListener(this, 0);
		ListView listView = (ListView) findViewById(R.id.membersList);
		listView.setAdapter(membersAdapter);
		listView.setOnItemClickListener(membersClickListener);
		membersList = listView;

		TableListItemBinder tablesAdapter = new TableListItemBinder(this, R.layout.tournament_tables_list_row);
		ListItemClickListener tablesClickListener = new ListItemClickListener(this, 1);
		listView = (ListView) findViewById(R.id.tablesList);
		listView.setAdapter(tablesAdapter);
		listView.setOnItemClickListener(tablesClickListener);
		tablesList = listView;

		PrizeItemBinder prizesAdapter = new PrizeItemBinder(this, R.layout.tournament_prizes_list_row);
		PrizeItemClickListener prizesClickListener = new PrizeItemClickListener();
		listView = (ListView) findViewById(R.id.prizesList);
		listView.setAdapter(prizesAdapter);
		listView.setOnItemClickListener(prizesClickListener);
		prizesList = listView;

		// Must run after membersList is assigned, because it unwraps the adapter from that list.
		setupMembersHeader();

		View headerView = findViewById(R.id.prizesListHeader);
		ViewUtilities.setTextViewText(headerView, R.id.rank, getString(R.string.tournament_prizes_header_rank));
		ViewUtilities.setTextViewText(headerView, R.id.name, getString(R.string.tournament_prizes_header_name));

		headerView = findViewById(R.id.tablesListHeader);
		ViewUtilities.setTextViewText(headerView, R.id.name, getString(R.string.tournament_tables_header_name));
		ViewUtilities.setTextViewText(headerView, R.id.members, getString(R.string.tournament_tables_header_members));
		ViewUtilities.setTextViewText(headerView, R.id.minStack, getString(R.string.tournament_tables_header_minStack));
		ViewUtilities.setTextViewText(headerView, R.id.maxStack, getString(R.string.tournament_tables_header_maxStack));

		// This sets the field; the same-named local above only served to adjust layout params in
		// portrait.
		tournamentInfoView = (TournamentInfoView) findViewById(R.id.tournament_info_view);
		tournamentDescriptionView = (TextView) findViewById(R.id.tournamentDescription);
		tournamentIdLabel = (TextView) findViewById(R.id.tournamentIdLabel);

		registrationButton = (TournamentRegistrationButton) findViewById(R.id.tournamentRegistrationButton);
		registrationButton.setOnClickListener(new ClickHandler(this, 12));

		ensureTabHost();
		String initialTabTag = tabHost.getCurrentTabTag();
		// The listener is called once by hand for the tab that is current at start. It is attached
		// to the tab host only at the end of onCreate.
		tabChangeListener.onTabChanged(initialTabTag);

		statisticsButton = findClickableView(R.id.btn_statistics);
		// No presenter exists yet during onCreate, so this always hides the statistics button
		// here; statisticsButton must be found first.
		updateRatingVisibility();

		ensureTabHost();
		tabHost.setOnTabChangedListener(tabChangeListener);
	}

	/**
	 * Returns the adapter inside a HeaderViewListAdapter, or else the list's own adapter. A list
	 * with no adapter yields null, and an adapter of another type throws ClassCastException.
	 */
	public static ThreadSafeListAdapter unwrapAdapter(ListView listView) {
		final ListAdapter adapter = listView.getAdapter();
		return adapter instanceof HeaderViewListAdapter
			? (ThreadSafeListAdapter) ((HeaderViewListAdapter) adapter).getWrappedAdapter()
			: (ThreadSafeListAdapter) adapter;
	}

	/**
	 * The info and properties tabs need no request. For each list tab, pending requests are
	 * cancelled first so that only the new tab's request stays queued. Unknown tags are ignored.
	 */
	public final void selectTab(String tabTag, boolean smoothScroll) {
		if ("tab_info".equals(tabTag)) {
			return;
		} else if ("tab_properties".equals(tabTag)) {
			return;
		} else if ("tab_players".equals(tabTag)) {
			tabHandler.cancelRequests();
			tabHandler.requestTabData(TournamentTab.MEMBERS, smoothScroll);
		} else if ("tab_tables".equals(tabTag)) {
			tabHandler.cancelRequests();
			tabHandler.requestTabData(TournamentTab.TABLES, smoothScroll);
		} else if ("tab_prizes".equals(tabTag)) {
			tabHandler.cancelRequests();
			tabHandler.requestTabData(TournamentTab.PRIZES, smoothScroll);
		}
	}

	/**
	 * The members header text goes through the adapter's setHeaderText, unlike the prizes and
	 * tables headers, which use ViewUtilities directly.
	 */
	public final void setupMembersHeader() {
		View headerView = findViewById(R.id.membersListHeader);
		MembersAdapter adapter = (MembersAdapter) unwrapAdapter(membersList);
		adapter.setHeaderText(headerView, R.id.rank, getString(R.string.tournament_members_header_rank));
		adapter.setHeaderText(headerView, R.id.name, getString(R.string.tournament_members_header_name));
		adapter.setHeaderText(headerView, R.id.stack, getString(R.string.tournament_members_header_stack));
		adapter.setHeaderText(headerView, R.id.prize, getString(R.string.tournament_members_header_prize));
	}

	public final void scheduleRefresh() {
		// Queues message 3 only when none is already pending, so a burst of calls becomes one
		// refresh.
		if (!tabHandler.hasMessages(3)) {
			tabHandler.sendEmptyMessage(3);
		}
	}

	/**
	 * Runs a RegistrationTask under a cancelable ProgressTask. The progress text depends on
	 * whether this registers or cancels, and BlockingCallback gets the same flag.
	 */
	public final void changeRegistration(boolean register) {
		RegistrationTask registrationTask = new RegistrationTask(this, appService, tournamentId);
		registrationTask.register = register;
		int progressMessageResId = register ? R.string.tournament_registration_progress
				: R.string.tournament_registration_cancel_progress;
		ProgressTask progressTask = new ProgressTask(getFragmentManager(), registrationTask,
				getString(progressMessageResId));
		progressTask.cancelable = Boolean.TRUE;
		progressTask.callback = new BlockingCallback(this, register);
		progressTask.execute();
	}

	public final void updateRatingVisibility() {
		TournamentInfoListener presenter = tournamentInfoPresenter;
		ITournamentInfo tournamentInfo = presenter != null ? presenter.tournamentInfo : null;
		GameParameter ratingParameter;
		// The assignment inside the condition runs only when tournamentInfo is non-null, and
		// short-circuiting makes sure ratingParameter is set before hasDetail and detail are read.
		boolean visible = tournamentInfo != null
				&& (ratingParameter = TournamentUtils.findParameter(tournamentInfo, "ratingtournament")) != null
				&& ratingParameter.hasDetail && ratingParameter.detail.booleanValue;
		ViewUtilities.setVisibleOrGone(statisticsButton, visible);
	}

	public final void updateRegistrationButton(ITournamentInfo info) {
		TournamentRegistrationButton button = registrationButton;
		TournamentData data = info.message;
		// 0 = hidden, 1 = register, 2 = unregister, 3 = open own table
		int buttonType = 0;
		int statusOrdinal = data.kind.ordinal();
		// Kind ordinals 0, 1, 5 and 6 always leave the button hidden. Otherwise the mode decides.
		// For example, mode ordinal 5 gives 2 (unregister) unless the kind is
		// REGISTRATION_FINISHED, which gives 3. Mode ordinal 1 gives 3 only when hasTarget is set.
		if (statusOrdinal != 0 && statusOrdinal != 1 && statusOrdinal != 5 && statusOrdinal != 6) {
			RegistrationStatus registrationStatus = data.type;
			switch (data.mode.ordinal()) {
				case 1:
					buttonType = data.hasTarget ? 3 : 0;
					break;
				case 5:
					buttonType = data.kind != TournamentStatus.REGISTRATION_FINISHED ? 2 : 3;
					break;
				case 0:
				case 3:
				case 4:
				case 7:
					buttonType = registrationStatus == RegistrationStatus.OPEN ? 1 : 0;
					break;
				default:
					buttonType = 0;
					break;
			}
		}
		if (button.state != buttonType) {
			button.state = buttonType;
		}
		if (buttonType == 0) {
			button.setVisibility(View.GONE);
		} else {
			button.setVisibility(View.VISIBLE);
		}
		// state was just set to buttonType, so here it is 1, 2 or 3 and a label is always found.
		if (button.state != 0) {
			Context context = button.getContext();
			int labelResId;
			if (button.state == 1) {
				labelResId = R.string.btn_tournament_reg_register_label;
			} else if (button.state == 2) {
				labelResId = R.string.btn_tournament_reg_unregister_label;
			} else if (button.state == 3) {
				labelResId = R.string.btn_tournament_reg_open_my_table;
			} else {
				throw new RuntimeException("Unsupported button type");
			}
			String label = context.getString(labelResId);
			if (button.state == 1) {
				TournamentData registrationData = info.message;
				// With hasConfig the register label is wrapped in the ticket text, and no fee is
				// worked out.
				if (registrationData.hasConfig) {
					label = context.getString(R.string.btn_tournament_reg_with_ticket_label, label);
				} else {
					List parameters = registrationData.items;
					ProtoMessage ticket = registrationData.config;
					GameParameter feeCash = TournamentUtils.findParameterIn("feecash", parameters);
					String fee;
					// The fee text comes from the first of these that applies: a positive feecash
					// amount formatted as money, otherwise the ticket name when feetype is 2,
					// otherwise "". For example, a feecash of 0 gives "", so the label stays the
					// plain register text.
					if (feeCash != null) {
						long amount = feeCash.detail.longValue;
						if (amount > 0L) {
							fee = StringUtils.formatMoney(context, 3, amount);
						} else {
							fee = "";
						}
					} else {
						GameParameter feeType = TournamentUtils.findParameterIn("feetype", parameters);
						if (feeType != null && 2 == feeType.detail.longValue) {
							fee = TournamentUtils.resolveTicketName(parameters, ticket);
						} else {
							fee = "";
						}
					}
					String feeText = StringUtils.nullIfEmpty(fee);
					if (feeText != null) {
						// feetype is looked up again to choose the format. When it is 2 the ticket
						// format is used even if the fee came from feecash; otherwise the buy-in
						// format also adds the fee-cash label taken from info.
						GameParameter feeType = TournamentUtils.findParameterIn("feetype", parameters);
						if (feeType != null && 2 == feeType.detail.longValue) {
							label = context.getString(R.string.btn_tournament_reg_with_ticket_got_not_ticket_label,
									label, feeText);
						} else {
							label = context.getString(R.string.btn_tournament_reg_with_buy_in_label, label, feeText,
									TournamentUtils.getFeeCashLabel(context, info));
						}
					}
				}
			}
			button.setText(label);
		}
	}

	@Override
	public void onClick(View view) {
		// Only the statistics button is handled here; clicks on any other view do nothing.
		if (view.getId() == R.id.btn_statistics) {
			Intent intent = ApiCompatKt.createPackageIntent("ACTION_SHOW_RATING_TOURNAMENT_INFO");
			intent.putExtra("tournamentId", tournamentId);
			startActivity(intent);
		}
	}

	public abstract View createCustomView();

}
