/*
 * Keeps the client-side state of one game table: its seats keyed by place number, table-wide
 * timers, per-place parameters and an optional spectator map. It turns incoming TableEvents into
 * changes to that state. onTableEvent is the hub: it dispatches on the event type, updates places
 * and timers, calls abstract hooks that subclasses implement, then fans the change out. Changes
 * reach registered ResultCallbacks through sendMessage and sendUserEvent, and ServiceCallbacks
 * through notifySpectatorShown and notifySpectatorHidden. Request/response pairs go through
 * eventWaiters: setEventListener registers a waiter, and notifyEventWaiter later fills it and
 * wakes it. setDetails rebuilds the seats from a table description, and release detaches every
 * listener.
 */
package com.renlano.client.android.services.gameservice.entities;

import android.app.Notification;
import android.app.PendingIntent;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Parcelable;
import android.os.RemoteException;
import android.util.Log;

import com.google.protobuf.micro.InvalidProtocolBufferMicroException;
import com.renlano.client.android.app.AppService;
import com.renlano.client.android.app.BaseApplication;
import com.renlano.client.android.app.base.R;
import com.renlano.client.android.services.gameservice.IGameResult;
import com.renlano.client.android.services.gameservice.IOperationResult;
import com.renlano.client.android.services.gameservice.IPlayerInfo;
import com.renlano.client.android.services.gameservice.ITableInfo;

import java.util.Objects;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import unnamed.ServiceCallback;
import unnamed.PlaceState;
import unnamed.EventWaiter;
import unnamed.SetPlayerSessionParameterResponse;
import unnamed.GameEventType;
import unnamed.GameParameter;
import unnamed.ResultCallback;
import unnamed.TimerType;
import unnamed.SitDownSpectatorResponse;
import unnamed.StringUtils;
import unnamed.GameEvent;
import unnamed.BuyinRequestEvent;
import unnamed.TimerState;
import unnamed.AddBuyInEvent;
import unnamed.LeaveTableEvent;
import unnamed.GameResult;
import unnamed.DetailsMessage;
import unnamed.NotificationKind;
import unnamed.NotificationController;
import unnamed.GameState;
import unnamed.BuyinChangedEvent;
import unnamed.ComeUpSpectatorResponse;
import unnamed.ListMap;
import unnamed.StringFormatKt;
import unnamed.TableResultCode;
import unnamed.ActionPayload;
import unnamed.TableEventType;
import unnamed.SeatInfo;
import unnamed.TableEvent;
import unnamed.ObjectUtils;
import unnamed.AppUtils;
import unnamed.SpectatorInfo;
import unnamed.NotificationBuilder;
import unnamed.AppSettings;
import unnamed.CornerProperties;
import unnamed.ApiCompatKt;

/**
 * Abstract base that subclasses complete with game-specific hooks: seat creation, move decoding,
 * match and party callbacks, and parameter and spectator updates.
 */
public abstract class Table implements Parcelable {

    public static Parcelable.Creator<Table> CREATOR;

    public final long tableId;
    /**
     * Maps place number to seat state. Only setDetails fills it, and getPlace reads it, so events
     * naming a place number not in the map are silently dropped by the null checks in
     * onTableEvent.
     */
    public final HashMap<Integer, PlaceState> places;
    public final AppService appService;
    /**
     * Copy-on-write list, so each broadcast loop iterates a snapshot and is not disturbed when
     * cases 9 and 10 add or remove callbacks during a broadcast.
     */
    public final CopyOnWriteArrayList<ResultCallback> resultCallbacks = new CopyOnWriteArrayList<>();
    public final CopyOnWriteArrayList<ServiceCallback> spectatorListeners = new CopyOnWriteArrayList<>();

    @SuppressWarnings("rawtypes")
    public final HashMap<TableEventType, EventWaiter> eventWaiters = new HashMap<>();

    /**
     * Place number of the local user, or -1 when not seated. It is set by setDetails from the
     * table priority and by a successful sit-down response, and reset to -1 by a successful leave.
     */
    public int humanPlaceNumber;
    /**
     * Passed as an extra in the pending-action notification intent so that tapping it can reopen
     * this table; -1 until assigned from outside.
     */
    public int activeTableIndex = -1;
    public long ownerUserId;
    public String ownerNick;
    /**
     * -1 while no party is running; PARTY_STARTED sets it from the event score, PARTY_FINISHED
     * resets it, and a come-up response sets it from the game state start time.
     */
    public long partyId = -1;

    /**
     * Table-wide timers by type; this class only ever creates the QUORUM entry, through
     * getQuorumTimer, and buildTableBundle saves every entry present.
     */
    public final HashMap<TimerType, TimerState> timers = new HashMap<>();
    /**
     * Per-place parameter maps keyed by place number, each mapping parameter name to its latest
     * GameParameter; see setPlayerParameter.
     */
    public final ListMap parameters = new ListMap();
    public DetailsMessage details;
    /**
     * Null until the first addSpectatorListener fetches the player list. While null, spectator
     * come-up, leave, busy and empty events skip spectator bookkeeping. release sets it back to
     * null.
     */
    public HashMap<Long, IPlayerInfo> spectators;
    public boolean isActivated = false;
    /**
     * Wall-clock milliseconds at which activation ends, or 0 when no countdown applies, e.g.
     * current time 1000000 plus offset 60000 gives 1060000.
     */
    public long tableActivationEndTimestamp;

    @SuppressWarnings("this-escape")
    public Table(long tableId, AppService appService) {
        this.tableId = tableId;
        // initialize runs before appService and places are assigned, so an override sees both as
        // null at that point.
        initialize();
        this.appService = appService;
        places = new HashMap<>();
        humanPlaceNumber = -1;
        this.details = null;
    }

