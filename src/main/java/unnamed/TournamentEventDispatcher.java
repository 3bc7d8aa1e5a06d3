/*
 * Delivers tournament notifications to ITournamentListener objects, overriding ListenerBase's
 * hooks for the listener key, the event hash, delivery and the global test. dispatchToList reads a
 * TournamentNotification, picks a branch by its event type, builds any wrapped payload once and
 * calls one listener method on each listener in the list it is given, in list order. One event
 * type updates the host repository's composite rounds instead of calling listeners. If a listener
 * throws RemoteException, the event is logged and delivery resumes with the listeners after it.
 */
package unnamed;

import android.os.RemoteException;
import android.util.Log;

import com.renlano.client.android.services.gameservice.IParameter;
import com.renlano.client.android.services.tournaments.ICompositeTournamentRoundInfo;
import com.renlano.client.android.services.tournaments.IMemberInfo;
import com.renlano.client.android.services.tournaments.IMemberRebuyInfo;
import com.renlano.client.android.services.tournaments.ITournamentInfo;
import com.renlano.client.android.services.tournaments.ITournamentPrizePlaceInfo;
import com.renlano.client.android.services.tournaments.ITournamentTableInfo;

import java.util.AbstractList;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public final class TournamentEventDispatcher extends ListenerBase {
    /**
     * Repository whose compositeRounds receives the round layout event; no other branch uses it.
     */
    public final RoundsRepository host;

    public TournamentEventDispatcher(RoundsRepository roundsRepository) {
        super(0);
        this.host = roundsRepository;
    }

    @Override // unnamed.ListenerBase
    public final long computeKey(Object listener) throws RemoteException {
        return ((ITournamentListener) listener).getServerTime();
    }

    @Override // unnamed.ListenerBase
    public final long computeHash(Object event) {
        // Cast without a check: an event of another type throws ClassCastException.
        TournamentNotification notification = (TournamentNotification) event;
        if (notification.hasTimestamp) {
            return notification.timestamp;
        }
        return 0;
    }

    @Override // unnamed.ListenerBase
    public final boolean dispatchToList(Object event, List list) {
        TournamentNotification notification = (TournamentNotification) event;
        TournamentEventType eventType = notification.eventType;
        // Stays 0 unless an event of ordinal 2 carries an amount.
        long statusAmount = 0;
        // A missing timestamp is passed to listeners as 0, matching computeHash.
        long timestamp = notification.hasTimestamp ? notification.timestamp : 0;
        // Cleared only on the default branch, which returns before the catch; the catch returns
        // this value.
        boolean handled = true;
        final List listeners = list;
        // A one-element array, because the anonymous list below can write to a captured variable
        // only through a final reference; -1 means no listener has been fetched yet.
        final int[] current = {-1};
        // Records which listener is being called so delivery can go on after one that fails.
        list = new AbstractList() {
            @Override
            public Object get(int index) {
                // AbstractList's iterator calls get for each element, so every for-each loop in
                // the switch passes through here and the index of the listener being called is
                // known when it throws.
                current[0] = index;
                return listeners.get(index);
            }

            @Override
            public int size() {
                return listeners.size();
            }
        };
        try {
            // The switch uses the enum's declaration order, not its wire number, so reordering
            // TournamentEventType changes which callback runs. Ordinals 25 and 31 have no case and
            // fall to default. Each event goes to the ITournamentListener callback whose transaction
            // code follows the same order (codes 5-39 in event order; the notification is code 40).
            switch (eventType.ordinal()) {
                case 0:
                    // Listeners are called in list order, one at a time; each branch below follows
                    // this pattern with its own callback and arguments.
                    for (ITournamentListener listener : (List<ITournamentListener>) list) {
                        listener.onTournamentCanceled(timestamp);
                    }
                    break;
                case 1:
                    for (ITournamentListener listener : (List<ITournamentListener>) list) {
                        listener.onTournamentResumed(timestamp);
                    }
                    break;
                case 2: {
                    // Status is the enum's int form; the amount reaches listeners only when
                    // hasAmount is set, otherwise 0.
                    int status = AppUtils.enumToInt(notification.status);
                    if (notification.hasAmount) {
                        statusAmount = notification.amount;
                    }
                    for (ITournamentListener listener : (List<ITournamentListener>) list) {
                        listener.onPlaceChanged(timestamp, status, statusAmount);
                    }
                    break;
                }
                case 3: {
                    int category = AppUtils.enumToInt(notification.category);
                    for (ITournamentListener listener : (List<ITournamentListener>) list) {
                        // The argument order differs from most branches: the timestamp comes
                        // second here.
                        listener.onStatusChanged(category, timestamp);
                    }
                    break;
                }
                case 4: {
                    long playerId = notification.playerId;
                    int position = notification.position;
                    int seatCount = notification.seatCount;
                    for (ITournamentListener listener : (List<ITournamentListener>) list) {
                        // The timestamp is third and the player id last, while many branches pass
                        // the timestamp first.
                        listener.onTournamentStateChanged(position, seatCount, timestamp, playerId);
                    }
                    break;
                }
                case 5:
                    for (ITournamentListener listener : (List<ITournamentListener>) list) {
                        listener.onTableClosed(timestamp);
                    }
                    break;
                case 6:
                    for (ITournamentListener listener : (List<ITournamentListener>) list) {
                        listener.onTournamentEnded(timestamp);
                    }
                    break;
                case 7:
                    for (ITournamentListener listener : (List<ITournamentListener>) list) {
                        listener.onTournamentStarted(timestamp);
                    }
                    break;
                case 8:
                    for (ITournamentListener listener : (List<ITournamentListener>) list) {
                        listener.onTournamentPaused(timestamp);
                    }
                    break;
                case 9: {
                    long amount = notification.amount;
                    for (ITournamentListener listener : (List<ITournamentListener>) list) {
                        listener.onChipsUpdated(timestamp, amount);
                    }
                    break;
                }
                case 10: {
                    String title = notification.title;
                    boolean visible = notification.isVisible;
                    long amount = notification.amount;
                    for (ITournamentListener listener : (List<ITournamentListener>) list) {
                        // This callback gets no timestamp.
                        listener.onRegistrationChanged(amount, visible, title);
                    }
                    break;
                }
                case 11: {
                    int roundNumber = notification.roundNumber;
                    int tableNumber = notification.tableNumber;
                    for (ITournamentListener listener : (List<ITournamentListener>) list) {
                        // The timestamp is passed last.
                        listener.onRoundChanged(roundNumber, tableNumber, timestamp);
                    }
                    break;
                }
                case 12: {
                    int resultType = AppUtils.enumToInt(notification.resultType);
                    for (ITournamentListener listener : (List<ITournamentListener>) list) {
                        listener.onBalanceChanged(resultType, timestamp);
                    }
                    break;
                }
                case 13: {
                    // Cases 13, 27 and 29 all pass the timestamp and then startTime, each to a
                    // different callback.
                    long startTime = notification.startTime;
                    for (ITournamentListener listener : (List<ITournamentListener>) list) {
                        listener.onPlayerReady(timestamp, startTime);
                    }
                    break;
                }
                case 14: {
                    long revision = notification.revision;
                    String label = notification.label;
                    // The wrapper is built once and the same instance goes to every listener; no
                    // timestamp is passed.
                    ITournamentInfo iTournamentInfo = new ITournamentInfo(notification.details);
                    for (ITournamentListener listener : (List<ITournamentListener>) list) {
                        listener.onTournamentUpdated(revision, label, iTournamentInfo);
                    }
                    break;
                }
                case 15: {
                    String label = notification.label;
                    for (ITournamentListener listener : (List<ITournamentListener>) list) {
                        listener.onNoteReceived(timestamp, label);
                    }
                    break;
                }
                case 16: {
                    String label = notification.label;
                    String title = notification.title;
                    for (ITournamentListener listener : (List<ITournamentListener>) list) {
                        listener.onMessageReceived(timestamp, label, title);
                    }
                    break;
                }
                case 17: {
                    long amount = notification.amount;
                    for (ITournamentListener listener : (List<ITournamentListener>) list) {
                        listener.onBlindLevelChanged(timestamp, amount);
                    }
                    break;
                }
                case 18: {
                    long amount = notification.amount;
                    for (ITournamentListener listener : (List<ITournamentListener>) list) {
                        listener.onTimeChanged(timestamp, amount);
                    }
                    break;
                }
                case 19:
                    for (ITournamentListener listener : (List<ITournamentListener>) list) {
                        listener.onTournamentFinished(timestamp);
                    }
                    break;
                case 20:
                    for (ITournamentListener listener : (List<ITournamentListener>) list) {
                        listener.onTableOpened(timestamp);
                    }
                    break;
                case 21:
                    for (ITournamentListener listener : (List<ITournamentListener>) list) {
                        listener.onTableRemoved(timestamp);
                    }
                    break;
                case 22: {
                    ArrayList arrayList = new ArrayList();
                    // The list is converted once and the same ArrayList instance is given to every
                    // listener; with no players the listeners still receive an empty list.
                    for (GameParameter gameParameter : notification.players) {
                        arrayList.add(new IParameter(gameParameter));
                    }
                    for (ITournamentListener listener : (List<ITournamentListener>) list) {
                        listener.onMembersAdded(timestamp, arrayList);
                    }
                    break;
                }
                case 23: {
                    // Built from notification.summary once before the loop; the same object goes
                    // to each listener.
                    IMemberRebuyInfo iMemberRebuyInfo = new IMemberRebuyInfo(notification.summary);
                    for (ITournamentListener listener : (List<ITournamentListener>) list) {
                        listener.onRebuyInfoUpdated(timestamp, iMemberRebuyInfo);
                    }
                    break;
                }
                case 24: {
                    // Cases 24, 32 and 34 all wrap notification.schedule in IMemberInfo and differ
                    // only in the callback.
                    IMemberInfo iMemberInfo = new IMemberInfo(notification.schedule);
                    for (ITournamentListener listener : (List<ITournamentListener>) list) {
                        listener.onMemberUpdated(timestamp, iMemberInfo);
                    }
                    break;
                }
                case 26: {
                    ITournamentTableInfo iTournamentTableInfo = new ITournamentTableInfo(notification.config);
                    for (ITournamentListener listener : (List<ITournamentListener>) list) {
                        listener.onTableInfoUpdated(timestamp, iTournamentTableInfo);
                    }
                    break;
                }
                case 27: {
                    long startTime = notification.startTime;
                    for (ITournamentListener listener : (List<ITournamentListener>) list) {
                        listener.onSeatReserved(timestamp, startTime);
                    }
                    break;
                }
                case 28: {
                    long startTime = notification.startTime;
                    long amountTimestamp = notification.amountTimestamp;
                    for (ITournamentListener listener : (List<ITournamentListener>) list) {
                        listener.onRebuyTimerSet(timestamp, startTime, amountTimestamp);
                    }
                    break;
                }
                case 29: {
                    long startTime = notification.startTime;
                    for (ITournamentListener listener : (List<ITournamentListener>) list) {
                        listener.onRankUpdated(timestamp, startTime);
                    }
                    break;
                }
                case 30: {
                    // Cases 26 and 30 build the same table wrapper from config but call different
                    // callbacks.
                    ITournamentTableInfo iTournamentTableInfo = new ITournamentTableInfo(notification.config);
                    for (ITournamentListener listener : (List<ITournamentListener>) list) {
                        listener.onTableAssigned(timestamp, iTournamentTableInfo);
                    }
                    break;
                }
                case 32: {
                    IMemberInfo iMemberInfo = new IMemberInfo(notification.schedule);
                    for (ITournamentListener listener : (List<ITournamentListener>) list) {
                        listener.onMemberJoined(timestamp, iMemberInfo);
                    }
                    break;
                }
                case 33: {
                    // Cases 33, 35 and 36 pass revision after the timestamp, with duration or
                    // startTime third where present.
                    long revision = notification.revision;
                    for (ITournamentListener listener : (List<ITournamentListener>) list) {
                        listener.onEntryAccepted(timestamp, revision);
                    }
                    break;
                }
                case 34: {
                    IMemberInfo iMemberInfo = new IMemberInfo(notification.schedule);
                    for (ITournamentListener listener : (List<ITournamentListener>) list) {
                        listener.onMemberLeft(timestamp, iMemberInfo);
                    }
                    break;
                }
                case 35: {
                    long revision = notification.revision;
                    long duration = notification.duration;
                    for (ITournamentListener listener : (List<ITournamentListener>) list) {
                        listener.onPrizeAwarded(timestamp, revision, duration);
                    }
                    break;
                }
                case 36: {
                    long revision = notification.revision;
                    long startTime = notification.startTime;
                    for (ITournamentListener listener : (List<ITournamentListener>) list) {
                        listener.onTableSeatChanged(timestamp, revision, startTime);
                    }
                    break;
                }
                case 37: {
                    ArrayList arrayList = new ArrayList();
                    // As with the member list, entries are wrapped once and shared by every
                    // listener in this call.
                    for (EventEntry eventEntry : notification.entries) {
                        arrayList.add(new ITournamentPrizePlaceInfo(eventEntry));
                    }
                    for (ITournamentListener listener : (List<ITournamentListener>) list) {
                        listener.onTablesUpdated(timestamp, arrayList);
                    }
                    break;
                }
                case 38: {
                    ICompositeTournamentRoundInfo iCompositeTournamentRoundInfo = new ICompositeTournamentRoundInfo(notification.layout);
                    // No listener is called for this event: the layout is merged into the host's
                    // composite rounds and the method returns true at once.
                    RoundsRequest tournamentInstanceRepository = this.host.compositeRounds;
                    tournamentInstanceRepository.mergeRoundInfo(iCompositeTournamentRoundInfo);
                    return true;
                }
                default:
                    // Reached by ordinals 25 and 31 and by any ordinal above 38; no listener is
                    // called and false is returned.
                    handled = false;
                    Log.w("q0", "Tournament event is not handled (unknown):\n" + CornerProperties.describe(notification));
                    return false;
            }
            return true;
        } catch (RemoteException e) {
            // Only RemoteException from the calls in the try block lands here; other exceptions
            // leave the method.
            Log.w("q0", "Error during handling TOURNAMENT event:\n" + CornerProperties.describe(notification), e);
            // Resumes after the listener that failed. Example: with four listeners and the one at
            // index 1 throwing, current[0] is 1 and 2 is less than 4, so the event is dispatched
            // again to subList(2, 4); listeners 2 and 3 still get it and listener 0 is not called
            // twice. The recursive call wraps the sublist afresh and rebuilds any payload, and a
            // failure there is handled the same way. When the last listener fails, nothing is
            // dispatched again.
            if (current[0] >= 0 && current[0] + 1 < listeners.size()) {
                dispatchToList(event, listeners.subList(current[0] + 1, listeners.size()));
            }
            // The recursive call's result is ignored.
            return handled;
        }
    }

    @Override // unnamed.ListenerBase
    public final boolean isGlobal(Object listener) throws RemoteException {
        // Whether a listener counts as global is its isActive() answer, another call that can
        // throw RemoteException.
        return ((ITournamentListener) listener).isActive();
    }

    public final synchronized int getListenerCount(long key) {
        // Synchronized on this object; primary is read as a HashMap from Long keys to lists, and a
        // key with no entry counts as 0 listeners.
        List list = (List) ((HashMap) this.primary).get(Long.valueOf(key));
        return list != null ? list.size() : 0;
    }
}
