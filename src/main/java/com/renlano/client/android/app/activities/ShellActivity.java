/*
 * Abstract lobby screen that fills its header (avatar, nickname, chip count, career, league and
 * cashier hint) from the shared AppSettings and shows a horizontal list of career tournaments. On
 * a launch flagged with the isAppLoad extra, it also does one-time startup work: it initializes
 * the AppLovin SDK once per rewarded ad provider, increments a stored launch counter and forwards
 * any deep link URL. When the app service binds, it creates the chips and roster listeners, starts
 * a setup task and gives the service to the tournaments adapter. On unbind it detaches those
 * listeners and clears the three service fields. Subclasses supply the tournament binder and react
 * to tournament counts, while clicks, list taps and activity results open other screens through
 * package intents.
 */
package com.renlano.client.android.app.activities;

import android.app.Fragment;
import android.content.Intent;
import android.content.res.Resources;
import android.graphics.PorterDuff;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.RemoteException;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.widget.Adapter;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import com.applovin.sdk.AppLovinSdk;
import com.applovin.sdk.AppLovinSdkInitializationConfiguration;
import com.applovin.sdk.AppLovinSdkSettings;
import com.renlano.client.android.app.BaseApplication;
import com.renlano.client.android.app.base.R;
import com.renlano.client.android.app.fragments.WelcomeDialog;
import com.renlano.client.android.services.action.ISpecialOfferInfo;
import com.renlano.client.android.services.clientconnection.IConnectionConfiguration;
import com.renlano.client.android.services.money.ISendChipsData;
import com.renlano.client.android.services.usercareer.ICareerTournamentData;
import com.renlano.client.android.utils.ShimmerFrameLayout;
import com.renlano.client.android.views.AvatarView;
import com.renlano.client.android.views.TimerView;

import it.sephiroth.android.library.widget.AbsHListView;
import it.sephiroth.android.library.widget.HListView;

import java.util.ArrayList;
import java.util.HashMap;

import unnamed.ActionService;
import unnamed.CallbackDispatcher;
import unnamed.AlertBuilder;
import unnamed.ApiCompatKt;
import unnamed.IAppService;
import unnamed.AppSettings;
import unnamed.AppUtils;
import unnamed.BonusTimerState;
import unnamed.CareerEventsListener;
import unnamed.DialogButtonClickListener;
import unnamed.ConnectionStateListener;
import unnamed.AppDataListener;
import unnamed.DateTimePickerHelper;
import unnamed.FriendsPresenceTracker;
import unnamed.FriendshipService;
import unnamed.HListItemListener;
import unnamed.LeagueType;
import unnamed.MessageParser;
import unnamed.MoneyService;
import unnamed.PlayNowRequest;
import unnamed.PostWordRunnable;
import unnamed.ProgressTask;
import unnamed.PurchaseBonusListener;
import unnamed.RewardedAdHolder;
import unnamed.RewardedAdManager;
import unnamed.SectionChildBinder;
import unnamed.SendChipsState;
import unnamed.ServiceSetupTask;
import unnamed.SpecialOfferHolder;
import unnamed.StringUtils;
import unnamed.TournamentItem;
import unnamed.CareerTournamentListAdapter;
import unnamed.TournamentViewBinder;
import unnamed.VastPresenter;
import unnamed.ViewCallback;
import unnamed.ViewUtilities;
import unnamed.InsetsListenerHelper;

