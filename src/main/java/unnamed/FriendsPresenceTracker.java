/*
 * Listens for roster changes and keeps three maps keyed by the jid string: one with every entry,
 * one with entries whose subscription is BOTH, and one with those BOTH entries whose presence has
 * a non-empty feature set. Each listener callback only posts a task to handler, passing this, the
 * entry, name or presence, and a numeric code, so the work runs on the handler's thread rather
 * than the caller's. updateRosterEntry files one entry into the maps. updateOnlineCounter compares
 * the map sizes with the last counts seen and refreshes the friends counter in the shell's window
 * when either has changed.
 */
package unnamed;

import android.app.Activity;
import android.os.Handler;

import com.calsatix.client.android.app.durak.R;
import com.renlano.client.android.app.activities.GameLobbyActivity;
import com.renlano.client.android.app.activities.ShellActivity;
import com.renlano.client.android.services.messaging.IPresence;
import com.renlano.client.android.services.messaging.IRosterEntry;

import java.util.ArrayList;
import java.util.HashMap;

public final class FriendsPresenceTracker extends RosterListener
{
    public Handler handler;
    public ShellActivity shell;
    public HashMap rosterEntries;
    public HashMap bothEntries;
    public HashMap availableEntries;
    public int lastOnlineCount;
    public int lastAvailableCount;

    @Override
    public final void onEntriesReceived(final ArrayList list) {
        this.handler.post(new TablesListedTask(1, this, list));
    }

    @Override
    public final void onEntryUpdated(final IRosterEntry rosterEntry) {
        this.handler.post(new RosterEntryRefreshTask(this, rosterEntry, 1));
    }

    @Override
    public final void onEntryDeleted(final String s) {
        this.handler.post(new TablesListedTask(2, this, s));
    }

    @Override
    public final void onPresenceChanged(final IPresence presence, final int n) {
        this.handler.post(new TablesListedTask(3, this, presence));
    }

    @Override
    public final void onEntryAdded(final IRosterEntry rosterEntry) {
        this.handler.post(new RosterEntryRefreshTask(this, rosterEntry, 0));
    }

    /**
     * Filing the same entry twice leaves the maps as they were, and a later entry with the same
     * jid replaces the earlier one. Example: a BOTH entry with null presence goes into
     * rosterEntries and bothEntries and is removed from availableEntries. If it later stops being
     * BOTH, it leaves both subsets but stays in rosterEntries.
     */
    public final void updateRosterEntry(final IRosterEntry rosterEntry) {
        final HashMap bothEntries = this.bothEntries;
        final HashMap availableEntries = this.availableEntries;
        final String jid = StreamUtils.jidToString(rosterEntry.jid);
        this.rosterEntries.put(jid, rosterEntry);
        if (rosterEntry.subscription == RosterItemType.BOTH) {
            bothEntries.put(jid, rosterEntry);
            final IPresence presence = rosterEntry.presence;
            if (presence != null && !presence.features.isEmpty()) {
                availableEntries.put(jid, rosterEntry);
            }
            else {
                availableEntries.remove(jid);
            }
        }
        else {
            bothEntries.remove(jid);
            availableEntries.remove(jid);
        }
    }

    /**
     * Only the availableEntries count is displayed, but a change in either count triggers a
     * refresh, and unchanged counts skip the view work. Example: with 3 BOTH entries and 0
     * available, value is null and no number is passed to setTextById.
     */
    public final void updateOnlineCounter() {
        final int size = this.bothEntries.size();
        final int size2 = this.availableEntries.size();
        if (this.lastOnlineCount != size || this.lastAvailableCount != size2) {
            this.lastOnlineCount = size;
            this.lastAvailableCount = size2;
            final ShellActivity shell = this.shell;
            if (shell != null) {
                // shell must be a GameLobbyActivity, or this cast throws ClassCastException after
                // the new counts have already been stored.
                final Activity activity = (GameLobbyActivity)shell;
                String value;
                if (size2 > 0) {
                    value = String.valueOf(size2);
                }
                else {
                    value = null;
                }
                ViewUtilities.setTextById(activity.getWindow().getDecorView(), R.id.friendsOnlineCounter, value);
            }
        }
    }
}
