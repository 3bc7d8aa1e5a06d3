/*
 * Drives the on-screen table of a Durak card game: it turns table-level and per-place server
 * messages into updates of places, hands, table cards, deck and action buttons, and sends the
 * player's moves back through the table's game module. onCreate reads the table info and the seat
 * layout XML before the base class runs, and onCreateView and onViewCreated then build the views,
 * the card provider and the button controller that most later methods use. A parameter name
 * starting with "BASE_ACTION" is handled as a table action, usually at once. Other names are game
 * actions, and many of these are queued on messageQueue as DelayedDurakAction so that their
 * animations play in arrival order. Seat rotation, place roles, the leave button and the
 * activity's back-button state are all derived from shared fields: selectedPlace, placeViews,
 * placeCount and whether cardViewProvider reports a running timer.
 */
package com.renlano.client.android.app.activities;

import android.content.Context;
import android.content.res.Resources;
import android.content.res.XmlResourceParser;
import android.graphics.Color;
import android.graphics.Rect;
import android.graphics.drawable.ColorDrawable;
import android.media.SoundPool;
import android.os.Bundle;
import android.os.Handler;
import android.os.RemoteException;
import android.util.SparseArray;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.GridView;
import android.widget.TextView;

import com.badlogic.gdx.backends.android.LibGdxTextureViewApplication;
import com.calsatix.client.android.app.durak.R;
import com.renlano.client.android.SpineTextureView;
import com.renlano.client.android.app.BaseApplication;
import com.renlano.client.android.app.fragments.DurakGameResultsDialogFragment;
import com.renlano.client.android.fragments.GameFragment;
import com.renlano.client.android.services.ProtoParcelable;
import com.renlano.client.android.services.gameservice.IGameResult;
import com.renlano.client.android.services.gameservice.ITableInfo;
import com.renlano.client.android.services.gameservice.entities.HumanMove;
import com.renlano.client.android.services.gameservice.entities.IDurakCard;
import com.renlano.client.android.services.messaging.IMessage;
import com.renlano.client.android.services.tournaments.ITournamentInfo;
import com.renlano.client.android.services.usercareer.ICareerTournamentData;
import com.renlano.client.android.utils.CellLayout;
import com.renlano.messages.game.parameter.ParameterMessagesContainer;

import java.util.ArrayList;
import java.util.List;
import java.util.regex.Pattern;

import unnamed.ActionButtonsController;
import unnamed.AlertBuilder;
import unnamed.AnimatedCardsController;
import unnamed.AnimationRunner;
import unnamed.IAppService;
import unnamed.BaseSeatView;
import unnamed.BundleUtil;
import unnamed.ActionButtonClickListener;
import unnamed.Card;
import unnamed.CardDimensions;
import unnamed.CardHandController;
import unnamed.CardViewProvider;
import unnamed.CareerService;
import unnamed.ClickHandler;
import unnamed.ClickHandler2;
import unnamed.DialogButtonClickListener;
import unnamed.CompletionListener;
import unnamed.ConfigHolder;
import unnamed.CountDownCallback;
import unnamed.DeckListener;
import unnamed.DelayedDurakAction;
import unnamed.DelegatingRunnable;
import unnamed.DetailsMessage;
import unnamed.DismissHandler;
import unnamed.TwoArgDispatchRunnable;
import unnamed.FormatHolder;
import unnamed.TournamentServiceTask;
import unnamed.FrameClock;
import unnamed.DurakMoveMessage;
import unnamed.GameModule;
import unnamed.GameResult;
import unnamed.GameViewListener;
import unnamed.GdxHost;
import unnamed.InputMultiplexer;
import unnamed.InsetsListener;
import unnamed.InsetsListenerHelper;
import unnamed.InsetsPaddingListener;
import unnamed.ItemsMessage;
import unnamed.JsonUtils;
import unnamed.TableResizeListener;
import unnamed.ListMap;
import unnamed.MessageParser;
import unnamed.ModuleEventAction;
import unnamed.ModuleSendAction;
import unnamed.MoveType;
import unnamed.MultiTaskRunnable;
import unnamed.NamedEntity;
import unnamed.ObjectUtils;
import unnamed.PairFriendLeftToastAction;
import unnamed.ParameterValue;
import unnamed.PendingItem;
import unnamed.PlaceView;
import unnamed.ResourceRegistry;
import unnamed.ServiceAlertDialog;
import unnamed.SituationMessageController;
import unnamed.SmileAdapter;
import unnamed.SmilePopupWindow;
import unnamed.SoundResource;
import unnamed.SoundUtils;
import unnamed.StringBuilderUtils;
import unnamed.StringFormatKt;
import unnamed.StringUtils;
import unnamed.TableDialogs;
import unnamed.TextPayload;
import unnamed.TakeState;
import unnamed.TimerType;
import unnamed.TouchListener;
import unnamed.TournamentData;
import unnamed.TournamentInfoHolder;
import unnamed.ViewCompatHelper;
import unnamed.ViewInsetsHelper;
import unnamed.ViewMeasurer;
import unnamed.ViewUtilities;
import unnamed.XmlUtils;

/**
 * Specialises the shared game screen for Durak: creates PlaceView seats, listens to game-view
 * events and owns the Durak-only controllers for cards, buttons, situation hints and smiles.
 */
public class DurakGameFragment extends GameFragment implements GameViewListener {

    /**
     * Matches a brace-wrapped token without crossing a closing brace and captures its inside;
     * "{abc}" captures "abc". sendSmile builds chat text in this same "{alias}" form.
     */
    public static final Pattern PLACEHOLDER_PATTERN = Pattern.compile("\\{(.+?)\\}");
    public static final Pattern COMMON_RESOURCE_PATTERN = Pattern.compile("^@common\\/(\\w+)");

    /**
     * Created in onViewCreated, so it is null during onCreate and onCreateView; isGameInProgress
     * and updateLeaveButton test for null before using it.
     */
    public CardViewProvider cardViewProvider;
    public CellLayout tableLayout;
    public ActionButtonsController actionButtons;
    public SituationMessageController situationController;
    public View pickSmileButton;
    public View leaveTableButton;
    /**
     * Result of the last updateLeaveButton call; onLeaveTableClicked ignores clicks while it is
     * false, even if the button is somehow tapped.
     */
    public boolean leaveButtonVisible;
    public View humanOffTableFrame;
    public View tableImage;
    public TextView tableNameLeftLabel;
    public TextView tableNameRightLabel;
    public CareerService careerService;
    public TextView humanMoveLabel;
    public View tableFrontLayer;
    public CardsLayout handCardsLayout;
    public AnimatedCardsController animatedCards;
    public DeckListener deckListener;
    /**
     * Holds the timer sound of the current turn; cancelTimer stops its stream at most once and
     * then drops the reference.
     */
    public SoundResource timerHolder;
    /**
     * Built on the first service connection of a tournament table and kept across reconnections;
     * updateTableLabels shows nothing for a tournament until it has tournament info.
     */
    public TournamentInfoHolder tournamentInfoHolder;
    /**
     * Built on the first tap of the smile button and reused for later taps.
     */
    public SmilePopupWindow smilePopup;
    public float cardScale;
    public final ArrayList pendingCards = new ArrayList<>();
    /** Chat messages (IMessage) whose smile or phrase waits to be shown over the sender's place (ConfigHolder). */
    public final ArrayList pendingChatMessages = new ArrayList<>();
    public final CompletionListener completionListener = new CompletionListener(this, null);

    static {
        // Rows are indexed by placeCount and columns by the on-screen slot; each value is a label
        // key into seatMapping, read from the places XML. With 4 places, slot 2 uses the layout
        // labelled 4. Rows 0 and 1 are empty because no table with fewer than two places is laid
        // out.
        GameFragment.seatIndexes = new int[][] {
            { },
            { },
            { 1, 4 },
            { 1, 3, 5 },
            { 1, 3, 4, 5},
            { 1, 2, 3, 5, 6 },
            { 1, 2, 3, 4, 5, 6 }
        };
    }

