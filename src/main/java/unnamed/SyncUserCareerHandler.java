/*
 * Hands a career result from a callback to a thread blocked on it, through a one-element response
 * slot and a completed flag that the caller owns. The caller waits on the response array, and
 * onUserCareer fills the slot and sets the flag under that same lock.
 */
package unnamed;

import android.os.IBinder;

import com.renlano.client.android.services.usercareer.IUserCareerResponse;

/**
 * Career handler of a blocking getUserCareer call: it writes the career into the caller's slot,
 * marks the call completed and wakes it; the slot array is also the monitor the caller waits on.
 */
public final class SyncUserCareerHandler implements UserCareerCallback {
    public final IUserCareerResponse[] response;
    public final boolean[] completed;
    public final long userId;

    public SyncUserCareerHandler(IUserCareerResponse[] response, boolean[] completed, long userId) {
        this.response = response;
        this.completed = completed;
        this.userId = userId;
    }

    @Override
    public final IBinder asBinder() {
        // Lives in the service's own process and is never sent across.
        return null;
    }

    @Override
    public final long getUserId() {
        return userId;
    }

    @Override
    public final void onUserCareer(IUserCareerResponse career) {
        synchronized (response) {
            response[0] = career;
            completed[0] = true;
            // notifyAll wakes every thread waiting on the array, and each one rechecks completed.
            response.notifyAll();
        }
    }
}