public abstract class ShellActivity extends BaseAppServiceActivity implements AppDataListener, TournamentViewBinder, HListItemListener {
	/**
	 * These three stay null while no service is bound; onServiceDisconnected takes its listeners
	 * off each non-null one before nulling all three.
	 */
	public FriendshipService leagueService;
	public ActionService userService;
	public MoneyService chipsService;
	public AvatarView avatarView;
	public TextView nickView;
	public TextView cashChipsView;
	public TextView careerLabel;
	public View careerLabelProgress;
	public TextView leagueNameView;
	public TextView leaguePlaceView;
	public TimerView leagueTimerView;
	public View openUserLeagueView;
	public HListView tournamentsList;
	public CareerTournamentListAdapter tournamentsAdapter;
	public ShimmerFrameLayout cashierShimmer;
	public TextView cashierHintLabel;
	public View purchaseDoubleBonusLabel;
	/**
	 * True only when the launching intent carries isAppLoad; it gates the startup work in onCreate
	 * and the welcome dialog check in onServiceConnected.
	 */
	public boolean isAppLoad;

	/**
	 * Built lazily in onServiceConnected and then kept, so the object removed from chipsService on
	 * disconnect is the same one that was registered.
	 */
	public SendChipsState chipsListener;
	/**
	 * Request code for the simple game parameters screen; onActivityResult handles it itself and
	 * passes every other code on to the adapter's buy content fragment.
	 */
	public static final int REQUEST_SIMPLE_GAME_PARAMS = 0;

	/**
	 * updateBonusHint reads the pending flag here and the bonus counts in cashierListener, and
	 * onServiceDisconnected removes all three listeners from userService.
	 */
	public final BonusTimerState userServiceListener = new BonusTimerState(this);
	public final PurchaseBonusListener cashierListener = new PurchaseBonusListener(this);
	public final ConnectionStateListener connectionListener = new ConnectionStateListener(this);

	/**
	 * Built on the first service connection with empty maps and a Handler made on the UI thread;
	 * it is removed as a roster listener on disconnect.
	 */
	public FriendsPresenceTracker tournamentsHelper;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		final Resources resources = getResources();
		resources.getInteger(R.integer.request_online_interval_ms);
		Intent intent = getIntent();
		isAppLoad = intent.getBooleanExtra("isAppLoad", false);
		super.onCreate(savedInstanceState);
		// Pairs with removeListener in onDestroy, so onDataChanged only arrives while the activity
		// exists.
		application.getSettings().addListener(this);
		setContentView(R.layout.main);
		if (isAppLoad) {
			// Every provider in the list is cast to RewardedAdHolder, so a provider of any other
			// type throws ClassCastException here.
			ArrayList providers = RewardedAdManager.getInstance(application).rewardedAds;
			// Each provider gets its own initialize call with the same configuration, and its
			// CallbackDispatcher carries that provider so the completion callback can reach it.
			int size = providers.size();
			for (int i = 0; i < size; i++) {
				RewardedAdHolder appLovinProvider = (RewardedAdHolder) providers.get(i);
				AppLovinSdkInitializationConfiguration configuration = AppLovinSdkInitializationConfiguration.builder(getString(R.string.applovin_sdk_key))
						.setMediationProvider("max").build();
				AppLovinSdkSettings settings = AppLovinSdk.getInstance(this).getSettings();
				// The terms and privacy flow settings are applied before initialize is called, so
				// they are already in place when the SDK starts up.
				settings.getTermsAndPrivacyPolicyFlowSettings().setEnabled(true);
				settings.getTermsAndPrivacyPolicyFlowSettings()
						.setPrivacyPolicyUri(Uri.parse(getString(R.string.privacy_policy_url)));
				settings.getTermsAndPrivacyPolicyFlowSettings()
						.setTermsOfServiceUri(Uri.parse(getString(R.string.terms_and_conditions_url)));
				settings.getTermsAndPrivacyPolicyFlowSettings().setShowTermsAndPrivacyPolicyAlertInGdpr(false);
				AppLovinSdk.getInstance(this).initialize(configuration, new CallbackDispatcher(6, appLovinProvider, this));
			}
			// Later reads of this intent see isAppLoad as false, so the startup block is not run
			// again from the same intent.
			intent.removeExtra("isAppLoad");
			BaseApplication app = application;
			// A missing counter reads as 0, so the first launch stores 1; commit writes
			// synchronously before the code moves on.
			int launchCounter = app.preferences.getInt("key_settings_app_launch_counter", 0) + 1;
			app.preferences.edit().putInt("key_settings_app_launch_counter", launchCounter).commit();
			String deepLinkingUrl = intent.getStringExtra("deepLinkingUrl");
			// Parse or start failures are only logged, so a bad deep link never stops the lobby
			// from opening.
			if (!StringUtils.isEmpty(deepLinkingUrl)) {
				try {
					Uri uri = Uri.parse(deepLinkingUrl);
					Intent deepLinkIntent = ApiCompatKt.createPackageIntent("ACTION_HANDLE_DEEP_LINKING_URL");
					deepLinkIntent.setData(uri);
					startActivity(deepLinkIntent);
				} catch (Exception e) {
					Log.e("BaseActivity", "Can't handle deep linking uri (" + deepLinkingUrl + ")", e);
				}
			}
		}