    /**
     * Deals each receiver's cards to its place and runs completion once, through a
     * CountDownCallback sized to the number of receivers. An empty list runs completion at once,
     * because no dealCards call would ever count the callback down.
     */
    public static void dispatchCardsToPlaces(DurakGameFragment fragment, ArrayList<Bundle> receivers,
                                             boolean dispatchParallel, DelegatingRunnable completion) {
        if (receivers.isEmpty()) {
            completion.run();
            return;
        }

        CountDownCallback countDownLatch = new CountDownCallback(receivers.size(), 2, completion);

        int totalDelay = 0;
        for (int i = 0; i < receivers.size(); i++) {
            Bundle placeState = receivers.get(i); // get place state
            PlaceView placeView = fragment.getPlaceView(placeState.getInt("placeNumber")); // get place view
            ArrayList cards = placeState.getParcelableArrayList("KEY_CARDS_LIST");
            // Parallel mode starts each place 50 ms after the previous one, all with a duration of
            // 50 ms per receiver: with 3 receivers the delays are 0, 50 and 100 and the duration
            // is 150.
            if (dispatchParallel) {
                int duration = receivers.size() * 50;
                placeView.dealCards(cards, i * 50, duration, countDownLatch);
            } else {
                // Sequential mode starts a place only after the previous place's cards plus one 50
                // ms gap: hands of 2 and 3 cards start at 0 and 150, and a third place would start
                // at 150 + 4 * 50 = 350.
                placeView.dealCards(cards, totalDelay, 50, countDownLatch);
                totalDelay = (cards.size() + 1) * 50 + totalDelay;
            }
        }
    }

    @Override
    public final void showChat() {
    }

    @Override
    public final BaseSeatView createPlaceView(int placeNumber) {
        return new PlaceView(this, placeNumber);
    }

    /**
     * The cast holds because createPlaceView makes every seat a PlaceView.
     */
    @Override
    public final BaseSeatView getPlace(int placeIndex) {
        return (PlaceView) super.getPlace(placeIndex);
    }

    /**
     * In a tournament, posts a TournamentServiceTask with mode 1, but only when connect had
     * already built the info holder, and clears careerService before the base class handles the
     * lost service.
     */
    @Override
    public final void onServiceDisconnected() {
        if (isTournament) {
            if (tournamentInfoHolder != null) {
                runOnApplicationThread(new TournamentServiceTask(this, tournamentService, 1));
            }
            careerService = null;
        }
        super.onServiceDisconnected();
    }

    @Override
    public final void onButtonClick(int buttonId) {
        // The leave button is handled here so that a running game asks for confirmation; every
        // other id goes to the base handler.
        if (buttonId == R.id.btnLeaveTable) {
            onLeaveTableClicked();
            return;
        }
        super.onButtonClick(buttonId);
    }

    @Override
    public final void onSettingChanged(Bundle message, String serverParamName) {
        int code;
        if (serverParamName.startsWith("BASE_ACTION")) {
            code = StringFormatKt.parseTableAction(serverParamName);
        } else {
            code = 0;
        }

        if (code != 0) {
            switch (JsonUtils.normalizeCode(code)) {
                // A new party starts: the quorum dialog closes, the party id is stored on the card
                // provider, every ready mark is cleared, and the activity flags are refreshed from
                // the human's own place, if any.
                case 5: {
                    hideDialog(TableDialogs.QUORUM_READY);
                    long partyId = message.getLong("partyId");
                    cardViewProvider.timerMillis = partyId;
                    actionButtons.setMode(1);
                    // Clear all ready to false
                    for (int i = 0; i < placeViews.size(); ++i) {
                        PlaceView placeView = (PlaceView) placeViews.valueAt(i);
                        if (placeView.ready) {
                            placeView.ready = false;
                            placeView.updateStatusLabel();
                        }
                    }
                    PlaceView currentPlace = getCurrentPlace();
                    updateTableState(true, currentPlace != null && currentPlace.hasPlayer,
                            currentPlace != null && currentPlace.playing);
                    return;
                }

                case 6: {
                    // Queued rather than run so it waits for the animations already in
                    // messageQueue; kind 5 selects the DelayedDurakAction variant.
                    messageQueue.enqueue(new DelayedDurakAction(this, message, 5), false, 1);
                    return;
                }

                case 21: {
                    // The buy-in is the long value of the table's third items. If the chips are
                    // lower, the refill dialog opens and no request is posted: a 500 buy-in with
                    // 300 chips asks for 200 more.
                    Long buyIn = ObjectUtils.getLongValue(
                            tableInfo.message.details.thirdItems);
                    if (getBaseApplication().getProfile().chips < buyIn) {
                        requestBuyIn(null);
                        return;
                    }
                    getBaseApplication().post(new TwoArgDispatchRunnable(9, this, buyIn));
                    return;
                }

                case 31: {
                    // Queued behind pending animations like the other delayed actions.
                    messageQueue.enqueue(new PairFriendLeftToastAction(message, this), false, 1);
                    return;
                }

                case 26: {
                    // The provider reloads its timers from this message; code 27 below removes
                    // timer 4 only.
                    cardViewProvider.restoreTimer(message);
                    return;
                }

                case 27: {
                    cardViewProvider.formatHolder.removeTimer(4);
                    return;
                }
            }
        } else {
            // Game actions. The queued DelayedDurakAction kinds do not match the action ids: id 0
            // queues kind 0, id 2 queues kind 3 and id 3 queues kind 2.
            int id = JsonUtils.normalizeCode(MessageParser.gameActionFromName(serverParamName));
            switch (id) {
                case 0: {
                    messageQueue.enqueue(new DelayedDurakAction(this, message, 0), false, 1);
                    break;
                }

                case 10: {
                    // Shows the off-table frame while the server reports the human as off the
                    // table, and hides it otherwise.
                    ViewUtilities.setVisibleOrGone(humanOffTableFrame, message.getBoolean("offTable"));
                    break;
                }

                case 2: {
                    messageQueue.enqueue(new DelayedDurakAction(this, message, 3), false, 1);
                    break;
                }

                case 3: {
                    messageQueue.enqueue(new DelayedDurakAction(this, message, 2), false, 1);
                    break;
                }

                case 6: {
                    // Roles go first, then the deck count and trump are redrawn, and each place's
                    // hand gets the provider's blockedCount as its pending count.
                    updatePlacesFromBundle(message);
                    // Update deck and trump
                    CardViewProvider provider = cardViewProvider;
                    int deckSize = message.getInt("KEY_DECK_SIZE");
                    IDurakCard trumpCard = (IDurakCard) message.getParcelable("KEY_TRUMP_CARD");
                    int trumpSuit = message.getInt("KEY_TRUMP_SUIT");
                    provider.updateDeckInfo(deckSize, trumpCard != null ? trumpCard.card : null, trumpSuit);
                    for (int i = 0; i < placeViews.size(); ++i) {
                        ((PlaceView) placeViews.valueAt(i)).tableViews.pendingCount = cardViewProvider.blockedCount;
                    }
                    break;
                }

                case 7: {
                    updatePlacesFromBundle(message);
                    break;
                }

                case 8: {
                    // Hints about the game situation are rebuilt from the message state.
                    situationController.restoreState(message);
                    break;
                }
            }
        }
    }

