/*
 * Binder callback that hands one award's info back to a waiting thread. It shares the infos and
 * done arrays with that thread. setAwardInfo fills the first slot and sets the flag under the
 * infos lock, then wakes every thread waiting on it. getGameKindId and getKey report which request
 * it answers.
 */
package unnamed;

import android.os.Binder;
import android.os.IBinder;

import com.renlano.client.android.services.statistics.IAwardInfo;

/**
 * Award info callback of a thread that waits for an award's info (PlayerStatisticsStub.getAwardInfo):
 * it stores the info in the caller's one-element array, sets the done flag and wakes the thread
 * waiting on that array.
 */
public final class AwardInfoWaiter extends Binder implements AwardInfoHandler {
    /**
     * One-element array owned by the waiting thread; it is also the lock and the monitor that
     * setAwardInfo notifies on.
     */
    public final IAwardInfo[] infos;
    /**
     * Set to true once the answer arrives, even when the info is null, so the waiter can tell a
     * null answer from no answer yet.
     */
    public final boolean[] done;
    public final String awardId;
    public final int gameKindId;

    public AwardInfoWaiter(IAwardInfo[] infos, boolean[] done, String awardId, int gameKindId) {
        this.infos = infos;
        this.done = done;
        this.awardId = awardId;
        this.gameKindId = gameKindId;
    }

    @Override
    public void setAwardInfo(IAwardInfo awardInfo) {
        // The waiter holds this lock until it waits, so the notify cannot come before the wait.
        synchronized (infos) {
            infos[0] = awardInfo;
            done[0] = true;
            infos.notifyAll();
        }
    }

    @Override
    public int getGameKindId() {
        return gameKindId;
    }

    /** The award's id, which the loader caches the info by. */
    @Override
    public String getKey() {
        return awardId;
    }

    /** Lives in the service's own process; it is its own binder. */
    @Override
    public IBinder asBinder() {
        return this;
    }
}
