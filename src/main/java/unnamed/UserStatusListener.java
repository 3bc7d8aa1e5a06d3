package unnamed;

import android.content.IntentFilter;
import android.os.RemoteException;
import android.util.Log;

import java.util.List;

public final class UserStatusListener extends ListenerBase {

	public final TableListConnector hub;
	public final StatusRecorder statusTracker = new StatusRecorder();

	public UserStatusListener(TableListConnector serviceHub) {
		super(0);
		this.hub = serviceHub;
	}

	/** The table list hands every game event here first; true when it was a status event. */
	public final boolean handleGameEvent(GameEvent event) {
		return notifyListeners(event);
	}

	@Override
	public final long computeKey(Object anchor) throws RemoteException {
		// Listeners and events are matched by user id.
		return ((TableObserver) anchor).getUserId();
	}

	@Override
	public final long computeHash(Object consumer) {
		// The player the status event is about.
		GameEvent e = (GameEvent) consumer;
		return e.hasGameId ? e.gameId_ : 0L;
	}

	// Maps the player's location to a status code and forwards it to the tracker and all observers
	@Override
	public final boolean dispatchToList(Object event, List consumers) {
		GameEvent e = (GameEvent) event;
		// Events that are not status events, or carry another type, are ignored and report false.
		if (e.hasEventType) {
			GameEventType type = e.eventType_;
			int status = 0;
			boolean handled = false;
			try {
				if (type == GameEventType.PLAYER_ON_TABLE) {
					// Status codes: lobby 1, table 2, tournament table 3.
					status = 2;
				} else if (type == GameEventType.PLAYER_ON_TOURNAMENT_TABLE) {
					status = 3;
				} else if (type == GameEventType.PLAYER_ON_LOBBY) {
					status = 1;
				} else {
					return false;
				}
				handled = true;
				// The tracker is updated before observers are told, so it keeps the new status
				// even if an observer call fails.
				this.statusTracker.put(computeHash(e), status);
				for (TableObserver observer : (List<TableObserver>) consumers) {
					observer.onStatus(status);
				}
				return handled;
			} catch (RemoteException ex) {
				Log.e("q0", "Error during handling user status event (eventType=" + type + ")");
				// Returns true if the failure happened while notifying observers, since the status
				// was already recorded.
				return handled;
			}
		}
		return false;
	}

	/** Every observer waits for one user's status, none for all. */
	@Override
	public final boolean isGlobal(Object consumer) {
		return false;
	}

	// The broadcast role of ListenerBase: this listener takes game events, not broadcasts, so it
	// asks for none and has nothing to start or stop.
	public final IntentFilter createFilter() {
		return new IntentFilter();
	}

	public final int getKind() {
		return 0;
	}

	public final void onStart() {
	}

	public final void onStop() {
	}
}
