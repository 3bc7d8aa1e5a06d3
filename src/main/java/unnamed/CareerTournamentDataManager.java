/*
 * Caches the career tournament list delivered by the owner's sink and relays tournament data to
 * listeners that follow a given tournament id. Each load or update replaces the cache and posts
 * one CallbackTask per tournament through owner.service. A newly added listener triggers a task
 * for its own id. notifyTournamentChanged looks the id up in the cache and hands the result only
 * to listeners whose id matches.
 */
package unnamed;

import android.os.IBinder;
import android.os.RemoteException;

import com.renlano.client.android.services.usercareer.ICareerTournamentData;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.CopyOnWriteArraySet;

public final class CareerTournamentDataManager extends CallbackHolder implements CareerTournamentsListListener {
    public final Utf8JsonWriter owner;
    /**
     * The list is copy-on-write, so findTournament can scan it while updateTournaments replaces
     * its contents.
     */
    public final CopyOnWriteArrayList tournaments;

    /**
     * Registers this manager with the owner's sink, which fills the cache through
     * onTournamentsLoaded and onTournamentsUpdated.
     */
    public CareerTournamentDataManager(Utf8JsonWriter owner) {
        super(0);
    	tournaments = new CopyOnWriteArrayList();
        this.owner = owner;
        ((TournamentsSource) owner.sink).addListener(this);
    }

    public final void updateTournaments(List data) {
        // The list is cleared before adding, so a tournament absent from data is no longer found
        // by findTournament.
        tournaments.clear();
        tournaments.addAll(data);
        // One task is posted per tournament, so three tournaments post three tasks, each with its
        // own id.
        for (Object tournamentData : data) {
            final String tid = ((ICareerTournamentData) tournamentData).getTournament().tournamentId;
            owner.service.notifyListeners(new CallbackTask(24, this, tid));
        }
    }

    @Override
    public final void onTournamentsCleared() {
    }

    @Override
    public final void onTournamentsLoaded(List data) {
        updateTournaments(data);
    }

    @Override
    public final void onTournamentsUpdated(List data) {
        updateTournaments(data);
    }

    @Override
    public final IBinder asBinder() {
        return null;
    }

    @Override
    public final void onListenerAdded(Object listener) {
        try {
        	// If reading the listener's id throws RemoteException, no task is posted and the error
        	// is dropped.
        	final String tid = ((CareerTournamentDataListener) listener).getTournamentId();
        	owner.service.notifyListeners(new CallbackTask(24, this, tid));
        } catch (RemoteException e) {
        }
    }

    @Override
    public final void onListenerRemoved(Object paramObject) {
    }

    /** Hands a tournament's current data to every listener that follows that tournament. */
    public final void notifyTournamentChanged(String tournamentId) {
        // The result is null when the id is not cached, and matching listeners then receive null.
        ICareerTournamentData data = findTournament(tournamentId);
        for (Object listener : (CopyOnWriteArraySet) target) {
            try {
                // A null tournamentId throws NullPointerException here as soon as at least one
                // listener is registered.
                if (tournamentId.equals(((CareerTournamentDataListener) listener).getTournamentId())) {
                    ((CareerTournamentDataListener) listener).onTournamentDataChanged(data);
                }
            } catch (RemoteException e) {
                // The screen has gone; the others are still told.
            }
        }
    }

    public final ICareerTournamentData findTournament(String tournamentId){
    	// A linear scan that returns the first entry whose tournament id equals the argument, or
    	// null if none does.
    	for (Object object : tournaments) {
    		final ICareerTournamentData data = (ICareerTournamentData) object;
    		final String tmpTid = data.getTournament().tournamentId;
    		if (tmpTid.equals(tournamentId)) {
    			return data;
    		}
		}
        return null;
    }
}
