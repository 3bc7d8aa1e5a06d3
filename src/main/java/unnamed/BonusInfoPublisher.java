/*
 * Keeps one shared bonus snapshot and fans it out to remote listeners. Kind 0 handles everyday
 * bonus info and any other kind handles a list of royal mega bonus infos. A listener that
 * subscribes receives the current snapshot at once. A publish call replaces the snapshot under the
 * object's lock and then notifies every registered listener. requestRoyalMegaBonuses fetches fresh
 * data through the ActionService and publishes it only when the response passes isResponseOk. A
 * RemoteException from any listener is logged and does not stop delivery to the rest.
 */
package unnamed;

import android.os.RemoteException;
import android.util.Log;

import com.renlano.client.android.services.action.ActionService;
import com.renlano.client.android.services.action.IEverydayBonusInfo;
import com.renlano.client.android.services.action.IRoyalMegaBonusInfo;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.concurrent.CopyOnWriteArraySet;

public final class BonusInfoPublisher extends ListenerRegistry {
    public final ActionService service;
    /**
     * Holds an IEverydayBonusInfo when kind is 0, otherwise an ArrayList of IRoyalMegaBonusInfo.
     * It is null until the first publish, so a listener subscribing earlier is handed null.
     */
    public Object value;

    /**
     * Chooses the branch in onSubscribed and onUnsubscribed: 0 means everyday bonus listeners, and
     * any other value means royal mega bonus listeners.
     */
    public final int kind;

    public BonusInfoPublisher(ActionService service, int kind) {
        super(0);
        this.kind = kind;
        this.service = service;
    }


    @Override
    public final void onSubscribed(Object listener) {
        switch (kind) {
            case 0:
                subscribeEverydayListener(listener);
                break;
            default:
                final RoyalMegaBonusInfosListener lis2 = (RoyalMegaBonusInfosListener) listener;
                // The lock matches the synchronized publish methods, so this read never sees value
                // while it is being replaced.
                synchronized (this) {
                    try {
                        lis2.onTablesAdded((ArrayList) value);
                    } catch (RemoteException e) {
                        Log.e("b", "Error during subscribing RoyalMegaBonusInfosListener", e);
                    }
                }
                break;
        }
    }

    @Override
    public final void onUnsubscribed(Object listener) {
        switch (kind) {
            case 0:
                // Even on removal the listener is called once, through onBonusStateUpdated for
                // kind 0 and onRefresh otherwise.
                final EverydayBonusListener lis= (EverydayBonusListener) listener;
                try {
                    lis.onBonusStateUpdated();
                } catch (RemoteException e) {
                    Log.e("b", "Error during unsubscribing the everyday bonus listener", e);
                }
                break;
            default:
                final RoyalMegaBonusInfosListener lis2= (RoyalMegaBonusInfosListener) listener;
                try {
                    lis2.onRefresh();
                } catch (RemoteException e) {
                    Log.e("b", "Error during unsubscribing RoyalMegaBonusInfosListener", e);
                }
                break;
        }
    }

    /**
     * Wraps payload as the new snapshot and pushes it to each current listener while holding the
     * lock.
     */
    public synchronized void publishEverydayBonus(CounterMessage payload) {
        value = new IEverydayBonusInfo(payload);

        // The set is copy-on-write, so listeners added or removed during the loop do not disturb
        // it.
        for (final EverydayBonusListener listener : (CopyOnWriteArraySet<EverydayBonusListener>) listeners) {
            try {
                listener.onBonusInfoReceived((IEverydayBonusInfo) value);
            } catch (RemoteException e) {
                Log.e("b", "Error during notifying the everyday bonus listener", e);
            }
        }
    }

    private void subscribeEverydayListener(Object obj) {
        final EverydayBonusListener lis = (EverydayBonusListener) obj;
        synchronized (this) {
            try {
                lis.onBonusInfoChanged((IEverydayBonusInfo) value);
            } catch (RemoteException e) {
                Log.e("b", "Error during subscribing the everyday bonus listener", e);
            }
        }
    }

    public void requestRoyalMegaBonuses() {
        try {
            final CachedMessage request = new CachedMessage(6);
            final ActionRequest message = new ActionRequest();
            message.hasPayload = true;
            message.payload = request;
            // A null response, or a result that isResponseOk rejects, leaves the current snapshot
            // and listeners untouched.
            final RoyalMegaBonusResponse response = service.sendRequest(message, RoyalMegaBonusResponse.class);

            if (ActionService.isResponseOk(response != null ? response.result : null)) {
                publishRoyalMegaBonuses(response.bonuses);
            }

        } catch (AuthException e) {
            Log.w("b", "Can't request RoyalMegaBonusInfo's");
        }
    }

    public synchronized void publishRoyalMegaBonuses(final List<RoyalMegaBonusMessage> value) {
        // Converts the messages one for one and in order, so three messages give a list of three.
        // An empty list publishes an empty snapshot.
        final ArrayList<IRoyalMegaBonusInfo> bonusInfos = new ArrayList<>(value.size());

        final Iterator<RoyalMegaBonusMessage> iterator = value.iterator();

        while (iterator.hasNext()) {
            final RoyalMegaBonusMessage message = iterator.next();
            bonusInfos.add(new IRoyalMegaBonusInfo(message));
        }
        this.value = bonusInfos;

        // This is called while the lock is still held, so listeners get this list before another
        // publish can replace it.
        notifyRoyalListeners();
    }

    /**
     * Sends the snapshot through onTablesUpdated. A new subscriber receives the same list through
     * onTablesAdded instead.
     */
    public void notifyRoyalListeners() {
        for (final RoyalMegaBonusInfosListener listener : (CopyOnWriteArraySet<RoyalMegaBonusInfosListener>) listeners) {
            try {
                listener.onTablesUpdated((ArrayList) value);
            } catch (RemoteException e) {
                Log.e("b", "Error during notifying RoyalMegaBonusInfosListener", e);
            }
        }
    }


}