    @Override
    public final void onItemsLoaded(List items, Bundle message) {
        setProgressShown(true, false);

        setHumanPlace(message.getInt("humanPlaceNumber"));
        hideDialog(TableDialogs.QUORUM_READY);
        actionButtons.setMode(1);

        // Restore table cards
        CardViewProvider provider = cardViewProvider;
        // A missing party id is stored as -1.
        provider.timerMillis = message.getLong("partyId", -1L);
        // The pending card and table are cleared and views recycled first, so the snapshot is
        // drawn onto an empty table and not on top of older cards.
        provider.clearPendingCard();
        provider.clearTable();
        ArrayList attackCards = BundleUtil.getCardList(message, "KEY_TABLE_ATTACK_CARDS");
        ArrayList defendCards = BundleUtil.getCardList(message, "KEY_TABLE_DEFEND_CARDS");
        provider.recycleTableViews();
        int discardedCount = message.getInt("KEY_CARDS_IN_OTBOY");
        // One card view is taken for each card in the discard pile: a count of 6 takes six views.
        for (int i = 0; i < discardedCount; i++) {
            provider.obtainCardView();
        }
        // Defence cards pair with attack cards by index; a short or null entry leaves that attack
        // card uncovered. Attack [A, B] with defence [X, null] covers only A.
        if (attackCards != null) {
            for (int i = 0; i < attackCards.size(); i++) {
                Card attackCard = (Card) attackCards.get(i);
                provider.addAttackCard(attackCard);
                if (defendCards != null && i < defendCards.size()) {
                    Card defendCard = (Card) defendCards.get(i);
                    if (defendCard != null) {
                        provider.addDefenseCard(attackCard, defendCard);
                    }
                }
            }
        }
        int deckSize = message.getInt("KEY_DECK_SIZE");
        IDurakCard trumpCard = (IDurakCard) message.getParcelable("KEY_TRUMP_CARD");
        int trumpSuit = message.getInt("KEY_TRUMP_SUIT");
        provider.updateDeckInfo(deckSize, trumpCard == null ? null : trumpCard.card, trumpSuit);
        provider.restoreTimer(message);

        // A tournament table with no running timer queues a DelayedDurakAction made without a
        // message.
        if (!cardViewProvider.hasTimer() && isTournament) {
            messageQueue.enqueue(new DelayedDurakAction(this), false, 1);
        }
        situationController.restoreState(message);

        long humanPlayerId = getUserId();
        boolean human = false;
        boolean playing = false;
        // Each listed place is reset before its state is applied, so nothing from the earlier
        // layout remains. Hand cards are added one at a time, and the adapter is rebuilt after
        // each one.
        for (Bundle state : (List<Bundle>) items) {
            PlaceView place = (PlaceView) super.getPlace(state.getInt("placeNumber"));
            if (place != null) {
                place.reset();
                place.tableViews.pendingCount = cardViewProvider.blockedCount;
                place.applyState(state);
                ArrayList cards = state.getParcelableArrayList("KEY_CARDS_LIST");
                CardHandController hand = place.tableViews;
                if (cards != null) {
                    int size = cards.size();
                    for (int i = 0; i < size; i++) {
                        IDurakCard card = (IDurakCard) cards.get(i);
                        CardDimensions adapter = hand.adapter;
                        adapter.addItem(card);
                        adapter.rebuild();
                    }
                }
                // The human's seated and playing flags come from the place whose user id matches
                // the current user; they stay false if no place matches.
                if (place.userId == humanPlayerId) {
                    human = place.hasPlayer;
                    playing = place.playing;
                }
            }
        }

        // Hide empty places of a pair game that has not started yet
        if (!cardViewProvider.hasTimer() && chatVisible) {
            for (Bundle state : (List<Bundle>) items) {
                PlaceView place = (PlaceView) super.getPlace(state.getInt("placeNumber"));
                // A user id of 0 or less marks an empty seat; scaling it to zero hides it but
                // keeps its layout slot.
                if (place != null && place.userId <= 0L) {
                    place.layout.setScaleX(0.0F);
                    place.layout.setScaleY(0.0F);
                }
            }
        }

        if (message.containsKey("KEY_HUMAN_MOVE")) {
            // Present only when the snapshot holds a pending move for the human.
            showHumanMove((HumanMove) message.getParcelable("KEY_HUMAN_MOVE"));
        }

        // Roles are set after all places are applied, since it reads and resets per-place role and
        // highlight flags.
        updatePlacesFromBundle(message);

        if (human) {
            // The off-table frame is only touched when the human holds a seat, so a spectator
            // keeps its current state.
            boolean offTable = message.getBoolean("offTable");
            ViewUtilities.setVisibleOrGone(humanOffTableFrame, offTable);
        }

        updateTableState(cardViewProvider.hasTimer(), human, playing);
    }

    @Override
    public final void onServerMessage(Bundle message, String paramName) {
        int placeNumber = message.getInt("placeNumber");
        PlaceView placeView = (PlaceView) super.getPlace(placeNumber);
        if (placeView == null) {
            return;
        }

        int code;
        if (paramName.startsWith("BASE_ACTION")) {
            code = StringFormatKt.parseTableAction(paramName);
        } else {
            code = 0;
        }

        if (code != 0) {
            switch (JsonUtils.normalizeCode(code)) {
                case 0: {
                    // The result dialog appears only for the human's own place and never at
                    // tournament tables.
                    if (!isTournament && placeNumber == selectedPlace) {
                        ArrayList playersData = message.getParcelableArrayList("KEY_GAME_RESULT_LIST");
                        showGameResultDialog(tableInfo, playersData, true);
                    }
                    break;
                }

                case 11: {
                    // The status label is redrawn only when the ready flag actually changes.
                    if (!placeView.ready) {
                        placeView.ready = true;
                        placeView.updateStatusLabel();
                    }
                    // When the human is ready, the buttons switch to mode 4 and the turn timer
                    // sound stops.
                    if (placeNumber == selectedPlace) {
                        actionButtons.setMode(4);
                        cancelTimer();
                    }
                    break;
                }

                case 7: {
                    TimerType type = (TimerType) message.getSerializable("timerType");
                    // Timers are per place and keyed by TimerType; code 8 below removes the timer
                    // with the same type number.
                    placeView.applyTimer(type, message);
                    break;
                }

                case 8: {
                    int timerType = ((TimerType) message.getSerializable("timerType")).getNumber();
                    placeView.timers.removeTimer(timerType);
                    break;
                }

                case 9: {
                    boolean sitOut = message.getBoolean("isSitOut");
                    // As with ready, the label is redrawn only on a real change of the sit-out
                    // flag.
                    if (placeView.sitOut != sitOut) {
                        placeView.sitOut = sitOut;
                        placeView.updateStatusLabel();
                    }
                    break;
                }

                case 19: {
                    // The human sat here: seats rotate around this place, and if the quorum dialog
                    // is open the start button appears.
                    setHumanPlace(placeView.placeNumber);
                    if (currentDialog == TableDialogs.QUORUM_READY) {
                        ActionButtonsController buttons = actionButtons;
                        buttons.showButtons(4, buttons.startButtons);
                    }
                    placeView.setVacant(false);
                    break;
                }

                case 20: {
                    // The human left: no seat is selected, idle buttons return, the timer sound
                    // stops and the seat shows as vacant.
                    setHumanPlace(-1);
                    ActionButtonsController buttons = actionButtons;
                    buttons.showButtons(3, buttons.idleButtons);
                    cancelTimer();
                    placeView.setVacant(true);
                    break;
                }
            }
        } else {
            int id = JsonUtils.normalizeCode(MessageParser.gameActionFromName(paramName));

            switch (id) {
                case 1: {
                    messageQueue.enqueue(new DelayedDurakAction(this, message, 1), false, 1);
                    break;
                }

                case 4: {
                    // The moving place is highlighted; move options are shown only when that place
                    // is the human's own.
                    placeView.setHighlighted(true);
                    if (placeView == getCurrentPlace()) {
                        showHumanMove((HumanMove) message.getParcelable("KEY_HUMAN_MOVE"));
                    }
                    break;
                }

                case 5: {
                    messageQueue.enqueue(new DelayedDurakAction(this, message, 4), false, 1);
                    break;
                }
            }
        }
        placeView.applyState(message);
    }

