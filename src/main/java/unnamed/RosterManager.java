/*
 * Base for list adapters that keep a rosterStore observer beside the ThreadSafeListAdapter
 * behaviour; both constructors only forward to the superclass, so rosterStore starts out null
 * whichever one is used.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;

/**
 * A list adapter of players that shows their roster state: rosterStore follows the roster, keeps
 * each contact's entry by jid and redraws the list on every roster change.
 */
public abstract class RosterManager extends ThreadSafeListAdapter {
    /** The roster observer of this list; null until the messaging service is bound. */
    public ServiceListener rosterStore;

    public RosterManager(Activity activity) {
        super(activity);
    }

    public RosterManager(Context context, int resourceId) {
        super(context, resourceId);
    }
}