    /**
     * Subclass hook invoked from the constructor before the remaining fields are set.
     */
    public abstract void initialize();

    public void release() {
        // Message 31 is broadcast first, while callbacks are still registered; clearing the list
        // before this step would leave nobody to receive it.
        sendMessage(31, null);

        // Each callback is acknowledged on its own; a RemoteException from one is swallowed so the
        // rest are still acknowledged before the list is cleared.
        for (ResultCallback resultCallback : resultCallbacks) {
            try {
                resultCallback.acknowledge();
            } catch (RemoteException e) {
                // Do nothing
            }
        }
        resultCallbacks.clear();

        for (ServiceCallback spectatorListener : spectatorListeners) {
            try {
                spectatorListener.onSpectatorsReset();
            } catch (RemoteException e) {
                // Do nothing
            }
        }
        spectatorListeners.clear();
        // Dropping the map makes the next addSpectatorListener fetch a fresh player list from the
        // game service.
        spectators = null;
    }

    public abstract void onParameterChanged(int placeNumber, String paramName);

    public abstract void onMatchStarted(GameEvent event);

    public abstract void onGameOver(List<GameResult> gameResults);

    public abstract void onMove(int placeNumber, byte[] moveData) throws InvalidProtocolBufferMicroException;

    public abstract void onMatchFinished();

    public abstract void onPartyStarted(GameEvent event);

    public abstract void onPartyFinished(List<GameResult> gameResults);

    public abstract void onOwnerChanged();

    public abstract void onPlayerEvent(int placeNumber, Bundle bundle);

    public abstract PlaceState createPlace(int placeNumber);

    public abstract void onSpectatorsUpdated(GameState spectatorsState);

    /**
     * Default lets TIMER_STARTED post a pending-action notification; a subclass returning false
     * suppresses it.
     */
    public boolean isNotificationAllowed() {
        return true;
    }

    /**
     * Copies the buy-in from parameters named userBuyin or stack. If both appear, the later one in
     * the list wins; if neither appears, buyIn is left as it was.
     */
    public void applySeatParameters(PlaceState place, SeatInfo seatInfo) {
        for (GameParameter parameter : seatInfo.parameters) {
            String paramName = parameter.name;
            if ("userBuyin".equals(paramName) || "stack".equals(paramName)) {
                place.buyIn = parameter.detail.longValue;
            }
        }
    }

