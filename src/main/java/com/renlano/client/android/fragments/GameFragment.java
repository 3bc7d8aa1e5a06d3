/*
 * Runs a card-game table screen: onCreate builds the serial message queue and the chat adapter and
 * controller, onViewCreated builds one seat view per place, and onServiceConnected then attaches
 * the game, chat and tournament services to those seats and the chat. Subclasses must set
 * placeCount, seatMapping and seatIndexes and return a PlaceView from createPlaceView before
 * onViewCreated runs, since the seat loop casts and dereferences each result. Button clicks go
 * through onButtonClick: leaving, inviting, spectators, settings, tournament info, or a screenshot
 * with a white flash. Toasts wait in a queue and show one at a time, and the table dialog holds
 * one dialog at a time, tracked by currentDialog. Sounds play only when the sound preference and
 * the focus checks allow it. The remaining hooks are empty here and are overridden per game.
 */
package com.renlano.client.android.fragments;

import android.animation.Animator;
import android.animation.AnimatorInflater;
import android.animation.ObjectAnimator;
import android.animation.ValueAnimator;
import android.app.Activity;
import android.app.DialogFragment;
import android.app.FragmentManager;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.res.Resources;
import android.content.res.XmlResourceParser;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.Point;
import android.graphics.Rect;
import android.media.MediaPlayer;
import android.net.Uri;
import android.os.BaseBundle;
import android.os.Bundle;
import android.os.RemoteException;
import android.util.Log;
import android.util.SparseArray;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.view.ViewStub;
import android.view.animation.AccelerateInterpolator;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.view.animation.AnimationSet;
import android.view.animation.DecelerateInterpolator;
import android.view.animation.LinearInterpolator;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import com.renlano.client.android.SpineTextureView;
import com.renlano.client.android.app.BaseApplication;
import com.renlano.client.android.app.activities.AppServiceFragment;
import com.renlano.client.android.app.activities.CardsLayout;
import com.renlano.client.android.app.activities.DurakGameFragment;
import com.renlano.client.android.app.activities.GameplayActivity;
import com.renlano.client.android.app.base.R;
import com.renlano.client.android.services.gameservice.ITableInfo;
import com.renlano.client.android.services.messaging.IRosterEntry;
import com.renlano.client.android.utils.CellLayout;
import com.renlano.client.android.views.AvatarView;
import com.renlano.client.android.views.LastUserAwardView;
import com.renlano.client.android.views.TimerView;
import com.renlano.client.android.views.UserCareerLevelView;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.ConcurrentLinkedQueue;

import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserException;

import unnamed.AddContactTask;
import unnamed.AnalyticsLogger;
import unnamed.AnimationRunner;
import unnamed.AnimatorListener;
import unnamed.IAppService;
import unnamed.AppUtils;
import unnamed.BitmapAnimationEndListener;
import unnamed.CardDragState;
import unnamed.CardGestureCallback;
import unnamed.CardGestureDetector;
import unnamed.CardDimensions;
import unnamed.CardHandController;
import unnamed.ChatAdapterBinder;
import unnamed.ChatClickListener;
import unnamed.ChatController;
import unnamed.ChatInflateListener;
import unnamed.ChatInputController;
import unnamed.ChatItemClickListener;
import unnamed.DpadCenterKeyListener;
import unnamed.ChatMessageViewHolder;
import unnamed.CrashlyticsHandle;
import unnamed.DialogButtonClickListener;
import unnamed.DispatchRunnable4;
import unnamed.TwoArgDispatchRunnable;
import unnamed.DispatchTask;
import unnamed.DragScrollRunnable;
import unnamed.FragmentHolder;
import unnamed.FragmentItem;
import unnamed.GameModule;
import unnamed.GameTableHolder;
import unnamed.HandAnimator;
import unnamed.HandLayoutListener;
import unnamed.IntMap;
import unnamed.ApiCompatKt;
import unnamed.SerialTaskQueue;
import unnamed.ClickHandler;
import unnamed.BaseTask;
import unnamed.PlaceView;
import unnamed.RangeChangeHandler;
import unnamed.RemindPasswordCallback;
import unnamed.RosterEntryPickListener;
import unnamed.ScrollStateListener;
import unnamed.SeatPosition;
import unnamed.PendingItem;
import unnamed.FrameClock;
import unnamed.NamedEntity;
import unnamed.SoundResource;
import unnamed.StringHelper;
import unnamed.StringUtils;
import unnamed.DetailsMessage;
import unnamed.ObjectUtils;
import unnamed.FormatHolder;
import unnamed.TouchClickListener;
import unnamed.TournamentService;
import unnamed.ViewFadeListener;
import unnamed.ViewUtilities;
import unnamed.XmlParsing;
import unnamed.BaseSeatView;
import unnamed.ListMap;
import unnamed.FriendshipService;