    @Override
    public final void onServiceConnected(IAppService service) {
        super.onServiceConnected(service);
        if (isTournament) {
            if (tournamentInfoHolder == null) {
                tournamentInfoHolder = new TournamentInfoHolder(this, tournamentId);
            }
            try {
                // If fetching the career service fails, careerService stays null. The remote
                // call below still runs.
                careerService = service.getUserCareerService();
            } catch (RemoteException e) {
            }
            runOnApplicationThread(new TournamentServiceTask(this, tournamentService, 0));
        }
    }

    public final boolean isGameInProgress() {
        // The places are drawn by GameFragment.onViewCreated before this fragment makes its card
        // provider; until then no game is shown.
        return cardViewProvider != null && cardViewProvider.hasTimer();
    }

    @Override
    public final void onDialogShown(Enum dialog) {
        if (dialog == TableDialogs.PAIR_GAME_WAITING_OPPONENTS) {
            // The friends sound plays only for the pair-game waiting dialog.
            SoundUtils.playSound(getBaseApplication(), R.raw.snd_friends);
        }
    }

    public final void onTableCleared() {
    }

    public final void openSettings() {
        onButtonClick(R.id.settings);
    }

    @Override
    public final void requestBuyIn(String parameterName) {
        long neededSum = ObjectUtils.getLongValue(tableInfo.message.details.thirdItems)
                - getBaseApplication().getProfile().chips;

        AlertBuilder builder = new AlertBuilder(getActivity(), R.style.Theme_Dialog_Alert);
        builder.setTitle(R.string.nem_dialog_title);
        builder.message = getString(R.string.nem_dialog_msg, Long.valueOf(neededSum));
        builder.messageGravity = Gravity.CENTER;
        builder.setPositiveButton(R.string.nem_dialog_btn_refill, new DialogButtonClickListener(this, 1));
        ServiceAlertDialog dialog = builder.create();
        dialog.setCanceledOnTouchOutside(false);
        dialog.show();
    }

    @Override
    public final void setShowPlayersMessages(boolean value) {
        // Shows or hides the situation hints, including their layout space.
        ViewUtilities.setVisibleOrGone(situationController.hintContainer, value);
    }

    /**
     * Shows the human's move choices. It needs selectedPlace to name an existing place, because
     * getCurrentPlace is used without a check. A null move does nothing, and a finished move shows
     * only the finished state.
     */
    public final void showHumanMove(HumanMove humanMove) {
        if (humanMove == null) {
            return;
        }

        if (humanMove.isFinished()) {
            actionButtons.showFinished(humanMove);
            return;
        }

        // Show the transfer target on the table
        CardViewProvider provider = cardViewProvider;
        // A move that can be passed puts a transfer card on the table and stores it as the
        // provider's pending card.
        if (humanMove.passed) {
            CardView transferView = (CardView) provider.getCardViewFor(null);
            transferView.setCard(null);
            transferView.setImageResource(R.drawable.card_transfer);
            transferView.setVisibility(View.VISIBLE);
            provider.pendingCard = transferView;
        }

        PlaceView currentPlace = getCurrentPlace();
        CardHandController hand = currentPlace.tableViews;
        TextView oneCardLabel = hand.emptyHint;
        hand.humanMove = humanMove;
        CardDimensions adapter = hand.adapter;
        // The adapter is refreshed only when the move object changes, which avoids redrawing the
        // hand when the same move is shown again.
        if (adapter.humanMove != humanMove) {
            adapter.humanMove = humanMove;
            adapter.notifyDataSetChanged();
        }
        hand.cardsLayout.setSelected(true);
        List options = hand.humanMove.reasons;
        // ONE_CARD_NOT_CHECKED hides and disables the one-card label, and ONE_CARD_CHECKED shows
        // and enables it. If neither is present, the label keeps its previous state.
        if (options.indexOf(TakeState.ONE_CARD_NOT_CHECKED) != -1) {
            oneCardLabel.setVisibility(View.INVISIBLE);
            ViewUtilities.setTextEnabled(oneCardLabel, false);
        } else if (hand.humanMove.reasons.indexOf(TakeState.ONE_CARD_CHECKED) != -1) {
            oneCardLabel.setVisibility(View.VISIBLE);
            ViewUtilities.setTextEnabled(oneCardLabel, true);
        }
        currentPlace.setTurnIndicator(true);

        // Build the move buttons
        ActionButtonsController buttons = actionButtons;
        ArrayList<View> moveButtons = new ArrayList<>();
        DurakGameFragment fragment = buttons.fragment;
        Resources resources = fragment.getResources();
        ArrayList moveOptions = humanMove.reasons;
        int size = moveOptions.size();
        // Each reason becomes a button except the two one-card flags and any reason without text.
        // Reasons [TAKE, ONE_CARD_CHECKED] give a single take button plus a visible one-card
        // label.
        for (int i = 0; i < size; i++) {
            TakeState option = (TakeState) moveOptions.get(i);
            View button = null;
            if (option != TakeState.ONE_CARD_CHECKED && option != TakeState.ONE_CARD_NOT_CHECKED) {
                String text;
                if (option == TakeState.DONE) {
                    text = resources.getString(R.string.move_text_bito);
                } else if (option == TakeState.ENOUGH) {
                    text = resources.getString(R.string.move_text_enough);
                } else if (option == TakeState.TAKE) {
                    text = resources.getString(R.string.move_text_take);
                } else {
                    text = null;
                }
                if (text != null) {
                    button = buttons.createButton(text);
                    button.setOnClickListener(new ClickHandler2(0, buttons, humanMove));
                }
            }
            if (button != null) {
                moveButtons.add(button);
            }
        }
        // The my-move sound plays only if at least one button was built, but the button list is
        // shown even when empty.
        if (!moveButtons.isEmpty()) {
            fragment.playSound(R.raw.snd_my_move);
        }
        buttons.showButtons(1, moveButtons);
    }

    public final void cancelTimer() {
        // Stopping happens once: the stopped flag guards repeat calls, and the stream is stopped
        // only when its id is positive, the activity is alive and a sound pool exists. The field
        // is cleared in every case.
        SoundResource timerHolder = this.timerHolder;
        if (timerHolder != null) {
            if (!timerHolder.stopped) {
                timerHolder.stopped = true;
                if (timerHolder.streamId > 0) {
                    GameplayActivity activity = (GameplayActivity) ((GameFragment) timerHolder.fragment).getActivity();
                    if (activity != null && !activity.isFinishing()) {
                        int streamId = timerHolder.streamId;
                        SoundPool soundPool = activity.pageTimer.soundPool;
                        if (soundPool != null) {
                            soundPool.stop(streamId);
                        }
                    }
                }
            }
            this.timerHolder = null;
        }
    }

    @Override
    public final PlaceView getCurrentPlace() {
        return (PlaceView) getPlace(selectedPlace);
    }

    public final PlaceView getPlaceView(int placeIndex) {
        return (PlaceView) super.getPlace(placeIndex);
    }

    public final void onLeaveTableClicked() {
        // Clicks count only while the button is meant to be visible. A running game with the human
        // holding a player asks for confirmation; otherwise the table is left at once.
        if (leaveButtonVisible) {
            PlaceView placeView = getCurrentPlace();
            if (cardViewProvider.hasTimer() && placeView != null && placeView.hasPlayer) {
                confirmLeaveTable();
                return;
            }
            leaveTable();
        }
    }

