/*
 * Filters roster callbacks down to one user. Each roster event is forwarded to the owning
 * RosterFragment only when the entry's user id equals rosterId, tagged with a change code: 0 for
 * updated, 1 for removed, 2 for added, 3 for presence changed.
 */
package unnamed;

import android.app.Fragment;

import com.renlano.client.android.services.messaging.IRosterEntry;

public final class RosterEntryListener extends RosterBaseActivity {
   public final long rosterId;
   public final Fragment fragment;

   public RosterEntryListener(long rosterId, RosterFragment fragment) {
      this.rosterId = rosterId;
      this.fragment = (Fragment) fragment;
   }

   public void notifyEntry(int changeType, IRosterEntry entry) {
      Fragment target = this.fragment;
      // A null fragment drops the event.
      if (target != null && entry.getUserId() == this.rosterId) {
         ((RosterFragment) target).onEntryChanged(changeType, entry);
      }

   }

   @Override
   public void onEntryPresenceChanged(int presence, IRosterEntry entry) {
      // The presence value is not forwarded; the fragment gets only the entry and code 3.
      this.notifyEntry(3, entry);
   }

   @Override
   public void onRosterEntryAdded(IRosterEntry entry) {
      this.notifyEntry(2, entry);
   }

   @Override
   public void onRosterEntryRemoved(IRosterEntry entry) {
      this.notifyEntry(1, entry);
   }

   @Override
   public void onRosterEntryUpdated(IRosterEntry entry) {
      this.notifyEntry(0, entry);
   }
}