public class GameFragment extends AppServiceFragment implements View.OnClickListener,
		SharedPreferences.OnSharedPreferenceChangeListener, RosterEntryPickListener {
	/**
	 * Tags under which dialogs are shown; onCreate dismisses leftover pick-contact, spectators and
	 * screenshot dialogs found under these tags, but it does not check the smile picker tag.
	 */
	private static final String DIALOG_PICK_CONTACT = "pick_contact_dialog";
	private static final String DIALOG_SPECTATORS = "spectators_list_dialog";
	private static final String DIALOG_SAVE_SCREENSHOT = "save_screenshot_dialog";
	private static final String DIALOG_PICK_SMILE = "pick_smile";
	/**
	 * Request code that onActivityResult matches to handle the player picked for an invitation.
	 */
	private static final int REQUEST_INVITE_USER_TO_TABLE = 2;

	/**
	 * Created in onCreate; stopTimers pauses it and drops all its pending work.
	 */
	public SerialTaskQueue messageQueue;
	/**
	 * Dialog currently in the table dialog, or null; showDialog sets it and hideDialog clears it
	 * only for the matching value.
	 */
	public Enum currentDialog;
	/**
	 * FIFO of FragmentItem toasts; showNextToast only peeks, so the head stays queued while it is
	 * on screen and its shown flag stops it from being started twice.
	 */
	public final ConcurrentLinkedQueue toastQueue = new ConcurrentLinkedQueue<>();
	public TextView toastView;
	/**
	 * Found in onViewCreated if already in the layout, otherwise inflated lazily from its stub by
	 * getTableDialog.
	 */
	public View tableDialog;
	public View tableDialogPane;

	public boolean isPaused;

	public boolean chatVisible;

	public ViewStub fullScreenChatStub;

	/**
	 * Seat views keyed by 1-based place id (1..placeCount), filled in onViewCreated and walked by
	 * the service and destroy callbacks.
	 */
	public SparseArray                  placeViews;

	public TournamentService tournamentService;

	public ITableInfo tableInfo;
	public boolean    isTournament;
	public long       tableId;
	public long       tournamentId;
	/**
	 * -1 means no owner has been recorded; updateOwner replaces it only when the bundle carries a
	 * different id.
	 */
	public long       ownerId      = -1L;

	public GameModule    tableService;
	public FriendshipService gameTable;
	/**
	 * Registered with the game service under tableId on connect and removed under the same id on
	 * disconnect.
	 */
	public final GameTableHolder    tableCallback = new GameTableHolder(this);

	public ChatMessageViewHolder  chatAdapter;
	public ChatController          chatController;
	public View                         inputPanel;
	public ListView                     chatList;
	public ListView                     spectatorsList;
	public EditText                 messageInput;
	public AnimationRunner inputHelper;
	public ChatInputController smileData;

	/**
	 * While true, further screenshot taps are ignored.
	 */
	public boolean screenshotPending = false;
	/**
	 * Created on the first screenshot and reused afterwards.
	 */
	public MediaPlayer cameraSound = null;
	public ChatClickListener chatListener;

	public ListMap seatMapping;
	/**
	 * Row placeCount gives, for each seat index, the key of that seat's layout entry in
	 * seatMapping, so it needs at least placeCount + 1 rows.
	 */
	public static int[][]               seatIndexes;
	public int                          placeCount;
	/**
	 * -1 means the user holds no seat, so getCurrentPlace returns null and confirmLeaveTable
	 * leaves without asking.
	 */
	public int                          selectedPlace                  = -1;

	/**
	 * Factory hook for the seat view with the given 1-based id; onViewCreated casts the result to
	 * PlaceView.
	 */
	public BaseSeatView createPlaceView(int placeIndex) {
		return null;
	}

	/**
	 * Does nothing until the chat input panel exists.
	 */
	public final void setChatEnabled(boolean enabled) {
		if (inputPanel == null) {
			return;
		}

		// The request is honoured only when the app setting to show players' messages is also on.
		boolean chatEnabled = enabled & getBaseApplication().isShowPlayersMessages();
		View messageInput = inputPanel;
		ArrayList views = new ArrayList<>();
		// Only views tagged "dependsOnActiveChat" inside the input panel are toggled.
		ViewUtilities.collectViewsByTag(messageInput, views, "dependsOnActiveChat");
		for (Object view : views) {
			((View) view).setEnabled(chatEnabled);
		}
	}

	/**
	 * The paused check makes repeat calls do nothing; the first call clears queued handler
	 * messages and tasks and cancels the running task.
	 */
	public final void stopTimers() {
		SerialTaskQueue queue = messageQueue;
		if (!queue.paused) {
			queue.paused = true;
			queue.handler.removeCallbacksAndMessages(null);
			queue.queue.clear();
			BaseTask current = queue.current;
			if (current != null) {
				current.cancel();
				queue.current = null;
			}
		}
	}

	public BaseSeatView getCurrentPlace() {
		return getPlace(selectedPlace);
	}

	/**
	 * Returns null before onViewCreated and for ids with no seat, such as -1.
	 */
	public BaseSeatView getPlace(int placeId) {
		if (placeViews != null) {
			return (BaseSeatView) placeViews.get(placeId);
		} else {
			return null;
		}
	}

	/**
	 * Registers for game actions, gives every seat the service, opens the table chat session and
	 * binds the chat to the messaging service; the tournament service is fetched only for
	 * tournament tables.
	 */
	@Override public void onServiceConnected(IAppService service) {
		this.service = service;

		try {
			tableService = service.getGameService();
			tableService.addGameActionsListener(tableId, tableCallback);
			gameTable = service.getMessagingService();
			List<BaseSeatView> decks = new ArrayList<BaseSeatView>(placeViews.size());
			for (int i = 0; i < placeViews.size(); i++) {
				BaseSeatView deck = (BaseSeatView) placeViews.valueAt(i);
				deck.setServices(service);
				decks.add(deck);
			}

			String tableName = gameTable.createChatSession(tableId);
			ChatController controller = chatController;
			// Names are normalized and lower-cased before comparing, so "Table 7" and "table 7"
			// count as equal and keep the current attachment.
			String currentName = controller.tableName;
			// the table is re-attached only when the name really changes
			if (!AppUtils.areEqual(
					currentName == null ? null : StringHelper.normalize(currentName).toLowerCase(),
					tableName == null ? null : StringHelper.normalize(tableName).toLowerCase())) {
				// Detaching first and reattaching after the name is set lets the controller pick
				// up the new name on the same table.
				FriendshipService table = controller.table;
				if (table != null) {
					controller.setTable(null);
					controller.tableName = tableName;
					controller.setTable(table);
				} else {
					controller.tableName = tableName;
				}
			}
			// The messaging service becomes the chat table whether or not the name changed.
			chatController.setTable(gameTable);
			if (isTournament) {
				tournamentService = service.getTournamentService();
			}
		} catch (RemoteException e) {
		}
	}

	/**
	 * Undoes onServiceConnected in reverse: the listener is removed under the same tableId, and
	 * each seat's avatar, award and career views lose their services; service is cleared last even
	 * if a remote call throws.
	 */
	@Override public void onServiceDisconnected() {
		try {
			tableService.removeGameActionsListener(tableId, tableCallback);
			tableService = null;

			chatController.setTable(null);

			for (int i = 0; i < placeViews.size(); i++) {
				PlaceView place = (PlaceView) placeViews.valueAt(i);
				place.avatar.setImageService(null);
				place.avatar.setUserProfileService(null);
				place.awardView.setImageService(null);
				place.awardView.setPlayerStatisticsService(null);
				place.careerView.setUserCareerService(null);
			}

			tournamentService = null;
			gameTable = null;
		} catch (RemoteException e) {
		}
		service = null;
	}

	public void onItemsLoaded(List items, Bundle info) {
	}

	public void onServerMessage(Bundle info, String command) {
	}

	public void onSettingChanged(Bundle settings, String command) {
	}

	/**
	 * Base answer is false; games override it.
	 */
	public boolean canLeaveTable() {
		return false;
	}

	public void onLocalMenu() {
	}

	/**
	 * Null views are ignored; everything else is routed by view id.
	 */
	@Override public void onClick(View v) {
		if (v == null) {
			return;
		}
		onButtonClick(v.getId());
	}

	/**
	 * The branches are exclusive; a tournamentInfo click on a non-tournament table or with no
	 * positive tournamentId matches no branch and does nothing.
	 */
	public void onButtonClick(int id) {
		if (id == R.id.btnLocalMenu) {
			onLocalMenu();
		} else if (id == R.id.btnLeaveTable) {
			confirmLeaveTable();
		} else if (id == R.id.inviteToTable) {
			// The picked user comes back to onActivityResult under REQUEST_INVITE_USER_TO_TABLE.
			Intent intent = ApiCompatKt.createPackageIntent("ACTION_INVITE_TO_TABLE");
			intent.putExtra("tableId", tableId);
			startActivityForResult(intent, REQUEST_INVITE_USER_TO_TABLE);
		} else if (id == R.id.spectators) {
			// The spectators dialog receives the table id in its arguments.
			FragmentManager fragmentManager = getFragmentManager();
			SpectatorsListDialogFragment dialog = new SpectatorsListDialogFragment();
			Bundle args = new Bundle();
			args.putLong("tableId", tableId);
			dialog.setArguments(args);
			dialog.show(fragmentManager, DIALOG_SPECTATORS);
		} else if (id == R.id.settings) {
			startActivity(ApiCompatKt.createPackageIntent("ACTION_SHOW_SETTINGS"));
		} else if (id == R.id.tournamentInfo && isTournament && tournamentId > 0) {
			Intent intent = ApiCompatKt.createPackageIntent("ACTION_TOURNAMENT_INFO");
			intent.putExtra("tournamentId", tournamentId);
			startActivity(intent);
		} else if (id == R.id.btnMakeScreenshot) {
			// Screenshot flow: capture the root view's drawing cache, copy it, play the camera
			// click, flash a white overlay, then hand the bitmap to the callback when the
			// animation ends.
			if (!this.screenshotPending) {
				this.screenshotPending = true;
				View activityRoot = getView().getRootView();
				RemindPasswordCallback callback = new RemindPasswordCallback(this, 2);
				activityRoot.setDrawingCacheEnabled(true);
				final Bitmap drawingCache = activityRoot.getDrawingCache();
				// The copy is required because disabling the drawing cache on the next line
				// destroys the cached bitmap.
				final Bitmap screenshot = drawingCache == null ? null : Bitmap.createBitmap(drawingCache);
				activityRoot.setDrawingCacheEnabled(false);
				// When nothing could be captured the callback gets null at once and no sound or
				// flash runs.
				if (screenshot == null) {
					callback.invoke(null);
					return;
				}
				activityRoot.getContext();

				// The first time, the player is built from the system camera click file, only when
				// the app's sound check passes; creation errors go to the crash reporter and leave
				// cameraSound null.
				if (cameraSound == null) {
					BaseApplication app = getBaseApplication();
					Uri soundUri = Uri.parse("file:///system/media/audio/ui/camera_click.ogg");
					MediaPlayer sound = null;
					if (soundUri != null) {
						if (AnalyticsLogger.isSoundEnabled(app)) {
							try {
								sound = MediaPlayer.create(app, soundUri);
								sound.setVolume(0.33f, 0.33f);
								AnalyticsLogger.configurePlayer(sound, false, true);
							} catch (Exception e) {
								CrashlyticsHandle.getInstance().recordException(e);
							}
						}
					}

					cameraSound = sound;
					if (cameraSound != null) {
						cameraSound.setOnCompletionListener(null);
					}
				} else {
					// Later captures reuse the player at one-third volume if sound is still
					// enabled.
					BaseApplication app = getBaseApplication();
					MediaPlayer sound = cameraSound;
					if (sound != null && AnalyticsLogger.isSoundEnabled(app)) {
						sound.setVolume(0.33f, 0.33f);
						AnalyticsLogger.configurePlayer(sound, false, false);
					}
				}

				BitmapAnimationEndListener animationListener = new BitmapAnimationEndListener(callback, screenshot);
				ViewGroup rootView = (ViewGroup) activityRoot.getRootView();
				View overlayView = new View(activityRoot.getContext());
				overlayView.setBackgroundColor(Color.WHITE);
				// The overlay fills the root view (-1 is MATCH_PARENT) and is raised above
				// everything.
				rootView.addView(overlayView, -1, -1);
				rootView.bringChildToFront(overlayView);

				// Timing: alpha goes 0 to 0.9 over 100 ms, then 0.9 to 0 from 100 ms to 500 ms;
				// AnimationSet(false) lets each part keep its own interpolator.
				Animation fadeIn = new AlphaAnimation(0, 0.9f);
				fadeIn.setDuration(100);
				fadeIn.setInterpolator(new AccelerateInterpolator(1));
				Animation fadeOut = new AlphaAnimation(0.9f, 0);
				fadeOut.setStartOffset(100);
				fadeOut.setDuration(400);
				fadeOut.setInterpolator(new DecelerateInterpolator(1));
				AnimationSet animationSet = new AnimationSet(false);
				animationSet.addAnimation(fadeIn);
				animationSet.addAnimation(fadeOut);

				overlayView.startAnimation(animationSet);
				overlayView.setVisibility(View.VISIBLE);
				// The fade listener gets the overlay, its parent and the bitmap listener, which
				// passes the screenshot to the callback.
				animationSet.setAnimationListener(new ViewFadeListener(overlayView, rootView, animationListener));
			}
		}
	}

	@Override public void onCreate(Bundle savedState) {
		super.onCreate(savedState);
		messageQueue = new SerialTaskQueue(null);
		// Dialogs restored with a recreated fragment are dismissed, since they refer to the
		// previous instance.
		for (String dialog : new String[]{
				DIALOG_PICK_CONTACT, DIALOG_SPECTATORS, DIALOG_SAVE_SCREENSHOT}) {
			DialogFragment dialogFragment = (DialogFragment) getFragmentManager()
					.findFragmentByTag(dialog);
			if (dialogFragment != null) {
				dialogFragment.dismiss();
			}
		}
		chatListener = new ChatClickListener(this, 1);
		Activity activity = getActivity();
		chatAdapter = new ChatMessageViewHolder(activity, R.layout.game_chat_message);
		chatAdapter.clickListener = chatListener;
		// Antialiasing in chat rows follows the same resource flag that onViewCreated applies to
		// text views.
		chatAdapter.antiAliasDisabled = activity.getResources().getBoolean(
				R.bool.disable_antialiasing_in_gameplay);
		ChatAdapterBinder binder = new ChatAdapterBinder(chatAdapter);
		binder.showPlayersMessages = true;
		chatAdapter.filter = binder;
		chatController = new ChatController(getActivity(), null,
				new FragmentHolder(this, 4), chatAdapter);
		chatAdapter.changeListener = new RangeChangeHandler(this, 6);
		BaseApplication baseApp = getBaseApplication();
		boolean showPlayersMessages = baseApp.isShowPlayersMessages();
		// The filter starts out showing players' messages and is then synced to the app setting.
		if (binder.showPlayersMessages != showPlayersMessages) {
			binder.showPlayersMessages = showPlayersMessages;
		}
		// Unregistered in onDestroy; changes reach onSharedPreferenceChanged.
		baseApp.preferences.registerOnSharedPreferenceChangeListener(this);
	}

	@Override
	public void onViewCreated(final View view, Bundle savedInstanceState) {
		// These lookups happen before super.onViewCreated so the views exist when the base class
		// runs.
		toastView = (TextView) view.findViewById(R.id.table_toast);
		tableDialog = view.findViewById(R.id.table_dialog);
		tableDialogPane = view.findViewById(R.id.table_dialog_pane);
		View lobby = view.findViewById(R.id.btnLocalMenu);
		if (lobby != null) {
			lobby.setOnClickListener(this);
		}

		super.onViewCreated(view, savedInstanceState);
		// Seat ids run 1..placeCount, while the loop index i (0-based) selects the layout slot.
		placeViews = new SparseArray(placeCount);
		for (int i = 0; i < placeCount; i++) {
			int placeId = i + 1;
			BaseSeatView place = createPlaceView(placeId);
			PlaceView placeView = (PlaceView) place;

			// builds the views of the place inside the table group
			placeView.cardLayout = (CellLayout) placeView.fragment.getView()
					.findViewById(com.calsatix.client.android.app.durak.R.id.table_group);
			placeView.layout = (CellLayout) ViewUtilities.inflateLayout(placeView.cardLayout.getContext(),
					com.calsatix.client.android.app.durak.R.layout.place_view, placeView.cardLayout);
			CellLayout tableGroup = placeView.cardLayout;
			int anchorIndex = tableGroup.indexOfChild(
					tableGroup.findViewById(com.calsatix.client.android.app.durak.R.id.placesAnchor));
			placeView.cardLayout.addView(placeView.layout, anchorIndex);
			View placeLayout = placeView.layout;
			placeView.nameView = (TextView) placeLayout.findViewById(com.calsatix.client.android.app.durak.R.id.nick);
			placeView.avatar = (AvatarView) placeLayout.findViewById(com.calsatix.client.android.app.durak.R.id.avatar);
			placeView.glowView = placeLayout.findViewById(com.calsatix.client.android.app.durak.R.id.placeHighlight);
			placeView.highlightAnimator = ObjectAnimator.ofFloat(placeView.glowView,
					"alpha", new float[]{0.0F, 1.0F, 0.0F});
			placeView.highlightAnimator.setInterpolator(new LinearInterpolator());
			placeView.highlightAnimator.setDuration(1500L);
			// The 0 to 1 to 0 alpha pulse repeats every 1.5 s until it is cancelled.
			placeView.highlightAnimator.setRepeatCount(ValueAnimator.INFINITE);
			DurakGameFragment fragment = placeView.fragment;
			placeView.highlightSelectedIndicator = fragment.getView().findViewById(com.calsatix.client.android.app.durak.R.id.gameBottomBar);
			placeView.actionButton = (TextView) placeLayout.findViewById(com.calsatix.client.android.app.durak.R.id.emptyPlaceLabel);
			placeView.icon = (ImageView) placeView.findHiddenView(com.calsatix.client.android.app.durak.R.id.prizeButton);
			placeView.moveTimerView = placeView.findHiddenView(com.calsatix.client.android.app.durak.R.id.moveTimer);
			placeView.partyTimerView = placeView.findHiddenView(com.calsatix.client.android.app.durak.R.id.partyTimer);
			placeView.lastWordView = (TextView) placeLayout.findViewById(com.calsatix.client.android.app.durak.R.id.lastWordLabel);
			placeView.placeStatusView = (TextView) placeLayout.findViewById(com.calsatix.client.android.app.durak.R.id.status);
			placeView.bubbleView = placeLayout.findViewById(com.calsatix.client.android.app.durak.R.id.shield);
			placeView.cardsLayout = (CardsLayout) placeLayout.findViewById(com.calsatix.client.android.app.durak.R.id.hand);
			placeView.awardView = (LastUserAwardView) placeLayout.findViewById(com.calsatix.client.android.app.durak.R.id.cup);
			placeView.awardView.setHighLevelAward(true);
			placeView.careerView = (UserCareerLevelView) placeLayout.findViewById(com.calsatix.client.android.app.durak.R.id.careerLabel);
			placeView.smileView = placeView.findHiddenView(com.calsatix.client.android.app.durak.R.id.smile);
			placeView.spineView = (SpineTextureView) placeView.findHiddenView(com.calsatix.client.android.app.durak.R.id.animatedSmile);
			NamedEntity smileAnimation = new NamedEntity();
			placeView.textureHolder = smileAnimation;
			placeView.spineView.setup(smileAnimation, new FrameClock());
			placeView.messageView = (TextView) placeLayout.findViewById(com.calsatix.client.android.app.durak.R.id.gameMessage);

			// The hand controller joins the fragment's scale listener list at most once and, when
			// a scale is already known (non-zero), gets it immediately.
			CardHandController handController = new CardHandController();
			handController.game = fragment;
			ArrayList scaleListeners = fragment.pendingCards;
			if (!scaleListeners.contains(handController)) {
				scaleListeners.add(handController);
				float scale = fragment.cardScale;
				if (scale != 0.0F) {
					handController.onOverlapChanged(scale);
				}
			}
			CardDragState dragState = new CardDragState();
			dragState.maxDistance = 2.1474836E09F;
			dragState.touchPoint = new Point();
			dragState.controller = handController;
			dragState.scrollRunnable = new DragScrollRunnable(dragState);
			handController.dragState = dragState;
			handController.dropTarget = fragment.getView().findViewById(com.calsatix.client.android.app.durak.R.id.tableActionField);
			// The drag threshold is the platform's paging touch slop, already scaled for screen
			// density.
			handController.dragOffset = ViewConfiguration.get(fragment.getActivity()).getScaledPagingTouchSlop();
			handController.emptyHint = (TextView) ViewUtilities.setClickListenerById(fragment.getView(),
					com.calsatix.client.android.app.durak.R.id.oneCardMove, new ClickHandler(handController, 6));
			handController.gestureDetector = new CardGestureDetector(fragment.getActivity(), handController, handController,
					new CardGestureCallback(handController));
			// The hand's cards come from this adapter: taps go to the controller, touches to its gestures.
			handController.adapter = new CardDimensions(fragment.getActivity(), handController, handController, handController.gestureDetector);
			handController.handAnimator = new HandAnimator(handController);
			handController.layoutListener = new HandLayoutListener(handController, 1);
			placeView.tableViews = handController;
			handController.setCardsLayout(placeView.cardsLayout, false);

			// Maps each child view id to its view; views without an id are skipped.
			List<View> childViews = ViewUtilities.findViewsOfType(placeLayout, View.class);
			placeView.seatViews = new IntMap(childViews.size());
			for (View child : childViews) {
				if (child.getId() != View.NO_ID) {
					placeView.seatViews.put(child.getId(), child);
				}
			}
			// Every seat starts unhighlighted, unnamed and vacant until game data fills it.
			placeView.setHighlighted(false);
			placeView.setName("");
			placeView.setVacant(true);

			// Layout slot lookup: with placeCount 4 and i 0, seatIndexes[4][0] is the key of that
			// seat's entry in seatMapping.
			place.updateLayout(i, (PendingItem) seatMapping.get(seatIndexes[placeCount][i]));
			placeViews.put(placeId, place);
		}

		fullScreenChatStub = (ViewStub) view.findViewById(R.id.fullScreenChatFrameStub);
		if (fullScreenChatStub != null) {
			// The listener runs when showChatPanel inflates the full-screen chat.
			fullScreenChatStub.setOnInflateListener(new ChatInflateListener(this));
		}

		chatList = (ListView) view.findViewById(R.id.chat);
		if (chatList != null) {
			TouchClickListener touchListener = new TouchClickListener();
			touchListener.pressed = false;
			touchListener.hitRect = new Rect();
			touchListener.clickListener = chatListener;
			chatList.setOnTouchListener(touchListener);
			chatList.setOnScrollListener(new ScrollStateListener(touchListener, 1));
			chatList.setOnItemClickListener(new ChatItemClickListener(chatListener, 3));
			chatList.setOnKeyListener(new DpadCenterKeyListener(chatListener));

			// showChat shows the list again only while this tag is true.
			chatList.setTag(R.id.tag_visible, true);
			// Posted so it runs after the list has been laid out.
			chatList.post(new DispatchTask(this, 8));
		}

		View makeScreenshot = view.findViewById(R.id.btnMakeScreenshot);
		if (makeScreenshot != null) {
			makeScreenshot.setOnClickListener(this);
		}
		// onButtonClick opens the friends to invite (ACTION_INVITE_TO_TABLE) from this view.
		View inviteToTable = view.findViewById(R.id.inviteToTable);
		if (inviteToTable != null) {
			inviteToTable.setOnClickListener(this);
		}

		// When the resource flag is set, antialiasing is turned off for every TextView in the
		// layout.
		if (getResources().getBoolean(R.bool.disable_antialiasing_in_gameplay)) {
			List<TextView> textViews = (List) ViewUtilities.findViewsOfType(view, TextView.class);
			for (TextView textView : textViews) {
				textView.getPaint().setAntiAlias(false);
			}
		}
	}

	public void setShowPlayersMessages(boolean state) {
	}

	/**
	 * Only the show-players-messages key is acted on; the current value is read from the
	 * application, not from the preferences passed in.
	 */
	@Override public final void onSharedPreferenceChanged(SharedPreferences sharedPreferences,
			String key) {
		if ("key_settings_show_players_messages".equals(key)) {
			setShowPlayersMessages(getBaseApplication().isShowPlayersMessages());
		}
	}

	/**
	 * Unregisters from preferences and stops each seat's timers and smile animation before the
	 * base teardown.
	 */
	@Override public void onDestroy() {
		getBaseApplication().preferences.unregisterOnSharedPreferenceChangeListener(this);
		for (int i = 0; i < placeViews.size(); i++) {
			PlaceView place = (PlaceView) placeViews.valueAt(i);
			FormatHolder scheduler = place.timers;
			ListMap tasks = (ListMap) scheduler.timers;
			// The loop ends only because cancel removes the key it is given; it always cancels the
			// first remaining timer.
			while (tasks.size() > 0) {
				scheduler.cancel(tasks.keyAt(0));
			}
			place.stopSmile();
			place.fragment.tableLayout.setTag(null);
			place.userWatcher.removeListener(place);
		}
		super.onDestroy();
	}

	/**
	 * A seated player is asked to confirm; someone without a seat leaves at once.
	 */
	public final void confirmLeaveTable() {
		if (getCurrentPlace() != null) {
			AppUtils.showConfirmDialog(getActivity(), R.string.leave_table_prompt_title,
					getString(R.string.leave_table_prompt_msg), new DialogButtonClickListener(this, 3));
		} else {
			leaveTable();
		}
	}

	/**
	 * Does nothing when the game service is not connected; the module is captured before the call
	 * moves to the application thread.
	 */
	public final void leaveTable() {
		GameModule module = tableService;
		if (module == null) {
			return;
		}
		setProgressShown(false, false);
		runOnApplicationThread(new TwoArgDispatchRunnable(18, this, module));
	}

	/**
	 * Back to compact chat: the input panel is hidden, the list is shown if its tag allows, and
	 * the controller is rebound to chatList and scrolled to the end.
	 */
	public void showChat() {
		inputPanel.setVisibility(View.GONE);
		if (Boolean.TRUE.equals(chatList.getTag(R.id.tag_visible))) {
			chatList.setVisibility(View.VISIBLE);
		}
		chatController.setListView(chatList);
		ViewUtilities.scrollToBottom(chatList);
	}

	/**
	 * On first use the stub is inflated, and the code after it relies on the inflate listener
	 * having set inputPanel; the controller then feeds spectatorsList while chatList is hidden.
	 */
	public void showChatPanel() {
		boolean init = inputPanel == null? true : false;
		if (init && fullScreenChatStub != null) {
			fullScreenChatStub.inflate();
		}
		if (inputPanel.getVisibility() != View.VISIBLE || init) {
			inputPanel.setVisibility(View.VISIBLE);
			chatList.setVisibility(View.INVISIBLE);
			chatController.setListView(spectatorsList);
		}
	}

	/**
	 * Input is cleared only when the message was queued; the keyboard is then hidden, focus
	 * dropped, and the compact chat restored if the panel was open.
	 */
	public final void hideChatInput() {
		if (sendChatMessage(messageInput.getText().toString())) {
			messageInput.getText().clear();
		}
		View input = messageInput;
		((InputMethodManager) input.getContext().getSystemService(Context.INPUT_METHOD_SERVICE))
				.hideSoftInputFromWindow(input.getWindowToken(), 0);
		AppUtils.clearFocus(input.getRootView());
		if (inputPanel != null && inputPanel.getVisibility() == View.VISIBLE) {
			showChat();
		}
	}

	/**
	 * Returns false with no chat table, blank text or no session name; true means the send was
	 * queued on the application thread, not that it was delivered.
	 */
	public final boolean sendChatMessage(String text) {
		FriendshipService table = chatController.table;
		if (table == null || StringUtils.isBlank(text)) {
			return false;
		}
		if (chatController.tableName == null) {
			return false;
		}
		runOnApplicationThread(new DispatchRunnable4(this, table, text, 17));
		return true;
	}

	/**
	 * Only ownerId changes; a repeated owner id leaves it as is.
	 */
	public final void updateOwner(Bundle options) {
		long newOwner = options.getLong("ownerUserId");
		String ownerName = null;
		if (ownerId != newOwner) {
			ownerId = newOwner;
			ownerName = options.getString("ownerNick");
		}
	}

	/**
	 * Shows at most one toast: it returns when the queue is empty or the head is already shown.
	 */
	public final void showNextToast() {
		FragmentItem next = (FragmentItem) toastQueue.peek();
		if (next == null || next.shown) {
			return;
		}
		next.shown = true;
		toastView.setText(next.text);
		toastView.setVisibility(View.VISIBLE);
		Animator fadeIn = AnimatorInflater.loadAnimator(toastView.getContext(),
				R.animator.fade_in);
		fadeIn.setTarget(toastView);
		fadeIn.addListener(new AnimatorListener(1, this, next));
		fadeIn.start();
	}

	/**
	 * The display time comes from an integer resource, and the toast shows at once only if nothing
	 * is ahead of it.
	 */
	public void showToast(CharSequence text) {
		FragmentItem toast = new FragmentItem();
		toast.text = text;
		toast.duration = getResources().getInteger(R.integer.table_toast_message_show_duration);
		toastQueue.offer(toast);
		showNextToast();
	}

	public final void playSound(int resId) {
		playSound(resId, true, null, 0);
	}

	/**
	 * Plays only for a positive resource id, a live activity and the sound preference (default
	 * on); with checkFocused, this fragment must also be the active one and the activity not
	 * paused.
	 */
	public final boolean playSound(int resId, boolean checkFocused, SoundResource type, int holdCount) {
		if (resId <= 0) {
			return false;
		}
		GameplayActivity activity = (GameplayActivity) getActivity();
		BaseApplication app = getBaseApplication();
		if (activity == null || activity.isFinishing() || app == null
				|| !app.preferences.getBoolean("settings_sound_enabled", true)
				|| checkFocused && (activity.getActiveFragment() != this || activity.paused)) {
			return false;
		}
		// Every sound plays at one-third volume with no delay.
		activity.pageTimer.queuePlay(resId, type, holdCount, 0L, 0.33f);
		return true;
	}

	/**
	 * Reads one place element: col and row become index and count, and each view child's resource
	 * id (looked up by its id name) maps to a SeatPosition; other children are skipped, and the
	 * parser ends on the closing place tag.
	 */
	public final PendingItem parsePlace(XmlResourceParser parser)
			throws IOException, XmlPullParserException {
		PendingItem position = new PendingItem();
		parser.require(XmlPullParser.START_TAG, null, "place");
		position.index = XmlParsing.readInt(parser, "col");
		position.count = XmlParsing.readInt(parser, "row");
		position.label = parser.getAttributeValue(null, "id");
		position.source = new ListMap();
		Resources resources = getResources();
		String packageName = getActivity().getPackageName();
		// Each view child's end tag is consumed inside the branch, so the END_TAG that stops this
		// loop belongs to place.
		while (parser.next() != XmlPullParser.END_TAG) {
			if (parser.getEventType() != XmlPullParser.START_TAG) {
				continue;
			}
			if (parser.getName().equals("view")) {
				SeatPosition viewPosition = new SeatPosition();
				parser.require(XmlPullParser.START_TAG, null, "view");
				viewPosition.x = XmlParsing.readInt(parser, "col");
				viewPosition.y = XmlParsing.readInt(parser, "row");
				viewPosition.id = parser.getAttributeValue(null, "id");
				String flipped = parser.getAttributeValue(null, "flipped");
				if (flipped != null) {
					try {
						Boolean.valueOf(flipped);
					} catch (NumberFormatException e) {
						Log.w("nq7", "Can't convert value to boolean", e);
					}
				}
				parser.nextTag();
				parser.require(XmlPullParser.END_TAG, null, "view");
				// getIdentifier returns 0 for an unknown name, so such views share key 0.
				int viewId = resources.getIdentifier(viewPosition.id, "id", packageName);
				position.source.put(viewId, viewPosition);
				continue;
			}
			XmlParsing.skip(parser);
		}
		parser.require(XmlPullParser.END_TAG, null, "place");
		return position;
	}

	/**
	 * When the table's maxbuyin parameter is missing, the minimum buy-in serves as the maximum.
	 */
	public void requestBuyIn(String errText) {
		BaseBundle extras = new Bundle();
		extras.putString("errText", errText);
		List params = tableInfo.message.details.thirdItems;
		Long minBuyIn = ObjectUtils.getMinBuyIn(params);
		Integer maxBuyInParam = ObjectUtils.getIntParameter("maxbuyin", params);
		long maxBuyIn;
		if (maxBuyInParam == null) {
			maxBuyIn = ObjectUtils.getMinBuyIn(params);
		} else {
			maxBuyIn = maxBuyInParam.longValue();
		}
		// extras holds only errText, so these reads return 0 and the min and max below default to
		// the table values.
		long currentBuyIn = extras.getLong("currentUserBuyIn", 0L);
		long currentBuyInAdded = extras.getLong("currentUserBuyInAdded", 0L);
		// Example: with maxbuyin 500 and a total of 0 the add-buyin screen opens with max 500; a
		// total of 500 or more shows the limit toast instead.
		if (currentBuyIn + currentBuyInAdded >= maxBuyIn) {
			showToast(getString(R.string.table_toast_add_buyin_limit_reached));
		} else {
			Intent intent = ApiCompatKt.createPackageIntent("ACTION_ADD_BUYIN");
			Bundle args = new Bundle();
			args.putLong("currentUserBuyIn", currentBuyIn);
			args.putLong("currentUserBuyInAdded", currentBuyInAdded);
			Long min = extras.getLong("minBuyIn", minBuyIn.longValue());
			Long max = extras.getLong("maxBuyIn", maxBuyIn);
			if (extras.containsKey("errText")) {
				args.putString("errText", extras.getString("errText"));
			}
			args.putLong("minBuyIn", min);
			args.putLong("maxBuyIn", max);
			args.putString("gameMoneyType", ObjectUtils.getStringParam("gamemoney", params));
			intent.putExtras(args);
			startActivityForResult(intent, 0);
		}
	}

	public void onDialogHidden(Enum dialog) {
	}

	/** Called once a table dialog is up; a game adds its own touch (a sound, say). */
	public void onDialogShown(Enum dialog) {
	}

	/**
	 * Hides the table dialog only when the given dialog is the current one.
	 */
	public final void hideDialog(Enum dialog) {
		if (currentDialog == dialog) {
			currentDialog = null;
			getTableDialog().setVisibility(View.GONE);
			onDialogHidden(dialog);
		}
	}

	/**
	 * Any current dialog is hidden first, so onDialogHidden runs before onDialogShown for the new
	 * one.
	 */
	public final void showDialog(Enum dialog, String message, TimerView count) {
		if (currentDialog != null) {
			hideDialog(currentDialog);
		}

		View tableDialog = getTableDialog();
		tableDialog.setVisibility(View.VISIBLE);

		TextView titleView = (TextView) tableDialog.findViewById(R.id.title);
		ViewUtilities.setTextOrHide(titleView, (CharSequence) null);
		TextView msgView = (TextView) tableDialog.findViewById(R.id.message);
		ViewUtilities.setTextOrHide(msgView, message);
		ViewGroup customFrame = (ViewGroup) tableDialog.findViewById(R.id.customPanel);
		// The custom panel is emptied and shows only the given timer view, if any.
		customFrame.removeAllViews();
		if (count != null) {
			customFrame.setVisibility(View.VISIBLE);
			customFrame.addView(count);
		} else {
			customFrame.setVisibility(View.GONE);
		}

		// Both buttons are reset, and the button panel is hidden whenever either button exists.
		TextView button1View = (TextView) tableDialog.findViewById(R.id.button1);
		if (button1View != null) {
			ViewUtilities.setTextOrHide(button1View, (CharSequence) null);
			button1View.setOnClickListener(null);
		}
		TextView button2View = (TextView) tableDialog.findViewById(R.id.button2);
		if (button2View != null) {
			ViewUtilities.setTextOrHide(button2View, (CharSequence) null);
			button2View.setOnClickListener(null);
		}
		if (button1View != null || button2View != null) {
			View buttonsPanel = tableDialog.findViewById(R.id.buttonPanel);
			if (buttonsPanel != null) {
				buttonsPanel.setVisibility(View.GONE);
			}
		}

		currentDialog = dialog;
		onDialogShown(dialog);
	}

	/**
	 * Requires the fragment's view, since the stub is looked up in it on first use.
	 */
	public final View getTableDialog() {
		if (tableDialog == null) {
			toString();
			ViewStub tableDialogStub = (ViewStub) getView().findViewById(R.id.table_dialogViewStub);
			tableDialog = tableDialogStub.inflate();
		}
		return tableDialog;
	}

	@Override
	public final void onRosterEntry(IRosterEntry contact, Bundle options) {
		if (contact != null) {
			long userId = contact.getUserId();
			String nick = contact.name;
			Activity activity = getActivity();
			getBaseApplication().postTask(new AddContactTask(this, userId, activity, nick, 1));
		}
	}

	@Override public final void onActivityResult(int requestCode, int resultCode, Intent data) {
		switch (requestCode) {
		case REQUEST_INVITE_USER_TO_TABLE:
			if (resultCode == Activity.RESULT_OK) {
				long userId = data.getLongExtra("userId", -1);
				String nick = data.getStringExtra("nick");
				// The picked player is invited only with a positive user id and a non-empty nick.
				if (userId > 0 && !StringUtils.isEmpty(nick)) {
					Activity activity = getActivity();
					getBaseApplication().postTask(new AddContactTask(this, userId, activity, nick, 1));
				}
			}
			break;

		default:
			super.onActivityResult(requestCode, resultCode, data);
			break;
		}
	}

	@Override
	public final void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
		inflater.inflate(R.menu.chat_message_edit_menu, menu);
	}

	/**
	 * The smile picker opens only while the chat input panel is visible; other items go to the
	 * base class.
	 */
	@Override public final boolean onOptionsItemSelected(MenuItem item) {
		if (item.getItemId() == R.id.pickSmile && inputPanel.getVisibility() == View.VISIBLE) {
			new PickSmileDialog(smileData).show(getFragmentManager(), DIALOG_PICK_SMILE);
			return true;
		} else {
			return super.onOptionsItemSelected(item);
		}
	}
}
