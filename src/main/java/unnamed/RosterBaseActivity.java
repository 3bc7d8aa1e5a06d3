/*
 * Keeps a map of roster entries keyed by bare JID and moves roster callbacks onto the thread that
 * constructed the object. Each listener override wraps its payload in a runnable tagged with a
 * small action code. It runs that runnable directly when already on that thread, and otherwise
 * posts it to a Handler created on that same thread. Subclasses supply the hooks for added,
 * removed and updated entries and for presence changes.
 */
package unnamed;

import android.os.Handler;

import com.renlano.client.android.services.messaging.IPresence;
import com.renlano.client.android.services.messaging.IRosterEntry;

import java.util.ArrayList;
import java.util.HashMap;

public abstract class RosterBaseActivity extends RosterListener {
    public String domain;
    public final Handler handler = new Handler();
    public final Thread thread = Thread.currentThread();
    public final HashMap rosterEntries = new HashMap();

    public abstract void onEntryPresenceChanged(int status, IRosterEntry entry);

    public abstract void onRosterEntryAdded(IRosterEntry entry);

    public abstract void onRosterEntryRemoved(IRosterEntry entry);

    public abstract void onRosterEntryUpdated(IRosterEntry entry);

    public final void runOnMainThread(Runnable runnable) {
        if (Thread.currentThread() == this.thread) {
            runnable.run();
        } else {
            this.handler.post(runnable);
        }
    }

    @Override
    public final void onEntriesReceived(ArrayList entries) {
        runOnMainThread(new DeferredCallRunnable(this, entries, false, 2));
    }

    public final boolean putRosterEntry(IRosterEntry entry) {
        String jid = BonusAnimator.toBareJid(entry.jid);
        if (this.domain == null) {
            int indexOf = jid.indexOf('@');
            if (indexOf != -1) {
                this.domain = jid.substring(indexOf);
            }
        }
        // Returns true when the JID replaced an existing entry.
        return this.rosterEntries.put(jid, entry) != null;
    }

    @Override
    public final void onEntryDeleted(String jid) {
        runOnMainThread(new DeferredCallRunnable(this, jid, false, 3));
    }

    @Override
    public final void onEntryUpdated(IRosterEntry entry) {
        runOnMainThread(new RosterEntryRunnable(this, entry, 1));
    }

    @Override
    public final void onPresenceChanged(IPresence presence, int status) {
        runOnMainThread(new PresenceRunnable(this, presence, status));
    }

    @Override
    public final void onEntryAdded(IRosterEntry entry) {
        runOnMainThread(new RosterEntryRunnable(this, entry, 0));
    }

    public final IRosterEntry getRosterEntry(long userId) {
        HashMap hashMap = this.rosterEntries;
        if (hashMap.isEmpty() || this.domain == null) {
            return null;
        }
        return (IRosterEntry) hashMap.get(userId + this.domain);
    }
}