    /**
     * Main dispatcher. It applies one event to the table state and then informs listeners; unknown
     * ordinals fall through to the empty default.
     */
    public void onTableEvent(TableEvent event) {
        TableEventType eventType = event.type;
        Object data = event.data;
        // Cases follow the ordinals of TableEventType
        switch (eventType.ordinal()) {
            // Game events are selected by their own type; anything not matched below is logged
            // with a debug dump and otherwise ignored.
            case 0: {
                GameEvent gameEvent = (GameEvent) data;
                GameEventType gameEventType = gameEvent.eventType_;
                Objects.toString(gameEventType);

                if (gameEventType == GameEventType.PLAYER_GAME_OVER) {
                    // PLAYER_GAME_OVER marks the seat as in play (gameState 1) and sends the
                    // result list as user event 1 alongside the seat data.
                    PlaceState place = getPlaceFor(gameEvent);
                    if (place != null) {
                        place.gameState = 1;
                        Bundle bundle = buildGameResultBundle(gameEvent.items_);
                        sendUserEvent(1, place.placeNumber, bundle);
                    }
                } else if (gameEventType == GameEventType.GAME_SESSION_STARTED) {
                } else if (gameEventType == GameEventType.GAME_SESSION_FINISHED) {
                } else if (gameEventType == GameEventType.GAME_MOVE) {
                    try {
                        // A missing seat index is passed as -1. Any exception from onMove is
                        // logged and rethrown as a RuntimeException, so a bad move propagates out
                        // of onTableEvent.
                        byte[] moveData = gameEvent.payload_.toByteArray();
                        onMove(gameEvent.hasSeatIndex ? gameEvent.seatIndex_ : -1, moveData);
                    } catch (Exception ex) {
                        String erMessage = "Error processing move from place " + (gameEvent.hasSeatIndex ? gameEvent.seatIndex_ : -1);
                        Log.e("Table", erMessage, ex);
                        throw new RuntimeException(erMessage, ex);
                    }
                } else if (gameEventType == GameEventType.SPECTATOR_COME_UP) {
                    SpectatorInfo spectatorInfo = gameEvent.spectator;
                    if (spectators != null) {
                        // Spectators are only tracked once the map exists. The flag records
                        // whether the user already sits at a place, and seated users are never
                        // announced to spectator listeners.
                        IPlayerInfo playerInfo = new IPlayerInfo(spectatorInfo);
                        playerInfo.flag = isSeated(playerInfo);
                        spectators.put(spectatorInfo.userId, playerInfo);
                        if (!playerInfo.flag) {
                            notifySpectatorShown(playerInfo);
                        }
                    }
                } else if (gameEventType == GameEventType.SPECTATOR_LEFT) {
                    SpectatorInfo spectatorInfo = gameEvent.spectator;
                    if (spectators != null) {
                        // Removal announces a hidden spectator only if that spectator was
                        // previously shown, that is, if its flag is false.
                        IPlayerInfo playerInfo = spectators.remove(spectatorInfo.userId);
                        if (playerInfo != null && !playerInfo.flag) {
                            notifySpectatorHidden(playerInfo);
                        }
                    }
                } else if (gameEventType == GameEventType.SPECTATOR_SAT ||
                        gameEventType == GameEventType.SPECTATOR_SAT_OUT)
                {
                    // Nick comes from the spectator when present, otherwise from label_. userId
                    // comes from the spectator id, otherwise from gameId_, with -1 when the chosen
                    // source lacks it. sitOut is set only for the SAT_OUT variant.
                    PlaceState place = getPlaceFor(gameEvent);
                    if (place != null) {
                        place.nick = gameEvent.hasSpectator ? gameEvent.spectator.name : gameEvent.label_;
                        place.userId = gameEvent.hasSpectator ? (gameEvent.spectator.hasUserId ? gameEvent.spectator.userId : -1) : (gameEvent.hasGameId ? gameEvent.gameId_ : -1);
                        place.sitOut = (gameEventType == GameEventType.SPECTATOR_SAT_OUT);
                        place.gameState = 1;
                        sendUserEvent(10, place.placeNumber, null);
                    }
                } else if (gameEventType == GameEventType.SPECTATOR_STOOD_UP) {
                    PlaceState place = getPlaceFor(gameEvent);
                    if (place != null) {
                        // Nick and sitOut are cleared only when the seat has no player data; the
                        // seat is marked out of play either way before user event 11.
                        if (place.playerData == null) {
                            place.nick = "";
                            place.sitOut = false;
                        }
                        place.gameState = 0;
                        sendUserEvent(11, place.placeNumber, null);
                    }
                } else if (gameEventType == GameEventType.SPECTATOR_IS_READY) {
                    PlaceState place = getPlaceFor(gameEvent);
                    if (place != null) {
                        place.ready = true;
                        sendUserEvent(12, place.placeNumber, null);
                    }
                } else if (gameEventType == GameEventType.QUORUM_READY) {
                    // timestamp_ is the remaining quorum wait in milliseconds. A positive value
                    // starts the countdown from now, and zero or less stops it; the saved quorum
                    // state then rides with message 27.
                    long quorumWaitTimeout = gameEvent.timestamp_;
                    Objects.toString(TimerType.QUORUM);
                    TimerState state = getQuorumTimer();
                    if (quorumWaitTimeout > 0) {
                        state.millisUntilFinished = quorumWaitTimeout;
                        state.isStarted = true;
                        state.lastTickMillis = System.currentTimeMillis();
                    } else {
                        state.millisUntilFinished = 0;
                        state.isStarted = false;
                    }
                    Bundle bundle = new Bundle();
                    getQuorumTimer().saveState(bundle);
                    sendMessage(27, bundle);
                } else if (gameEventType == GameEventType.QUORUM_CANCEL) {
                    // Cancelling clears every seat's ready flag and stops the quorum timer before
                    // message 28.
                    resetQuorum();
                    sendMessage(28, null);
                } else if (gameEventType == GameEventType.TIMER_STARTED) {
                    PlaceState place = getPlaceFor(gameEvent);
                    if (place != null) {
                        final int placeNumber = place.placeNumber;
                        // TIMER_STARTED applies to the timer of the given type on that seat;
                        // source_ names the timer and timestamp_ gives its remaining milliseconds.
                        TimerType type = gameEvent.source_;
                        long timeout = gameEvent.timestamp_;

                        place = getPlace(placeNumber);
                        if (place != null) {
                            Objects.toString(type);

                            TimerState state = place.getTimer(type);
                            // e.g. a timeout of 30000 sets 30000 ms remaining, marks the timer
                            // started and records now as the last tick; a zero timeout stops it
                            // instead.
                            if (timeout > 0) {
                                state.millisUntilFinished = timeout;
                                state.isStarted = true;
                                state.lastTickMillis = System.currentTimeMillis();
                            } else {
                                state.millisUntilFinished = 0;
                                state.isStarted = false;
                            }
                            // The notification is posted only for the local user's own seat, only
                            // for MOVE or QUORUM timers, only if the subclass allows it, and only
                            // while the app is not in the foreground.
                            if (humanPlaceNumber == placeNumber && (type == TimerType.MOVE || type == TimerType.QUORUM) && isNotificationAllowed() && !AppUtils.isInForeground(appService)) {
                                NotificationController controller = appService.notificationHelper;
                                NotificationKind channel = NotificationKind.APPLICATION;
                                NotificationBuilder builder = controller.getNotificationBuilder(channel);
                                Intent intent = ApiCompatKt.createPackageIntent("ACTION_OPEN_ACTIVE_TABLE");
                                intent.putExtra("activeTableIndex", activeTableIndex);
                                // FLAG_UPDATE_CURRENT updates the extras of an existing matching
                                // pending intent, so the intent carries the current table index.
                                builder.contentIntent = AppUtils.getActivityPendingIntent(appService, intent, PendingIntent.FLAG_UPDATE_CURRENT);
                                builder.setText(appService.getString(R.string.notification_text_pending_action_on_table));
                                builder.setDefaults(Notification.DEFAULT_ALL);
                                Notification notification = builder.build();
                                // Notification id 0 is reused, so a newer pending-action
                                // notification replaces the previous one.
                                controller.notificationManager.notify(0, notification);
                                // Dismiss the notification when the timer runs out
                                Handler handler = controller.handler;
                                // Removing the queued dismissal first leaves only the latest
                                // timer's dismissal pending; it fires after the timeout in
                                // milliseconds.
                                handler.removeMessages(0, channel);
                                handler.sendMessageDelayed(handler.obtainMessage(0, channel), timeout);
                            }

                            Bundle bundle = new Bundle();
                            bundle.putSerializable("timerType", type);
                            sendUserEvent(8, placeNumber, bundle);
                        }
                    }
                } else if (gameEventType == GameEventType.TIMER_STOPED) {
                    PlaceState place = getPlaceFor(gameEvent);
                    if (place != null) {
                        final int placeNumber = place.placeNumber;
                        TimerType type = gameEvent.source_;

                        place = getPlace(placeNumber);
                        if (place != null) {
                            Objects.toString(type);

                            // tick runs while the timer is still marked started, then the timer is
                            // stopped, before user event 9 reports the timer type.
                            TimerState state = place.getTimer(type);
                            state.tick();
                            state.isStarted = false;

                            Bundle bundle = new Bundle();
                            bundle.putSerializable("timerType", type);
                            sendUserEvent(9, placeNumber, bundle);
                        }
                    }
                } else if (gameEventType == GameEventType.GAME_STARTED) {
                    // Game, match and party lifecycle events are forwarded as table messages;
                    // match events first call the matching subclass hook.
                    sendMessage(2, null);
                } else if (gameEventType == GameEventType.MATCH_STARTED) {
                    onMatchStarted(gameEvent);
                    sendMessage(4, null);
                } else if (gameEventType == GameEventType.MATCH_FINISHED) {
                    onMatchFinished();
                    sendMessage(5, null);
                } else if (gameEventType == GameEventType.PARTY_STARTED) {
                    // The new party id comes from score_. Readiness and the quorum timer are reset
                    // before the hook runs, and message 6 carries the id.
                    this.partyId = gameEvent.score_;
                    resetQuorum();
                    onPartyStarted(gameEvent);
                    Bundle bundle = new Bundle();
                    bundle.putLong("partyId", gameEvent.score_);
                    sendMessage(6, bundle);
                } else if (gameEventType == GameEventType.PARTY_FINISHED) {
                    // The hook runs while partyId still holds the finished party; it is reset to
                    // -1 before message 7 with the results goes out.
                    onPartyFinished(gameEvent.items_);
                    Bundle bundle = buildGameResultBundle(gameEvent.items_);
                    this.partyId = -1;
                    sendMessage(7, bundle);
                } else if (gameEventType == GameEventType.TABLE_OWNER_CHANGED) {
                    // gameId_ carries the new owner's user id and label_ the nick; both fields are
                    // updated before onOwnerChanged so the hook sees the new owner.
                    long userId = gameEvent.gameId_;
                    String nick = gameEvent.label_;
                    ownerUserId = userId;
                    ownerNick = nick;
                    onOwnerChanged();
                    Bundle bundle = new Bundle();
                    bundle.putLong("ownerUserId", userId);
                    bundle.putString("ownerNick", nick);
                    sendMessage(14, bundle);
                } else if (gameEventType == GameEventType.TABLE_PROFILE_CHANGED) {
                    DetailsMessage tableInfo = gameEvent.table_;
                    // A new profile rebuilds the seats through setDetails, which also broadcasts
                    // message 15.
                    setDetails(tableInfo);
                } else if (gameEventType == GameEventType.GAME_OVER) {
                    onGameOver(gameEvent.items_);
                    Bundle bundle = buildGameResultBundle(gameEvent.items_);
                    sendMessage(3, bundle);
                } else if (gameEventType == GameEventType.PLACE_IS_BUSY) {
                    PlaceState place = getPlaceFor(gameEvent);
                    if (place != null) {
                        // A spectator taking a seat is hidden from spectator listeners exactly
                        // once. A missing spectator is only logged, and the seat is still updated.
                        SpectatorInfo spectatorInfo = gameEvent.spectator;
                        if (spectators != null) {
                            IPlayerInfo playerInfo = spectators.get(spectatorInfo.userId);
                            if (playerInfo != null) {
                                if (!playerInfo.flag) {
                                    playerInfo.flag = true;
                                    notifySpectatorHidden(playerInfo);
                                }
                            } else {
                                Log.w("Table", "spectator not found during onSpectatorSitDown()");
                            }
                        }

                        place.nick = gameEvent.hasSpectator ? gameEvent.spectator.name : gameEvent.label_;
                        place.userId = gameEvent.hasSpectator ? (gameEvent.spectator.hasUserId ? gameEvent.spectator.userId : -1) : (gameEvent.hasGameId ? gameEvent.gameId_ : -1);
                        sendUserEvent(17, place.placeNumber, null);
                    }
                } else if (gameEventType == GameEventType.PLACE_IS_EMPTY) {
                    PlaceState place = getPlaceFor(gameEvent);
                    if (place != null) {
                        // The spectator is looked up by the seat's current userId, so this must
                        // happen before the seat fields are cleared below.
                        long userIdOrSpectatorId = place.userId;
                        if (spectators != null) {
                            IPlayerInfo playerInfo = spectators.get(userIdOrSpectatorId);
                            if (playerInfo != null) {
                                if (playerInfo.flag) {
                                    playerInfo.flag = false;
                                    notifySpectatorShown(playerInfo);
                                }
                            } else {
                                Log.w("Table", "spectator not found during onSpectatorStoodUp()");
                            }
                        }

                        place.playerData = null;
                        place.nick = "";
                        place.userId = 0;
                        place.buyIn = 0;
                        place.sitOut = false;
                        // Every timer on the emptied seat is ticked and stopped, so no countdown
                        // keeps running on a vacant place.
                        for (TimerState timer : place.timers.values()) {
                            timer.tick();
                            timer.isStarted = false;
                        }
                        place.gameState = 0;
                        sendUserEvent(18, place.placeNumber, null);
                    }
                } else if (gameEventType == GameEventType.BUYIN_CHANGED) {
                    PlaceState place = getPlaceFor(gameEvent);
                    if (place != null) {
                        // BUYIN_CHANGED carries the new buy-in in amount_, reported as user event
                        // 19.
                        place.buyIn = gameEvent.amount_;
                        sendUserEvent(19, place.placeNumber, null);
                    }
                } else if (gameEventType == GameEventType.SPECTATOR_STATUS_CHANGED) {
                    PlaceState place = getPlaceFor(gameEvent);
                    if (place != null) {
                        place.status = gameEvent.spectator.status;
                        sendUserEvent(13, place.placeNumber, null);
                    }
                } else if (gameEventType == GameEventType.TABLE_ACTIVATED) {
                    // A timestamp of 0 tells listeners there is no activation countdown any more.
                    tableActivationEndTimestamp = 0;
                    sendMessage(16, null);
                } else if (gameEventType == GameEventType.REQUEST_BUYIN) {
                    PlaceState place = getPlaceFor(gameEvent);
                    if (place != null) {
                        // Reads the table parameters from details, so details must already have
                        // been set.
                        List parameters = details.details.thirdItems;
                        Bundle bundle = new Bundle();
                        // Minimum is level_ when present, otherwise the table's minimum buy-in.
                        // Maximum is version_, then the maxbuyin parameter, then the minimum
                        // itself, e.g. no maxbuyin with a minimum of 100 gives a range of 100 to
                        // 100.
                        long min = gameEvent.hasLevel ? gameEvent.level_ : ObjectUtils.getMinBuyIn(parameters).longValue();
                        long max;
                        if (gameEvent.hasVersion) {
                            max = gameEvent.version_;
                        } else {
                            Integer maxBuyIn = ObjectUtils.getIntParameter("maxbuyin", parameters);
                            max = maxBuyIn == null ? ObjectUtils.getMinBuyIn(parameters).longValue() : maxBuyIn.longValue();
                        }
                        bundle.putLong("minBuyIn", min);
                        bundle.putLong("maxBuyIn", max);
                        bundle.putInt("humanPlaceNumber", place.placeNumber);
                        boolean handled = sendMessage(22, bundle);
                        if (!handled) {
                            throw new RuntimeException("NOT Implemented! Save action and place the notification to the Notification area");
                        }
                    }
                } else if (gameEventType == GameEventType.PLAYER_SESSION_PARAMETER_CHANGED) {
                    // seatIndex_ names the place and extra_ carries the parameter to store.
                    setPlayerParameter(gameEvent.seatIndex_, gameEvent.extra_);
                } else if (gameEventType == GameEventType.REQUEST_PASSWORD) {
                    // A password request wakes both join waiters with a flagged, otherwise empty
                    // result, ending whichever come-up or sit-down request is pending.
                    IOperationResult result = new IOperationResult(new ActionPayload());
                    result.flag = true;
                    notifyEventWaiter(TableEventType.COME_UP_SPECTATOR_RESPONSE, result);
                    notifyEventWaiter(TableEventType.SIT_DOWN_SPECTATOR_RESPONSE, result);
                } else if (gameEventType == GameEventType.COUPLE_GAME_FRIEND_LEFT) {
                    Bundle bundle = new Bundle();
                    // Identifies the departed friend by gameId_ and label_ for message 32.
                    bundle.putLong("userId", gameEvent.gameId_);
                    bundle.putString("userNick", gameEvent.label_);
                    sendMessage(32, bundle);
                } else {
                    Log.w("Table", "unhandled game event: " + gameEventType + "\n" + CornerProperties.toDebugString(gameEvent));
                }
                Objects.toString(gameEventType);
                break;
            }
            case 1: {
                ComeUpSpectatorResponse responseData = (ComeUpSpectatorResponse) data;
                // On an OK come-up response the table is activated, details are applied, and the
                // game state is handed to the subclass. The waiter is notified in every case, with
                // null when the response carries no payload.
                ActionPayload responsePayload = (responseData == null ? null : responseData.result);
                if (responseData != null && responsePayload.code == TableResultCode.OK) {
                    isActivated = true;
                    if (responseData.hasTableInfo) {
                        setDetails(responseData.tableInfo);
                    } else {
                        Log.e("Table", "There is no TableInfo for table with id " + tableId);
                    }
                    if (responseData.hasGameState)
                    {
                        onSpectatorsUpdated(responseData.gameState);
                        if (Boolean.TRUE.equals(details.visible)) {
                            // Activation ends after the configured offset, e.g. now 1000000 plus
                            // offset 60000 gives 1060000; when not visible, no countdown applies.
                            tableActivationEndTimestamp = System.currentTimeMillis() + details.offset;
                        } else {
                            tableActivationEndTimestamp = 0;
                        }
                        partyId = responseData.gameState.startTime;
                    }
                }
                notifyEventWaiter(TableEventType.COME_UP_SPECTATOR_RESPONSE,
                        responsePayload == null ? null : new IOperationResult(responsePayload));
                break;
            }
            case 2: {
                SitDownSpectatorResponse responseData = (SitDownSpectatorResponse) data;
                ActionPayload responsePayload = (responseData == null ? null : responseData.record);
                if (responseData != null && responsePayload.code == TableResultCode.OK) {
                    // count carries the place number assigned to the local user. The seat takes
                    // the nick and user id from app settings and becomes the human place.
                    final int placeNumber = responseData.count;
                    final PlaceState place = getPlace(placeNumber);
                    if (place != null) {
                        humanPlaceNumber = placeNumber;
                        AppSettings appSettings = ((BaseApplication) appService.getApplication()).getAppSettings();
                        place.nick = appSettings.nick;
                        place.userId = appSettings.userId;
                        place.gameState = 1;
                        // The response flag decides whether the local user sits out immediately.
                        place.sitOut = responseData.flag;
                        sendUserEvent(20, placeNumber, null);
                    }
                }
                notifyEventWaiter(TableEventType.SIT_DOWN_SPECTATOR_RESPONSE,
                        responsePayload == null ? null : new IOperationResult(responsePayload));
                break;
            }
            case 3: {
                LeaveTableEvent evt = (LeaveTableEvent) data;
                ActionPayload responsePayload = evt.result;
                // On a successful leave, humanPlaceNumber is reset before user event 21 is sent;
                // the event still carries the former seat's data.
                if (responsePayload.code == TableResultCode.OK) {
                    PlaceState place = getPlace(humanPlaceNumber);
                    if (place != null) {
                        humanPlaceNumber = -1;
                        sendUserEvent(21, place.placeNumber, null);
                    }
                }
                break;
            }
            case 4: {
                AddBuyInEvent addBuyInEvent = (AddBuyInEvent) data;
                ActionPayload responsePayload = (addBuyInEvent == null ? null : addBuyInEvent.result);
                if (addBuyInEvent != null && responsePayload.code == TableResultCode.OK) {
                    // Buy-in is applied now unless the response explicitly marks it deferred. The
                    // bundle for message 23 is sent either way, so listeners learn of deferred
                    // buy-ins too.
                    boolean canAddNow = !addBuyInEvent.hasDeferred || !addBuyInEvent.deferred;
                    PlaceState place = getPlace(humanPlaceNumber);
                    if (place != null) {
                        long buyIn = addBuyInEvent.buyIn;
                        if (canAddNow) {
                            place.buyIn = buyIn;
                        }

                        Bundle bundle = new Bundle();
                        bundle.putLong("buyIn", buyIn);
                        bundle.putBoolean("canAddNow", canAddNow);
                        if (addBuyInEvent.hasAutoBuyin) {
                            bundle.putBoolean("autoBuyin", addBuyInEvent.autoBuyin);
                        }
                        sendMessage(23, bundle);
                    }
                }
                notifyEventWaiter(TableEventType.ADD_BUY_IN_RESPONSE,
                        responsePayload == null ? null : new IOperationResult(responsePayload));
                break;
            }
            case 5: {
                BuyinChangedEvent buyinChangedEvent = (BuyinChangedEvent) data;
                // Updates only the sit-out flags of the named place, then sends user event 24.
                int placeNumber = buyinChangedEvent.placeNumber;
                PlaceState place = getPlace(placeNumber);
                if (place != null) {
                    place.sitOut = buyinChangedEvent.sitOut;
                    place.sitOutRequested = buyinChangedEvent.sitOutRequested;
                    sendUserEvent(24, placeNumber, null);
                }
                break;
            }
            case 7: {
                SetPlayerSessionParameterResponse evt = (SetPlayerSessionParameterResponse) data;
                // A confirmed parameter change is stored against the local user's place.
                if (evt != null && evt.result.code == TableResultCode.OK) {
                    GameParameter p = evt.parameter;
                    setPlayerParameter(humanPlaceNumber, p);
                }
                break;
            }
            case 9: {
                ResultCallback resultCallback = (ResultCallback) data;
                // Registering the same callback twice is ignored. A new callback immediately gets
                // a full snapshot: table fields, table info when known, service availability and
                // every place.
                if (!resultCallbacks.contains(resultCallback)) {
                    Objects.toString(resultCallback);
                    resultCallbacks.add(resultCallback);

                    Bundle bundle = buildTableBundle();
                    if (details != null) {
                        bundle.putParcelable("tableInfo", new ITableInfo(details));
                    }
                    bundle.putBoolean("KEY_IS_GAME_SERVICE_AVAILABLE", appService.getGameService().available);
                    try {
                        resultCallback.notifyListUpdated(bundle, buildPlaceBundles());
                    } catch (RemoteException ex) {
                        Log.w("Table", "Error during adding game actions listener: " + resultCallback, ex);
                    }
                }
                break;
            }
            case 10: {
                ResultCallback resultCallback = (ResultCallback) data;
                // Acknowledgement goes only to a callback that was actually registered.
                if (resultCallbacks.remove(resultCallback)) {
                    try {
                        resultCallback.acknowledge();
                    } catch (RemoteException ex) {
                        Log.w("Table", "Error during removing game actions listener: " + resultCallback, ex);
                    }
                    Objects.toString(resultCallback);
                }
                break;
            }
            case 11: {
                BuyinRequestEvent evt = (BuyinRequestEvent) data;
                ActionPayload responsePayload = evt.data_;
                // A confirmed buy-in request marks the local seat ready, reported with the same
                // user event 12 as SPECTATOR_IS_READY.
                if (responsePayload.code == TableResultCode.OK) {
                    PlaceState place = getPlace(humanPlaceNumber);
                    if (place != null) {
                        place.ready = true;
                        sendUserEvent(12, place.placeNumber, null);
                    }
                }
                break;
            }
            case 12:
                // On rejoin the snapshot is built once and shared by every callback, flagged with
                // KEY_IS_REJOIN so receivers can tell it from a first registration.
                if (!resultCallbacks.isEmpty()) {
                    Bundle tableBundle = buildTableBundle();
                    tableBundle.putBoolean("KEY_IS_REJOIN", true);
                    ArrayList<Bundle> placesBundles = buildPlaceBundles();

                    for (ResultCallback resultCallback : resultCallbacks) {
                        try {
                            resultCallback.notifyListUpdated(tableBundle, placesBundles);
                        } catch (RemoteException ex) {
                            // Do nothing
                        }
                    }
                }
                break;
            case 13:
                sendMessage(29, null);
                break;
            case 14: {
                // Expects an Integer place number at index 0 and a Bundle at index 1; any other
                // shape fails with a ClassCastException.
                Object[] args = (Object[]) data;
                onPlayerEvent((Integer) args[0], (Bundle) args[1]);
                break;
            }
            case 15:
                sendMessage(30, null);
                break;
            default:
                break;
        }
    }