    /**
     * Pushes the three flags to the host activity, then recomputes the leave button and the
     * pair-game waiting dialog from the current fields.
     */
    public final void updateTableState(boolean hasTable, boolean isOpen, boolean isClosed) {
        // Update activity state.
        GameActiveTablesActivity activity = (GameActiveTablesActivity) getActivity();
        if (activity != null) {
            activity.hasTable = hasTable;
            activity.isTableVisible = isOpen;
            activity.isTableClosed = isClosed;
            activity.updateBackButtonLevel();
        }

        // Update leave table button visibility.
        updateLeaveButton();

        // Update pair game waiting state.
        updatePairGameWaiting();

        // Update statistics
        if (hasTable == true && isOpen == true) {
            // The start event is logged only for simple games, not pair games or tournaments, and
            // only while the simple_game_started stat equals 1.
            if (!chatVisible && !isTournament) {
                if (getBaseApplication().getLongStat("simple_game_started") == 1L) {
                    Object[] params = new Object[0];
                    BaseApplication application = getBaseApplication();
                    if (application != null) {
                        application.logEvent("Start_Simple_Game", params);
                    }
                }
            }
        }
    }

    @Override
    public final void onHostStarted() {
    }

    /** A new message of the table chat: its smile or phrase is shown over the sender's place. */
    public final void showChatMessage(IMessage message) {
        // Messages wait in this list so that ConfigHolder can play them over their senders' places
        // one after another.
        pendingChatMessages.add(message);
        new ConfigHolder(this).showSmileAnimation();
    }

    public final void sendSmile(String smile) {
        // Unknown smile names are ignored. Aliases starting with "_spa_" need an active premium
        // profile, and without one the buy-chips dialog opens instead of sending.
        TextPayload smileData = (TextPayload) ResourceRegistry.SMILES.get(smile);
        if (smileData != null) {
            String smileAlias = smileData.text;
            // not every smile is animated
            if (smileAlias.startsWith("_spa_") && getBaseApplication() != null
                    && !getBaseApplication().getProfile().premiumActive) {
                ObjectUtils.showBuyChipsDialog(getActivity());
                return;
            }
            // The alias is sent in braces, so "abc" becomes "{abc}", the form PLACEHOLDER_PATTERN
            // captures.
            String text = StringBuilderUtils.concat("{", smileAlias, "}");
            Object[] params = {"content_type", "send_smile", "item_id", text};
            BaseApplication application = getBaseApplication();
            if (application != null) {
                application.logAnalyticsEvent("select_content", params);
            }
            sendChatMessage(text);
        }
    }

    /**
     * Sends the human's move. The two flags are set before serialising so the sent bytes include
     * them. Nothing goes out without a table module, yet the buttons still return to mode 1 when
     * elseNotMove is true.
     */
    public final void sendGameMessage(DurakMoveMessage msg, boolean leaveSelectedMode, boolean elseNotMove) {
        msg.hasCount = true;
        msg.hasDone = true;
        byte[] data = msg.toByteArray();
        GameModule service = tableService;
        if (service != null) {
            // Update UI
            if (leaveSelectedMode) {
                Bundle dataBundle = new Bundle();
                dataBundle.putByteArray("KEY_DURAK_GAME_MODULE_EVENT", data);
                GameModule eventService = tableService;
                if (eventService != null) {
                    runOnApplicationThread(new ModuleEventAction(1, 0, this, eventService, dataBundle));
                }
            }
            // Save one card state
            if (msg.type == MoveType.IS_ONE_CARD) {
                Bundle bundle = new Bundle();
                bundle.putBoolean("KEY_ONE_CARD_MOVE_VALUE", msg.flag);
                GameModule eventService = tableService;
                if (eventService != null) {
                    runOnApplicationThread(new ModuleEventAction(2, 0, this, eventService, bundle));
                }
            }
            // Send message to server
            runOnApplicationThread(new ModuleSendAction(this, service, data, msg, 6));
        }
        // Set action buttons state
        if (elseNotMove) {
            actionButtons.setMode(1);
        }
    }

    /**
     * Moves the human to another place (or to none with -1) and rotates every seat so the human's
     * place is drawn at slot 0.
     */
    public final void setHumanPlace(int placeNumber) {
        int oldNumber = selectedPlace;
        if (oldNumber != placeNumber) {
            selectedPlace = placeNumber;
        }
        if (oldNumber != placeNumber) {
            // The old human place first gets back the normal layout for its own seat.
            PlaceView oldPlace = (PlaceView) super.getPlace(oldNumber);
            if (oldPlace != null) {
                int seatIndex = oldPlace.seatIndex;
                oldPlace.updateLayout(seatIndex,
                        (PendingItem) seatMapping.get(GameFragment.seatIndexes[placeCount][seatIndex]));
            }

            int i = 0;
            if (placeNumber != -1) {
                SparseArray renew = new SparseArray<>();
                // Find the human's seat.
                int labelIndex = -1;
                // Maps seat index to place view and finds the seat of the new human place;
                // labelIndex stays -1 if no place has that number.
                for (int j = 0; j < placeViews.size(); ++j) {
                    BaseSeatView placeView = (BaseSeatView) placeViews.valueAt(j);
                    int seatIndex = placeView.seatIndex;
                    renew.put(seatIndex, placeView);
                    if (placeView.placeNumber == placeNumber) {
                        labelIndex = seatIndex;
                    }
                }
                // Renew places
                if (labelIndex > 0) {
                    for (int j = 0; j < placeCount; ++j) {
                        ((BaseSeatView) renew.get(labelIndex)).updateLayout(j,
                                (PendingItem) seatMapping.get(GameFragment.seatIndexes[placeCount][j]));
                        labelIndex++;
                        labelIndex %= placeCount;
                    }
                }
            }

            PlaceView placeView = (PlaceView) super.getPlace(placeNumber);
            if (placeView != null) {
                // The human's own place is then given the layout stored under label -1.
                placeView.updateLayout(placeView.seatIndex, (PendingItem) seatMapping.get(-1));
            }

            // Every seat is told the new human place number and redrawn only if it differs.
            for (; i < placeViews.size(); i++) {
                BaseSeatView seatView = (BaseSeatView) placeViews.valueAt(i);
                if (seatView.humanPlace != placeNumber) {
                    seatView.humanPlace = placeNumber;
                    seatView.refreshView();
                }
            }

            updateLeaveButton();
        }
    }

    @Override
    public final void onHostResumed() {
    }

    /**
     * Shows the results dialog through the app service, passing the dialog class name and its
     * arguments. The list is copied into a new ArrayList for the bundle. Without a service, or on
     * a remote error, nothing is shown.
     */
    public final void showGameResultDialog(ITableInfo tableInfo, ArrayList<IGameResult> playersData,
                                           boolean isPlayerGameOver) {
        IAppService service = this.service;
        if (service != null) {
            try {
                String className = DurakGameResultsDialogFragment.class.getName();
                Bundle args = new Bundle();
                args.putParcelable("tableInfo", tableInfo);
                args.putParcelableArrayList("gameResults", new ArrayList<>(playersData));
                args.putBoolean("isPlayerGameOver", isPlayerGameOver);
                service.reportEvent(className, args, getString(R.string.simple_game_result_dialog_title),
                        getString(R.string.simple_game_result_dialog_title),
                        MessageParser.complementOf(14),
                        Long.MAX_VALUE);
            } catch (RemoteException e) {
                // Ignored
            }
        }
    }