		AppSettings appSettings = application.getSettings();
		long userId = appSettings.userId;

		// find views
		avatarView = (AvatarView) findViewById(R.id.avatar);
		avatarView.setUserId(userId);
		avatarView.setIsPremium(appSettings.premiumActive);
		nickView = (TextView) findViewById(R.id.nick);
		// The nickname view is optional in the layout, so it is filled only when present.
		if (nickView != null) {
			nickView.setText(appSettings.nick);
		}
		cashChipsView = (TextView) findViewById(R.id.cashChips);
		// Negative chip counts hide the label (see setCashChips).
		setCashChips(appSettings.chips);

		findClickableView(R.id.userInfoFrame);
		findClickableView(R.id.cashierFrame);
		ImageView settingsButton = (ImageButton) findClickableView(R.id.settings);
		// Only when the connection is configured for the dev server is the settings icon tinted
		// with the indicator colour.
		if (settingsButton != null && IConnectionConfiguration.getInstance(application).isDevServer()) {
			int color = resources.getColor(R.color.lobby_settings_button_dev_indicator_tint_color);
			settingsButton.getDrawable().setColorFilter(color, PorterDuff.Mode.SRC_ATOP);
		}
		findClickableView(R.id.share);
		findClickableView(R.id.miniGames);

		// The base createTournamentsFilter returns null; subclasses can return a binder to install
		// on the adapter.
		SectionChildBinder tournamentChildBinder = createTournamentsFilter();
		tournamentsAdapter = new CareerTournamentListAdapter(this, R.layout.career_tournaments_list_row);
		tournamentsAdapter.childBinder = tournamentChildBinder;
		tournamentsAdapter.shellActivity = this;
		tournamentsAdapter.activity = this;
		tournamentsAdapter.listenerRegistry = application.getSettings();
		tournamentsAdapter.careerEventsListener = new CareerEventsListener(tournamentsAdapter);
		tournamentsAdapter.specialOfferHolder = new SpecialOfferHolder(tournamentsAdapter);
		// appService may still be null here; onServiceConnected sets the adapter's service again
		// once a binding exists.
		tournamentsAdapter.setCareerService(appService);
		tournamentsList = (HListView) findViewById(R.id.tournamentsList);
		tournamentsList.setAdapter(tournamentsAdapter);
		tournamentsList.setOnItemClickListener(this);
		ViewCallback insetsListener = new ViewCallback(23);
		// Installs the insets listener on the list.
		InsetsListenerHelper.setOnApplyWindowInsetsListener(tournamentsList, insetsListener);

		careerLabel = (TextView) findViewById(R.id.careerLabel);
		careerLabelProgress = findViewById(R.id.careerLabelProgress);
		leagueNameView = (TextView) findViewById(R.id.leageName);
		leaguePlaceView = (TextView) findViewById(R.id.leagePlace);
		leagueTimerView = (TimerView) findViewById(R.id.leageTimer);
		openUserLeagueView = findClickableView(R.id.openUserLeague);
		findClickableView(R.id.gifts);