    /** Build list of Bundles with place info */
    public final ArrayList<Bundle> buildPlaceBundles() {
        // Order follows HashMap iteration of places, not place number.
        ArrayList<Bundle> placeBundles = new ArrayList<>();
        for (PlaceState place : places.values()) {
            Bundle placeBundle = new Bundle();
            place.writeTo(placeBundle);
            placeBundles.add(placeBundle);
        }
        return placeBundles;
    }

    /**
     * A null result list is stored as null under the key. Null entries stay null in the list,
     * while others are wrapped as IGameResult.
     */
    public static Bundle buildGameResultBundle(List<GameResult> gameResults) {
        Bundle bundle = new Bundle();
        ArrayList<IGameResult> list = null;
        if (gameResults != null) {
            list = new ArrayList<>();
            for (GameResult gameResult : gameResults) {
                list.add(gameResult == null ? null : new IGameResult(gameResult));
            }
        }
        bundle.putParcelableArrayList("KEY_GAME_RESULT_LIST", list);
        return bundle;
    }

    /**
     * Snapshot of table-wide fields; each timer writes its own saved state into the same bundle,
     * so the quorum timer appears only once it has been created.
     */
    public Bundle buildTableBundle() {
        Bundle bundle = new Bundle();
        bundle.putInt("humanPlaceNumber", humanPlaceNumber);
        bundle.putLong("partyId", partyId);
        bundle.putLong("ownerUserId", ownerUserId);
        bundle.putString("ownerNick", ownerNick);
        for (TimerState timer : timers.values()) {
            timer.saveState(bundle);
        }
        bundle.putLong("tableActivationEndTimestamp", tableActivationEndTimestamp);
        return bundle;
    }