    @Override
    public final void onClick(View view) {
        // The base handler runs first; only the smile and return-to-game buttons are handled here.
        super.onClick(view);

        int id = view.getId();
        if (id == R.id.pickSmile) {
            // The smile button stays disabled until the popup is dismissed; the dismiss handler is
            // attached again on every tap.
            pickSmileButton.setEnabled(false);
            if (this.smilePopup == null) {
                Context context = view.getContext();
                ArrayList smileNames = ResourceRegistry.SMILE_NAMES;
                ArrayList animatedSmileNames = ResourceRegistry.ANIMATED_SMILE_NAMES;
                SmilePopupWindow popup = new SmilePopupWindow(context);
                popup.fragment = this;

                // Init the grid view
                LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
                View v = inflater.inflate(com.renlano.client.android.app.base.R.layout.pick_smile,
                        new FrameLayout(context), false);
                GridView gridview = (GridView) v.findViewById(com.renlano.client.android.app.base.R.id.smilesGrid);
                BaseApplication application = (BaseApplication) context.getApplicationContext();
                SmileAdapter adapter = new SmileAdapter(application,
                        com.renlano.client.android.app.base.R.layout.pick_smile_row, 1);
                adapter.smileProvider = application.getSmiles();
                adapter.addItems(smileNames);
                gridview.setAdapter(adapter);
                gridview.setOnItemClickListener(popup);
                popup.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
                popup.setOutsideTouchable(true);
                popup.setFocusable(true);
                ViewGroup.LayoutParams params = v.getLayoutParams();
                // For wrap_content on both sides, the view is measured with unspecified specs (0,
                // 0) to get its natural width; the height stays wrap_content.
                if (params != null && params.width == ViewGroup.LayoutParams.WRAP_CONTENT
                        && params.height == ViewGroup.LayoutParams.WRAP_CONTENT) {
                    v.measure(0, 0);
                    popup.setWidth(v.getMeasuredWidth());
                    popup.setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
                } else {
                    popup.setWidth(ViewGroup.LayoutParams.WRAP_CONTENT);
                    popup.setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
                }

                popup.setContentView(v);
                CellLayout animatedSmilesGrid = (CellLayout) popup.getContentView()
                        .findViewById(com.renlano.client.android.app.base.R.id.animatedSmilesGrid);
                View animatedSmilesView = popup.getContentView()
                        .findViewById(com.renlano.client.android.app.base.R.id.animatedSmilesView);

                // if animated smiles are enabled
                BaseApplication appContext = (BaseApplication) context.getApplicationContext();
                // Animated smiles are built only for an active premium profile; otherwise their
                // area is hidden and a tap on the grid goes to the popup's handler.
                if (appContext != null && appContext.getProfile().premiumActive) {
                    int columns = animatedSmilesGrid.columns;
                    for (int i = 0, size = animatedSmileNames.size(); i < size; i++) {
                        String smile = (String) animatedSmileNames.get(i);
                        // Smiles fill the grid row by row: with 4 columns, smile 6 goes to column
                        // 2, row 1.
                        int column = i % columns;
                        int row = i / columns;
                        View result = ViewUtilities.inflateLayout(animatedSmilesGrid.getContext(),
                                com.renlano.client.android.app.base.R.layout.pick_animated_smile_row,
                                animatedSmilesGrid);
                        SpineTextureView spineTextureView = (SpineTextureView) result
                                .findViewById(com.renlano.client.android.app.base.R.id.animatedSmile);
                        GdxHost appListener = new NamedEntity();
                        spineTextureView.setup(appListener, new FrameClock());
                        spineTextureView.setTag(appListener);
                        MultiTaskRunnable task = new MultiTaskRunnable(appListener, smile, false, 12);
                        LibGdxTextureViewApplication gdxApplication = appListener.application;
                        // The loading task is handed to the libGDX application under a lock on its
                        // f field.
                        synchronized (gdxApplication.f) {
                            gdxApplication.f.b(task);
                        }
                        CellLayout.LayoutParams prm = (CellLayout.LayoutParams) result.getLayoutParams();
                        prm.x = column;
                        prm.y = row;
                        animatedSmilesGrid.addView(result);
                        // Pick a smile and put it in the field
                        result.setOnClickListener(new ClickHandler2(3, popup, smile));
                    }
                } else {
                    animatedSmilesView.setVisibility(View.INVISIBLE);
                    animatedSmilesGrid.setOnClickListener(new ClickHandler(popup, 9));
                }
                this.smilePopup = popup;
            }
            this.smilePopup.setOnDismissListener(new DismissHandler(this, 0));
            SmilePopupWindow popup = this.smilePopup;

            // Get the location of anchor on screen
            int[] loc = new int[2];
            view.getLocationOnScreen(loc);

            // Measure the contentView
            View contentView = popup.getContentView();
            contentView.measure(0, 0);

            // Make a copy of the anchor's bounds
            Rect anchorBounds = new Rect(loc[0], loc[1], loc[0]
                    + view.getMeasuredWidth(), loc[1] + view.getMeasuredHeight());

            // Get popup's desired width and height
            int popupWidth = contentView.getMeasuredWidth();
            int popupHeight = contentView.getMeasuredHeight();

            // Place the popup right above the anchor, starting at its left edge
            Gravity.apply(Gravity.LEFT | Gravity.TOP, 0, 0, anchorBounds, anchorBounds);
            // Negative insets grow the point by the popup size on every side.
            anchorBounds.inset(-popupWidth, -popupHeight);
            // Taking the popup-sized box at the right top of that grown rectangle puts its left
            // edge at the anchor's left and its bottom at the anchor's top. An anchor at (100,
            // 800) with a 300x200 popup gives (100, 600).
            Gravity.apply(Gravity.RIGHT | Gravity.TOP, popupWidth, popupHeight, anchorBounds, anchorBounds);

            popup.showAtLocation(view, Gravity.TOP | Gravity.LEFT, anchorBounds.left, anchorBounds.top);
            return;
        }
        if (id == R.id.btn_return_to_game) {
            // Hides the off-table frame at once and posts event 4 to the table module.
            ViewUtilities.setVisibleOrGone(humanOffTableFrame, false);
            GameModule service = tableService;
            if (service != null) {
                runOnApplicationThread(new ModuleEventAction(4, 0, this, service, null));
            }
        }
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        new Handler();
        AnimationRunner animationRunner = new AnimationRunner();
        animationRunner.queue = new ArrayList<>();
        inputHelper = animationRunner;

        tableInfo = (ITableInfo) getArguments().getParcelable("tableInfo");
        DetailsMessage details = tableInfo.message;
        ItemsMessage items = details.details;
        tableId = details.timestamp;
        placeCount = details.count;
        "jm".equals(ObjectUtils.getStringParam("gamemoney", items.thirdItems));
        isTournament = ObjectUtils.isTournamentGame(items);
        List firstItems = items.firstItems;
        ParameterValue couplePlayerParam = ObjectUtils.getParamValue(
                ParameterMessagesContainer.ParamType.BOOLEAN, "couplegame", firstItems);
        chatVisible = couplePlayerParam == null ? false : couplePlayerParam.booleanValue;
        if (isTournament) {
            tournamentId = ObjectUtils.getTournamentId(items);
        }

        // Loads the seat layouts from the places XML: inside the "places" element each "place"
        // becomes a PendingItem keyed by its label, and other elements are skipped. A parse error
        // keeps the items read so far.
        ListMap labels = new ListMap();
        XmlResourceParser parser = getResources().getXml(com.renlano.client.android.app.base.R.xml.places);
        try {
            // The outer loop scans top-level elements until the "places" element is found and
            // read; the break then ends the scan.
            while (parser.next() != XmlResourceParser.END_TAG) {
                if (parser.getEventType() != XmlResourceParser.START_TAG) {
                    continue;
                }
                if (parser.getName().equals("places")) {
                    parser.require(XmlResourceParser.START_TAG, null, "places");
                    while (parser.next() != XmlResourceParser.END_TAG) {
                        if (parser.getEventType() != XmlResourceParser.START_TAG) {
                            continue;
                        }
                        if (parser.getName().equals("place")) {
                            PendingItem data = parsePlace(parser);
                            labels.put(Integer.valueOf(data.label), data);
                            continue;
                        }
                        XmlUtils.skipElement(parser);
                    }
                    parser.require(XmlResourceParser.END_TAG, null, "places");
                    break;
                }
                XmlUtils.skipElement(parser);
            }
        } catch (Exception e) {
            // NOP
        }
        // seatMapping and situationController are assigned before super.onCreate. chatAdapter is
        // touched only after super.onCreate has run.
        seatMapping = labels;
        situationController = new SituationMessageController(this);

        super.onCreate(savedInstanceState);

        chatAdapter.changeListener = new InputMultiplexer(this);
    }