		cashierShimmer = (ShimmerFrameLayout) findViewById(R.id.cashierShimmer);
		cashierHintLabel = (TextView) findViewById(R.id.cashierHintLabel);
		purchaseDoubleBonusLabel = findViewById(R.id.purchaseDoubleBonusLabel);

		// update progress bars
		updateBonusHint();
		updateCareerProgress();

		// chipsListener is only created in onServiceConnected, so unless it is already set with
		// valid data, the count passed on is 0.
		int tournamentsCount = 0;
		SendChipsState sendChipsState = chipsListener;
		if (sendChipsState != null) {
			ISendChipsData info = sendChipsState.sendChipsData;
			if (info != null && info.isValid()) {
				tournamentsCount = (info.isValid() ? info.chips.items : null).size();
			}
		}
		onTournamentsCountChanged(tournamentsCount);
		updateLeagueInfo();

		// initial data
		updateCareerProgress();
	}

	@Override
	public final void onDestroy() {
		application.getSettings().removeListener(this);

		super.onDestroy();
	}

	@Override
	public final void onServiceDisconnected() {
		// Unhooking the views from the service keeps them from using a binding that has gone away.
		if (avatarView != null) {
			avatarView.setImageService(null);
		}
		if (tournamentsAdapter != null) {
			tournamentsAdapter.setCareerService(null);
		}
		// A RemoteException from any removal is swallowed and skips the removals after it, but the
		// fields below are still nulled.
		try {
			if (userService != null) {
				ActionService us = userService;
				us.removeEverydayBonusListener(userServiceListener);
				us.removeGiftInfoListener(connectionListener);
				us.removePurchaseDoubleBonusListener(cashierListener);
			}
			if (chipsService != null) {
				MoneyService mService = chipsService;
				mService.removeListener(chipsListener);
			}
			if (leagueService != null) {
				FriendshipService lService = leagueService;
				lService.removeRosterListener(tournamentsHelper);
			}
		} catch (RemoteException e) {
		}
		userService = null;
		chipsService = null;
		leagueService = null;

		super.onServiceDisconnected();
	}

	@Override
	public final void onServiceConnected(IAppService un) {
		super.onServiceConnected(un);
		// The listener and tracker are created once and reused on later connections, so the
		// objects removed on disconnect match those that were added.
		if (chipsListener == null) {
			chipsListener = new SendChipsState(this);
		}
		if (tournamentsHelper == null) {
			FriendsPresenceTracker tracker = new FriendsPresenceTracker();
			tracker.lastOnlineCount = -1;
			tracker.lastAvailableCount = -1;
			tracker.handler = new Handler();
			tracker.rosterEntries = new HashMap<>();
			tracker.bothEntries = new HashMap<>();
			tracker.availableEntries = new HashMap<>();
			tracker.shell = this;
			tournamentsHelper = tracker;
		}
		new ServiceSetupTask(this, 3).execute(un);
		// The tournaments list follows the career service of this binding (onCreate has none yet).
		tournamentsAdapter.setCareerService(un);
		if (isAppLoad) {
			BaseApplication app = application;
			// The flag defaults to false, so the welcome event is reported only when it was
			// explicitly stored as true.
			boolean isNeedShowWelcomeDialog = app.preferences.getBoolean("isNeedShowWelcomeDialog", false);
			if (isNeedShowWelcomeDialog) {
				IAppService service = appService;
				if (service != null) {
					try {
						String className = WelcomeDialog.class.getName();
						String title = "";
						String message = "";
						int type = MessageParser.complementOf(1);
						// Long.MAX_VALUE as the expiration keeps the reported event from timing
						// out.
						long expirationInMs = Long.MAX_VALUE;
						service.reportEvent(className, null, title, message, type, expirationInMs);
					} catch (RemoteException re) {
					}
				}
			}
		}
	}

	/**
	 * Hook for subclasses; the base gives the adapter no child binder.
	 */
	public SectionChildBinder createTournamentsFilter() {
		return null;
	}

	@Override
	public final void onDataChanged(Object type, String message) {
		// runOnUiThread runs the runnable at once when already on the UI thread and otherwise
		// posts it there, so the views are only touched from that thread.
		this.runOnUiThread(new PostWordRunnable(this, message, type, 19));
	}

	/**
	 * Hook for subclasses; the base ignores the count.
	 */
	public void onTournamentsCountChanged(int tournamentsCount) {
	}

	public void setCashChips(long cash) {
		// A negative value hides the label while its text is still set; for example -1 is gone,
		// while 0 shows as a formatted 0.
		ViewUtilities.setVisibleOrGone(cashChipsView, cash >= 0);
		cashChipsView.setText(StringUtils.numberFormat.format(cash));
	}

	public final void updateBonusHint() {
		PurchaseBonusListener bonusListener = cashierListener;
		final boolean isDoubleBonusUsed = bonusListener.doubleBonusUsed;
		final int totalBonusCount = bonusListener.totalBonusCount;
		// The double bonus counts as available only when both counts are positive. For total 3 and
		// received 1, the hint gets 2 remaining out of 3. A pending everyday bonus takes priority
		// over this hint.
		final boolean isDoubleBonusAvailable = totalBonusCount > 0 && bonusListener.receivedBonusCount > 0;
		String cashierHintText = null;
		if (this.userServiceListener.pending) {
			cashierHintText = getString(R.string.main_lobby_cashier_hint_everyday_bonus_ready);
		} else if (isDoubleBonusAvailable && !isDoubleBonusUsed) {
			cashierHintText = getString(R.string.main_lobby_cashier_hint_purchase_double_bonus_ready, totalBonusCount - bonusListener.receivedBonusCount, bonusListener.totalBonusCount);
		}
		// When neither case applies, the hint text stays null and the label is hidden.
		ViewUtilities.setTextOrHide(cashierHintLabel, cashierHintText);
		// The double bonus label follows availability alone, even when the bonus is already used.
		ViewUtilities.setVisibleOrInvisible(purchaseDoubleBonusLabel, isDoubleBonusAvailable);
	}

	public final void updateLeagueInfo() {
		AppSettings appSettings = application.getSettings();
		LeagueType league = appSettings.accountInfo;
		final boolean hasLeague = league != null;
		TextView leagueNotFoundView = (TextView) findViewById(R.id.leagueNotFoundMsg);
		View openLeagueView = openUserLeagueView;
		if (openLeagueView != null) {
			openLeagueView.setEnabled(hasLeague);
		}
		if (hasLeague) {
			final int leagueTimerDayPlusVisibility = View.GONE;
			final int notFoundMsgVisibility = View.VISIBLE;

			ViewUtilities.setSiblingVisibility(leagueNotFoundView, leagueTimerDayPlusVisibility, notFoundMsgVisibility);
			leagueNameView.setText(appSettings.accountInfo.name);
			leaguePlaceView.setText(getString(R.string.league_info_place_label, appSettings.leaguePlace));
			long placeChangeTime = appSettings.leagueTimeLeft;
			long appStartTime = appSettings.leagueUpdateTime;
			// Time left is the stored time minus the time elapsed since leagueUpdateTime, clamped
			// at 0. For example, 30 hours stored and 10 hours elapsed give 20 hours.
			long leagueTimeLeftMs = Math.max(0, placeChangeTime - (System.currentTimeMillis() - appStartTime));
			// The timer shows only under one day (86,400,000 ms); the 20-hour case starts it and a
			// 30-hour one leaves it invisible.
			boolean visibleLeagueTimer = leagueTimeLeftMs < 24 * 60 * 60 * 1000;
			ViewUtilities.setVisibleOrInvisible(leagueTimerView, visibleLeagueTimer);
			if (visibleLeagueTimer) {
				leagueTimerView.start(leagueTimeLeftMs, true);
			}
		} else {
			final int notFoundMsgVisibility = View.GONE;
			final int leagueTimerDayPlusVisibility = View.VISIBLE;

			ViewUtilities.setSiblingVisibility(leagueNotFoundView, leagueTimerDayPlusVisibility, notFoundMsgVisibility);
			leagueNotFoundView.setText(getString(R.string.lobby_league_not_found_msg, 7));
		}
	}

	public final void updateCareerProgress() {
		AppSettings gameSettings = application.getSettings();
		if (careerLabel != null) {
			careerLabel.setText(String.valueOf(gameSettings.careerWins));
			// The level is careerLosses times 100 within the Drawable 0 to 10000 range; for
			// example, 45 losses set the level to 4500.
			careerLabelProgress.getBackground().setLevel(gameSettings.careerLosses * 10000 / 100);
		}
	}

	public void onGameFriendsPressed(View v) {
		Intent intent = ApiCompatKt.createPackageIntent("ACTION_SHOW_FRIENDS");
		startActivity(intent);
	}

	public void onPlayNowPressed(View v) {
		int gameId = application.getGameId();
		// The request runs inside a ProgressTask that shows progress without blocking interaction,
		// and its result goes to a VastPresenter.
		PlayNowRequest callback = new PlayNowRequest(this, appService, gameId, 1);
		ProgressTask task = new ProgressTask(getFragmentManager(), callback, null);
		Boolean disableInteraction = false;
		task.disableInteraction = disableInteraction;
		task.showProgress = true;
		task.resultListener = new VastPresenter(this, 1);
		task.start();
	}

	@Override
	public final void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		switch (requestCode) {
			case REQUEST_SIMPLE_GAME_PARAMS:
				if (resultCode == RESULT_OK) {
					final String GENERALIZED_PARAMETERS_LIST_EXTRA = "generalizedParametersList";
					ArrayList gpList = data.getParcelableArrayListExtra(GENERALIZED_PARAMETERS_LIST_EXTRA);
					// The returned parameter list is normalized before it is forwarded to the
					// registration progress screen.
					gpList = DateTimePickerHelper.normalize(gpList);
					Intent intent = ApiCompatKt.createPackageIntent("ACTION_SHOW_SIMPLE_GAME_REGISTRATION_PROGRESS");
					final String SIMPLE_GAME_PARAMS_EXTRA = "simpleGameParams";
					intent.putParcelableArrayListExtra(SIMPLE_GAME_PARAMS_EXTRA, gpList);
					startActivity(intent);
				}
				break;
			default:
				// Any other request code goes to the adapter's buy content fragment when one
				// exists, and is dropped otherwise.
				Fragment specialOfferFragment = tournamentsAdapter.buyContentFragment;
				if (specialOfferFragment != null) {
					specialOfferFragment.onActivityResult(requestCode, resultCode, data);
				}
				break;
		}
	}

	@Override
	public void onBackButtonPressed(View button) {
		showQuitDialog();
	}

	@Override
	public final void onBackPressed() {
		showQuitDialog();
	}

	public final void showQuitDialog() {
		AlertBuilder adb = new AlertBuilder(this, R.style.Theme_Dialog_Alert);
		adb.setTitle(R.string.app_quit_prompt_title);
		adb.setMessage(R.string.app_quit_prompt_message);
		adb.messageGravity = Gravity.CENTER;
		adb.messageTextAppearance = R.style.TextAppearance_Large;
		// Only the positive button has a listener; the negative one has no handler.
		adb.setPositiveButton(R.string.app_quit_prompt_btn_quit, new DialogButtonClickListener(this, 12));
		adb.setNegativeButton(R.string.app_quit_prompt_btn_return, null);
		adb.create().show();
	}

	@Override
	public void onClick(View v) {
		// Dispatches on the view id; ids not listed here do nothing.
		int id = v.getId();
		if (id == R.id.userInfoFrame) {
			Intent intent = ApiCompatKt.createPackageIntent("ACTION_USER_PROFILE");
			long userId = getAccountUserId();
			String USER_ID_EXTRA = "userId";
			intent.putExtra(USER_ID_EXTRA, userId);
			startActivity(intent);
		} else if (id == R.id.settings) {
			Intent intent = ApiCompatKt.createPackageIntent("ACTION_SHOW_SETTINGS");
			startActivity(intent);
		} else if (id == R.id.cashierFrame) {
			Intent intent = ApiCompatKt.createPackageIntent("ACTION_SHOW_CASHIER");
			startActivity(intent);
		} else if (id == R.id.share) {
			long userId = getAccountUserId();
			// The referrer string is already URL-encoded.
			String referrer = "&referrer=utm_source%3Dshare%26utm_medium%3Dlobby";
			AppUtils.shareInvite(this, userId, true, referrer, null);
		} else if (id == R.id.gifts) {
			Intent intent = ApiCompatKt.createPackageIntent("ACTION_SHOW_GIFTS");
			startActivity(intent);
		} else if (id == R.id.openUserLeague) {
			Intent intent = ApiCompatKt.createPackageIntent("ACTION_SHOW_LEAGUE");
			startActivity(intent);
		} else if (id == R.id.miniGames) {
			Intent intent = ApiCompatKt.createPackageIntent("ACTION_SHOW_MINI_GAMES");
			startActivity(intent);
		}
	}

	@Override
	public void bindTournament(View convertView, ICareerTournamentData row) {
		int viewId = convertView.getId();
		if (viewId == R.id.lockedLayer) {
			int requiredLevel = row.getTournament().minLevel;
			String warningMsg = getString(R.string.tournament_is_locked_msg, requiredLevel);
			AppUtils.makeStyledToast(this, warningMsg, Toast.LENGTH_SHORT).show();
		}
	}

	@Override
	public final void onItemClick(AbsHListView parent, View view, int position) {
		HListView listView = tournamentsList;
		Adapter adapter = listView.c();
		TournamentItem item = null;
		if ((adapter != null) && (position >= 0)) {
			item = (TournamentItem) adapter.getItem(position);
		}
		final int MIN_VIP_LEVEL = 1;
		final int MAX_VIP_LEVEL = 2;
		final int PRICE_DIALOG_ITEM = 3;
		final int LOOSE_ROUND_WINNER_ITEM = 4;
		final int LOOSE_LOOSER_ROUND_ITEM = 5;
		// Types 1 and 2 open tournament info only when careerWins reaches the tournament's
		// minLevel; for example, 4 wins against minLevel 5 does nothing. Types 3 to 5 each open
		// the special offer dialog of their own offer type, and any other type is ignored.
		switch (item.type) {
			case MIN_VIP_LEVEL:
			case MAX_VIP_LEVEL:
				int currentVipLevel = application.getSettings().careerWins;
				ICareerTournamentData tournamentData = item.data;
				int minVipLevel = tournamentData.getTournament().minLevel;
				if (currentVipLevel >= minVipLevel) {
					Intent intent = ApiCompatKt.createPackageIntent("ACTION_TOURNAMENT_INFO");
					intent.putExtra("tournamentName", tournamentData);
					startActivity(intent);
				}
				break;
			case PRICE_DIALOG_ITEM:
				SpecialOfferDialog.show(appService, this, ISpecialOfferInfo.Type.REGULAR, false);
				break;
			case LOOSE_ROUND_WINNER_ITEM:
				SpecialOfferDialog.show(appService, this, ISpecialOfferInfo.Type.LOOSE_ROUND_1, false);
				break;
			case LOOSE_LOOSER_ROUND_ITEM:
				SpecialOfferDialog.show(appService, this, ISpecialOfferInfo.Type.LOOSE_FINAL_ROUND, false);
				break;
			default:
				break;
		}
	}
}