    /**
     * Send message to all {@link #resultCallbacks}
     * @param messageId
     * @param result
     * @return whether any callback is registered
     */
    public final boolean sendMessage(int messageId, Bundle result) {
        // Each callback gets the action name derived from messageId. A failing callback is
        // skipped, and the return value reflects registration even if every call failed.
        for (ResultCallback resultCallback : resultCallbacks) {
            try {
                resultCallback.notifyMessage(result, StringFormatKt.getTableActionName(messageId));
            } catch (RemoteException e) {
                // Do nothing
            }
        }
        return !resultCallbacks.isEmpty();
    }

    /**
     * Send `userEventId` with `placeNumber` bundle to all {@link #resultCallbacks}
     * @param userEventId
     * @param placeNumber
     * @param result
     * @return whether any callback is registered
     */
    public final boolean sendUserEvent(int userEventId, int placeNumber, Bundle result)
    {
        // The place must exist; callers look it up with getPlace first. Seat fields are written
        // first, so extras from result overwrite any seat key of the same name.
        PlaceState place = getPlace(placeNumber);
        Bundle userBundle = new Bundle();
        place.writeTo(userBundle);
        if (result != null)
            userBundle.putAll(result);

        for (ResultCallback resultCallback : resultCallbacks) {
            try {
                resultCallback.notifyUserEvent(userBundle, StringFormatKt.getTableActionName(userEventId));
            } catch (RemoteException ex) {
                // Do nothing
            }
        }
        return !resultCallbacks.isEmpty();
    }

