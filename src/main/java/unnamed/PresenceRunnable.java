/*
 * Packs a target and its arguments into an owner, two object slots, an int and a kind, so the work
 * can be posted and run later. The roster and table constructors fix the kind themselves; the
 * other three take it from the caller, who must pass the matching number. run casts the slots
 * according to the kind, so a mismatch fails with a ClassCastException. For an unknown kind, run
 * does nothing.
 */
package unnamed;

import android.app.Activity;
import android.os.Bundle;
import android.widget.Toast;

import com.renlano.client.android.app.AppService;
import com.renlano.client.android.app.activities.PairGameRegistrationProgressActivity;
import com.renlano.client.android.services.gameservice.entities.Table;
import com.renlano.client.android.services.messaging.IPresence;
import com.renlano.client.android.services.messaging.IRosterEntry;

import java.util.ArrayList;
import java.util.Iterator;

/**
 * A callback moved to the thread that owns its target. The constructor fixes the kind:
 * 1 a roster presence change, 2 a custom-tabs navigation event, 3 the end of a pair-game
 * invitation (its pending dialog is withdrawn), 4 a change of an active-table slot, 5 an error
 * of a pair-game registration shown to the user.
 */
public final class PresenceRunnable implements Runnable {
    public final Object owner;
    public final Object first;
    public final Object second;
    /**
     * Holds the presence status, navigation event, invitation id, table index or message resource
     * id, depending on the kind.
     */
    public final int value;
    public final int kind;

    /** Kind 5: the registration screen shows the message resId, formatted with args, and closes. */
    public PresenceRunnable(PairGameJoinListenerBinder holder, int resId, Object[] args, int kind) {
        this(holder, args, null, resId, kind);
    }

    /** Kind 3: the invitation with this id is over. */
    public PresenceRunnable(AdViewController pairGameHandler, int invitationId, AppService service, int kind) {
        this(pairGameHandler, service, null, invitationId, kind);
    }

    /** Kind 2: the navigation event with its extras for the custom-tabs callback. */
    public PresenceRunnable(CallbackStub stub, int navigationEvent, Bundle extras, int kind) {
        this(stub, extras, null, navigationEvent, kind);
    }

    /** A presence for the roster, with its status. */
    public PresenceRunnable(RosterBaseActivity roster, IPresence presence, int status) {
        this(roster, presence, null, status, 1);
    }

    /** The active-table slot index now holds newTable instead of oldTable. */
    public PresenceRunnable(ActiveTablesListListenerStub listener, Table oldTable, Table newTable, int index) {
        this(listener, oldTable, newTable, index, 4);
    }

    private PresenceRunnable(Object owner, Object first, Object second, int value, int kind) {
        this.owner = owner;
        this.first = first;
        this.second = second;
        this.value = value;
        this.kind = kind;
    }

    @Override
    public void run() {
        switch (kind) {
            case 1: {
                RosterBaseActivity roster = (RosterBaseActivity) owner;
                IPresence presence = (IPresence) first;
                IRosterEntry entry = (IRosterEntry) roster.rosterEntries.get(BonusAnimator.toBareJid(presence.from));
                // A presence of a user who is not in the roster is ignored.
                if (entry != null) {
                    // The presence is stored on the entry before the listener runs, so
                    // onEntryPresenceChanged sees the new one.
                    entry.presence = presence;
                    roster.onEntryPresenceChanged(value, entry);
                }
                break;
            }
            case 2: {
                CallbackStub stub = (CallbackStub) owner;
                // first holds the extras Bundle passed to the kind-2 constructor.
                stub.callback.onNavigationEvent(value, (Bundle) first);
                break;
            }
            case 3: {
                AppService service = (AppService) first;
                NotificationController notifications = service.notificationHelper;
                if (notifications == null) {
                    break;
                }
                // The invitation dialog carries its id in "invitationId"; once the invitation is
                // settled the dialog must not be shown any more.
                ArrayList queue = (ArrayList) notifications.dialogHolder.queue;
                // The iterator's remove lets entries be dropped during the loop without a
                // ConcurrentModificationException. Dialogs without parameters, or without the key,
                // read -1 and are kept. Example: for invitation 42, every queued dialog whose
                // invitationId is 42 is removed and the others stay.
                for (Iterator iterator = queue.iterator(); iterator.hasNext(); ) {
                    PendingDialog dialog = (PendingDialog) iterator.next();
                    if (dialog.fragmentParams != null && dialog.fragmentParams.getInt("invitationId", -1) == value) {
                        iterator.remove();
                    }
                }
                // The dialog notification is cancelled whenever the queue ends up empty, including
                // when it was already empty before the loop.
                if (queue.isEmpty()) {
                    notifications.cancelNotification(NotificationKind.DIALOG);
                }
                break;
            }
            case 4: {
                ActiveTablesListListenerStub listener = (ActiveTablesListListenerStub) owner;
                // Only the new table and the index are passed on.
                listener.activity.onTableChanged((Table) second, value);
                break;
            }
            case 5: {
                PairGameRegistrationProgressActivity activity = ((PairGameJoinListenerBinder) owner).activity;
                // The message is shown only while the screen is active, but the screen is finished
                // either way.
                if (activity.isActive()) {
                    // first holds the format arguments, and value is the string resource id.
                    String text = activity.getString(value, (Object[]) first);
                    AppUtils.makeStyledToast(activity, text, Toast.LENGTH_LONG).show();
                }
                ((Activity) activity).finish();
                break;
            }
            default:
                break;
        }
    }
}
