/*
 * Single-method callback that receives a chosen roster entry and its accompanying Bundle.
 */
package unnamed;

import android.os.Bundle;

import com.renlano.client.android.services.messaging.IRosterEntry;

/**
 * Callback given a roster entry along with a Bundle of extra info.
 */
public interface RosterEntryPickListener
{
    void onRosterEntry(IRosterEntry rosterEntry, Bundle info);
}