    public PlaceState getPlace(int number) {
        return places.get(number);
    }

    public final PlaceState getPlaceFor(GameEvent event) {
        // Events without a seat index, or with -1, resolve to no place.
        int placeNumber = event.hasSeatIndex ? event.seatIndex_ : -1;
        if (placeNumber == -1) {
            return null;
        }
        return getPlace(placeNumber);
    }

    @SuppressWarnings("rawtypes")
    public final void setEventListener(TableEventType eventType, EventWaiter listener) {
        // Only one waiter may be pending per event type. Since notifyEventWaiter removes a waiter
        // once it fires, a new one can be registered after that.
        if (eventWaiters.containsKey(eventType)) {
            throw new IllegalStateException("The listener of table events is already set to this event type!"
                    + " tableId=" + tableId + " eventType=" + eventType);
        }
        eventWaiters.put(eventType, listener);
    }

    @SuppressWarnings("unchecked")
    public final void notifyEventWaiter(TableEventType eventType, IOperationResult result) {
        // The result goes into slot 0 of the waiter's holder, and waiting threads are woken under
        // its monitor. The waiter leaves its table's map only if it is still the registered one,
        // so a newer waiter is not dropped; a null result still wakes it.
        EventWaiter waiter = eventWaiters.get(eventType);
        if (waiter != null) {
            synchronized (waiter.resultHolder) {
                waiter.resultHolder[0] = result;
                waiter.resultHolder.notifyAll();
                HashMap<TableEventType, EventWaiter> waiters = waiter.table.eventWaiters;
                if (waiters.get(waiter.eventType) == waiter) {
                    waiters.remove(waiter.eventType);
                }
            }
        }
    }