    /**
     * Inflates the table screen, applies the table background, wires the hand touch handling, the
     * flying-cards layer, the buttons and the window insets, and keeps the views in fields for
     * later messages.
     */
    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container,
                                   Bundle savedInstanceState) {
        View root = inflater.inflate(R.layout.gameplay, container, false);

        tableLayout = (CellLayout) root.findViewById(R.id.table_group);
        // Table size changes go to TableResizeListener, since seat and card positions depend on
        // the table size.
        tableLayout.addOnLayoutChangeListener(new TableResizeListener(this, 0));

        /* Table personalization */
        tableImage = root.findViewById(R.id.tableImage);
        String tableAlias = ObjectUtils.getStringParam("tableAlias",
                tableInfo.message.details.firstItems);
        Integer backgroundId;
        if (tableAlias != null) {
            backgroundId = (Integer) ResourceRegistry.TABLE_IMAGES.get(tableAlias);
        } else {
            backgroundId = null;
        }
        // A missing alias, or one absent from TABLE_IMAGES, falls back to the default background.
        tableImage.setBackgroundResource(backgroundId == null ? R.drawable.table_default_bg : backgroundId.intValue());

        tableNameLeftLabel = (TextView) root.findViewById(R.id.tableNameLeftLabel);
        tableNameRightLabel = (TextView) root.findViewById(R.id.tableNameRightLabel);
        updateTableLabels();

        handCardsLayout = (CardsLayout) root.findViewById(R.id.humanHandContainer);

        View scrollLayout = (View) handCardsLayout.getParent();
        // Touches are caught on the hand's parent view, not on the hand itself.
        scrollLayout.setOnTouchListener(new TouchListener(this, scrollLayout));

        // Flying cards animation layer
        ViewGroup animatedCardsGroup = (ViewGroup) root.findViewById(R.id.animatedCardsGroup);
        AnimationRunner runner = this.inputHelper;
        AnimatedCardsController controller = new AnimatedCardsController();
        controller.container = animatedCardsGroup;
        controller.animationRunner = runner;
        InputMultiplexer measureCallback = new InputMultiplexer(controller);
        ViewMeasurer measurer = new ViewMeasurer();
        measurer.callback = measureCallback;
        // makeMeasureSpec(0, 0) gives an unspecified spec of size 0, so flying cards are measured
        // at their natural size.
        measurer.measureSpec = View.MeasureSpec.makeMeasureSpec(0, 0);
        measurer.container = animatedCardsGroup;
        controller.measurer = measurer;
        animatedCards = controller;

        View pickSmile = root.findViewById(R.id.pickSmile);
        if (pickSmile != null) {
            pickSmile.setOnClickListener(this);
        }
        pickSmileButton = pickSmile;

        /* Footer */
        View leaveTableButton = root.findViewById(R.id.btnLeaveTable);
        if (leaveTableButton != null) {
            leaveTableButton.setOnClickListener(this);
        }
        this.leaveTableButton = leaveTableButton;
        // cardViewProvider does not exist yet, so this first call always hides the button.
        updateLeaveButton();

        humanOffTableFrame = root.findViewById(R.id.humanOffTableFrame);
        View havePlace = root.findViewById(R.id.btn_return_to_game);
        if (havePlace != null) {
            havePlace.setOnClickListener(this);
        }

        // Views for the human's move label and the front layer; insets on the front layer become
        // padding.
        humanMoveLabel = (TextView) root.findViewById(R.id.humanMoveLabel);
        tableFrontLayer = root.findViewById(R.id.table_front_layer);
        View frontLayer = tableFrontLayer;
        InsetsListener insetsListener = new InsetsPaddingListener(23);
        InsetsListenerHelper.setOnApplyWindowInsetsListener(frontLayer, insetsListener::onApplyWindowInsets);
        return root;
    }

    @Override
    public final void onDestroy() {
        // Removes the provider's timers one by one by repeatedly taking the first key; the loop
        // ends only because removeTimer shrinks the map. The deck listener is then detached before
        // the base class is destroyed.
        FormatHolder formatHolder = cardViewProvider.formatHolder;
        ListMap timers = (ListMap) formatHolder.timers;
        while (timers.size() > 0) {
            formatHolder.removeTimer(timers.keyAt(0));
        }
        ((ArrayList) cardViewProvider.formatHolder.listeners).remove(deckListener);
        super.onDestroy();
    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // Made before the card provider so it can be registered as one of its listeners.
        deckListener = new DeckListener(this);

        // Game situation messages
        SituationMessageController situation = situationController;
        View phrases = situation.hintContainer = view.findViewById(R.id.phrases);
        ArrayList messageViews = new ArrayList<>();
        // Every view tagged "game_chat_message" under the phrases container becomes a slot for
        // situation messages.
        ViewUtilities.collectViewsByTag(phrases, messageViews, "game_chat_message");
        situation.messageViews = messageViews;
        situation.currentSituationLabel = (TextView) view.findViewById(R.id.currentGameSituation);
        situation.nextSituationLabel = (TextView) view.findViewById(R.id.gameSituationToBeShown);
        boolean showMessages = situation.fragment.getBaseApplication().isShowPlayersMessages();
        ViewUtilities.setVisibleOrGone(situation.hintContainer, showMessages);

        CardViewProvider provider = cardViewProvider = new CardViewProvider(this);
        ArrayList listeners = (ArrayList) provider.formatHolder.listeners;
        // Added only once, so the provider never calls the same listener twice.
        if (!listeners.contains(deckListener)) {
            listeners.add(deckListener);
        }

        // Actions
        ViewGroup actionButtonsContainer = (ViewGroup) view.findViewById(R.id.actionButtonsContainer);
        // Builds the action buttons: idle buttons start as an empty list, and the start button is
        // stored so the quorum-ready path can show it.
        ActionButtonsController buttons = new ActionButtonsController();
        buttons.mode = 0;
        buttons.fragment = this;
        buttons.container = actionButtonsContainer;
        Resources resources = getResources();
        buttons.idleButtons = new ArrayList<>();
        ArrayList<View> seatButtons = new ArrayList<>();
        View standUpButton = buttons.createButton(resources.getString(R.string.btn_stand_up));
        standUpButton.setOnClickListener(new ActionButtonClickListener(buttons, 0));
        seatButtons.add(standUpButton);
        View toGameButton = buttons.createButton(resources.getString(R.string.btn_to_game));
        toGameButton.setOnClickListener(new ActionButtonClickListener(buttons, 1));
        seatButtons.add(toGameButton);
        ArrayList<View> startButtons = buttons.startButtons = new ArrayList<>();
        View startButton = buttons.createButton(resources.getString(R.string.btn_start));
        startButton.setOnClickListener(new ActionButtonClickListener(buttons, 2));
        startButtons.add(startButton);
        this.actionButtons = buttons;

        // Hides the progress indicator, then asks for insets so the front layer gets its padding.
        setProgressShown(false, false);
        View frontLayer = tableFrontLayer;
        ViewCompatHelper.requestInsets(frontLayer);
    }

    /**
     * Finds the first result labelled "loose". Another player's loss shows a toast with that
     * player's name, and a draw shows when no one lost. The human's own loss shows no toast and
     * plays no sound.
     */
    public final void showGameResults(ArrayList<IGameResult> results) {
        String resultMessage = null;
        GameResult playerResult = null;
        for (IGameResult gameResult : results) {
            GameResult result = gameResult.message;
            if ("loose".equals(result.label)) {
                playerResult = result;
                break;
            }
        }
        if (playerResult != null) {
            if (playerResult.timestamp != getUserId()) {
                resultMessage = getString(R.string.game_result_msg_loose_in_tournament, playerResult.name);
            }
        } else {
            resultMessage = getString(R.string.game_result_msg_draw);
        }
        if (resultMessage != null) {
            super.showToast(resultMessage);
            playSound(R.raw.snd_next_round);
        }
    }

    public final void updateLeaveButton() {
        // Hidden by default and while there is no card provider. In a tournament the button shows
        // only when the human holds no seat. Otherwise it shows when no game is running, no seat
        // is held, the seat has no player, or the place is playing and the profile level is above
        // 1; a level-1 seated player in a running game sees no button.
        leaveButtonVisible = false;

        if (cardViewProvider != null) {
            leaveButtonVisible = (isTournament && getCurrentPlace() == null) ||
                    !isTournament && (!cardViewProvider.hasTimer() ||
                            getCurrentPlace() == null || !getCurrentPlace().hasPlayer ||
                            getCurrentPlace().playing && getBaseApplication().getProfile().level > 1);
        }
        ViewUtilities.setVisibleOrInvisible(leaveTableButton, leaveButtonVisible);
    }

    public final void updatePairGameWaiting() {
        // Only for pair games. Any place whose waiting flag is false counts as waiting for an
        // opponent. The dialog opens only with no running game and no other dialog; in all other
        // cases it is hidden.
        if (chatVisible) {
            boolean waitingOpponent = false;
            for (int i = 0; i < placeViews.size(); ++i) {
                PlaceView placeView = (PlaceView) placeViews.valueAt(i);
                if (!placeView.waiting) {
                    waitingOpponent = true;
                    break;
                }
            }

            if (cardViewProvider.hasTimer() == false &&
                    waitingOpponent == true &&
                    currentDialog == null) {
                showDialog(TableDialogs.PAIR_GAME_WAITING_OPPONENTS,
                        getString(R.string.table_dialog_msg_pair_game_waiting_for_opponents), null);
                return;
            }
            hideDialog(TableDialogs.PAIR_GAME_WAITING_OPPONENTS);
        }
    }

    /**
     * Rebuilds place roles from the message. cardCount holds the role here: 1 first attacker, 2
     * last attacker, 3 defender, 0 none. Before the reset, the place that was defender is
     * remembered. A missing key asks for place -1.
     */
    public final void updatePlacesFromBundle(Bundle message) {
        // Reset roles and remember the previous defender.
        PlaceView taking = null;
        // Every place loses its highlight, take flag and role; the take label is redrawn only for
        // places that had the flag.
        for (int i = 0; i < placeViews.size(); ++i) {
            PlaceView placeView = (PlaceView) placeViews.valueAt(i);
            placeView.setHighlighted(false);
            if (placeView.takeFlag) {
                placeView.takeFlag = false;
                placeView.updateStatusLabel();
            }
            if (placeView.cardCount == 3) {
                taking = placeView;
            }
            placeView.cardCount = 0;
        }

        PlaceView currentMove = (PlaceView) super.getPlace(message.getInt("KEY_CURRENT_MOVE_PLACE_NUMBER", -1));
        if (currentMove != null) {
            currentMove.setHighlighted(true);
        }

        // Roles are written in order, so a later role overwrites an earlier one: a place that is
        // both first and last attacker ends with 2.
        PlaceView attacking = (PlaceView) super.getPlace(message.getInt("KEY_FIRST_ATTACKER_PLACE_NUMBER", -1));
        if (attacking != null) {
            attacking.cardCount = 1;
        }

        PlaceView lastAttack = (PlaceView) super.getPlace(message.getInt("KEY_LAST_ATTACKER_PLACE_NUMBER", -1));
        if (lastAttack != null) {
            lastAttack.cardCount = 2;
        }

        PlaceView defender = (PlaceView) super.getPlace(message.getInt("KEY_DEFENDER_PLACE_NUMBER", -1));
        if (defender != null) {
            defender.cardCount = 3;
        }

        // Update finished places
        int[] finishedPlacesIds = message.getIntArray("KEY_PLACES_WITH_FINISHED_PLAYERS_LIST");
        if (finishedPlacesIds != null) {
            for (int finishedPlacesId : finishedPlacesIds) {
                PlaceView placeView = (PlaceView) super.getPlace(finishedPlacesId);
                if (!placeView.playing) {
                    placeView.playing = true;
                }
                if (finishedPlacesId == selectedPlace) {
                    GameActiveTablesActivity activity = (GameActiveTablesActivity) getActivity();
                    if (activity != null) {
                        activity.isTableClosed = true;
                        activity.updateBackButtonLevel();
                        updateLeaveButton();
                    }
                }
            }
        }

        // When the defender changes, the old defender's avatar is hidden with a CompletionListener
        // that carries the new defender. Only when there was no old defender is the new one shown
        // directly.
        if (defender != taking) {
            if (taking != null) {
                taking.hideAvatar(true, new CompletionListener(this, defender));
                return;
            }
            defender.showAvatar();
        }
    }

    @Override
    public final void onHostPaused() {
    }

    /**
     * Fills the two table labels once the views exist. For a tournament they stay empty until
     * tournament info has arrived. A round above 1 gives the final label; otherwise the label
     * reads qualification. A failed career lookup leaves the tournament name null.
     */
    public final void updateTableLabels() {
        if (tableNameLeftLabel != null) {
            String leftLabel = null;
            String rightLabel = null;

            if (isTournament == true) {
                if (tournamentInfoHolder != null) {
                    ProtoParcelable tournament = tournamentInfoHolder.tournamentInfo;
                    if (tournament != null) {
                        boolean finalRound = false;

                        TournamentData tournamentData = (TournamentData) tournament.message;
                        Integer round = ObjectUtils.getIntParam("compositetournamentround", tournamentData.items);
                        if (round > 1) {
                            finalRound = true;
                        }
                        String tournamentGUID = ObjectUtils.getStringParam("compositetournamentname",
                                tournamentData.items);
                        ICareerTournamentData tournamentWrapper = null;
                        try {
                            tournamentWrapper = careerService.getTournamentDataByKey(tournamentGUID);
                        } catch (RemoteException e) {
                        }
                        String tournamentName = tournamentWrapper == null ? null : tournamentWrapper.getTournament().name;
                        leftLabel = getString(R.string.table_left_label_tournament, tournamentName);
                        rightLabel = getString(finalRound ? R.string.table_right_label_tournament_final :
                                R.string.table_right_label_tournament_qualification);
                    }
                }
            } else {
                // For other tables, the left label names a pair or simple game, and the right
                // label shows the stake formatted by formatAmount with 3 as its second argument.
                Context context = tableNameLeftLabel.getContext();
                int tableStake = ObjectUtils.getIntParam("stake",
                        tableInfo.message.details.thirdItems);
                if (chatVisible) {
                    leftLabel = getString(R.string.table_left_label_pair_game);
                } else {
                    leftLabel = getString(R.string.table_left_label_simple_game);
                }

                String stakeAmount = StringUtils.formatAmount(context, 3, tableStake);
                rightLabel = getString(R.string.table_right_label_simple_game, stakeAmount);
            }

            tableNameLeftLabel.setText(leftLabel);
            tableNameRightLabel.setText(rightLabel);
        }
    }

    @Override
    public final void onHostStopped() {
    }
}