    public final boolean isSeated(IPlayerInfo playerInfo) {
        // A player counts as seated when any place holds the same user id.
        long userId = playerInfo.message.userId;
        for (PlaceState place : places.values()) {
            if (place.userId == userId) {
                return true;
            }
        }
        return false;
    }

    public final void setDetails(DetailsMessage tableInfo) {
        // Details are stored even when null, in which case places and the other fields stay as
        // they were.
        this.details = tableInfo;
        if (tableInfo == null) {
            return;
        }

        // Priority gives the local seat, duration the owner id and title the owner nick.
        humanPlaceNumber = tableInfo.hasPriority ? tableInfo.priority : -1;
        ownerUserId = tableInfo.duration;
        ownerNick = tableInfo.title;

        List params = tableInfo.items;
        params.size();
        List initialParams = tableInfo.details.firstItems;
        // movetime and partytime from the initial parameters become the MOVE and PARTY timer
        // durations of every seat; an absent value leaves that timer's duration unchanged.
        Long moveTimeout = ObjectUtils.getLongParameter("movetime", initialParams);
        Long partyTimeout = ObjectUtils.getLongParameter("partytime", initialParams);
        // size, when present, is the remaining quorum time in milliseconds, applied with the same
        // start/stop rule as QUORUM_READY.
        if (tableInfo.hasSize) {
            long l = tableInfo.size;
            Objects.toString(TimerType.QUORUM);
            TimerState state = getQuorumTimer();
            if (l > 0) {
                state.millisUntilFinished = l;
                state.isStarted = true;
                state.lastTickMillis = System.currentTimeMillis();
            } else {
                state.millisUntilFinished = 0;
                state.isStarted = false;
            }
        }
        for (int i = 0; i < params.size(); i++) {
            SeatInfo seat = (SeatInfo) params.get(i);
            int placeNumber = seat.placeNumber;

            // Each listed seat gets a fresh PlaceState that replaces any earlier entry; places not
            // listed keep their old entries.
            PlaceState place = createPlace(placeNumber);
            // sitOut and sitOutRequested both start from the seat value, or false when absent.
            place.sitOut = place.sitOutRequested = (seat.hasSitOut ? seat.sitOut : false);
            // A seat counts as ready only while the table is not active.
            place.ready = seat.ready && !tableInfo.active;
            // An empty seat ends with userId -1 and an empty nick; only an occupied seat gets a
            // status and gameState 1.
            long playerId = -1;
            String playerName = null;
            if (seat.hasPlayer) {
                SpectatorInfo playerInfo = seat.player;
                playerName = playerInfo.name;
                playerId = playerInfo.userId;
                place.status = playerInfo.status;
                place.gameState = 1;
            }
            place.nick = StringUtils.nullToEmpty(playerName);
            place.userId = playerId;

            if (moveTimeout != null) {
                place.getTimer(TimerType.MOVE).durationMs = moveTimeout;
            }
            if (partyTimeout != null) {
                place.getTimer(TimerType.PARTY).durationMs = partyTimeout;
            }
            applySeatParameters(place, seat);
            places.put(placeNumber, place);
        }
        Bundle bundle = new Bundle();
        // Message 15 goes out after all seats are rebuilt, so receivers see the complete table.
        bundle.putParcelable("tableInfo", new ITableInfo(tableInfo));
        sendMessage(15, bundle);
    }

    public final void notifySpectatorShown(IPlayerInfo playerInfo) {
        // A failing listener is logged and the loop continues with the rest.
        for (ServiceCallback resultCallback : spectatorListeners) {
            try {
                resultCallback.onSpectatorAdded(playerInfo);
            } catch (RemoteException ex) {
                Log.e("Table", "Error during handling onSpectatorShow() event " + resultCallback, ex);
            }
        }
    }

    public final void notifySpectatorHidden(IPlayerInfo playerInfo) {
        for (ServiceCallback resultCallback : spectatorListeners) {
            try {
                resultCallback.onSpectatorRemoved(playerInfo);
            } catch (RemoteException ex) {
                Log.e("Table", "Error during handling onSpectatorHide() event " + resultCallback, ex);
            }
        }
    }

    public final TimerState getQuorumTimer() {
        // The quorum timer is created on first use, so callers always get a non-null state.
        TimerType type = TimerType.QUORUM;
        TimerState state = timers.get(type);
        if (state == null) {
            state = new TimerState(type);
            timers.put(type, state);
        }
        return state;
    }

    public final void setPlayerParameter(int placeNumber, GameParameter p) {
        String paramName = p.name;
        // Each place's map is created on the first parameter stored for it.
        HashMap<String, GameParameter> placeParams = (HashMap<String, GameParameter>) parameters.get(placeNumber);
        if (placeParams == null) {
            placeParams = new HashMap<>();
            parameters.put(placeNumber, placeParams);
        }
        placeParams.put(paramName, p);
        // The hook runs after storing, so a subclass reading parameters sees the new value.
        onParameterChanged(placeNumber, paramName);
    }

    public final void resetQuorum() {
        // Clears every seat's ready flag; the quorum timer is ticked and stopped only if it is
        // running.
        for (PlaceState place : places.values()) {
            place.ready = false;
        }
        if (getQuorumTimer().isStarted) {
            TimerType type = TimerType.QUORUM;
            Objects.toString(type);
            TimerState state = getQuorumTimer();
            state.tick();
            state.isStarted = false;
        }
    }

    public final void addSpectatorListener(ServiceCallback spectatorListener) {
        // Duplicate listeners are ignored. The first listener triggers a fetch of the table's
        // players, and each is flagged as seated or not.
        if (!spectatorListeners.contains(spectatorListener)) {
            Objects.toString(spectatorListener);

            if (spectators == null) {
                spectators = new HashMap<>();
                ArrayList<IPlayerInfo> players = appService.getGameService().fetchTablePlayers(this);
                for (IPlayerInfo playerInfo : players) {
                    spectators.put(playerInfo.message.userId, playerInfo);
                    playerInfo.flag = isSeated(playerInfo);
                }
            }
            try {
                // The listener is added before the initial push and receives only unseated
                // spectators. An exception is logged and the listener stays registered.
                spectatorListeners.add(spectatorListener);
                ArrayList<IPlayerInfo> spectatorsList = new ArrayList<>();
                for (IPlayerInfo playerInfo : spectators.values()) {
                    if (!playerInfo.flag) {
                        spectatorsList.add(playerInfo);
                    }
                }
                spectatorListener.onSpectatorsUpdated(spectatorsList);
            } catch (Exception ex) {
                Log.e("Table", "Error during subscribing spectators list listener: " + spectatorListener, ex);
            }
        }
    }

    @Override
    public final int describeContents() {
        return 0;
    }
}
