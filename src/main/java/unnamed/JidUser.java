/*
 * Chat user identified by a JID. Setting the JID derives two values: a lower-cased bare-address
 * key, which alone decides equality, and a numeric user id parsed from the name part. The display
 * name and the other public fields are stored as given.
 */
package unnamed;

import android.util.Log;

public final class JidUser extends ListItem {
    public static final DelayedTaskQueue FACTORY = new DelayedTaskQueue(0);
    public long lastSeen = 0;
    public String displayName;
    public String jid;
    public String normalizedId;
    public int flags;
    public boolean hidden;
    public long userId;

    public JidUser(String userJid, String name) {
        setJid(userJid);
        displayName = name;
    }

    /**
     * A null jid clears normalizedId but leaves userId unchanged, so a freshly built user keeps
     * the default 0. If Long.valueOf cannot parse the name part, userId is set to 0 and a warning
     * is logged.
     */
    public final void setJid(String jid) {
        this.jid = jid;
        if (jid != null) {
            this.normalizedId = BonusAnimator.parseBareAddress(jid).toLowerCase();
            try {
                this.userId = Long.valueOf(BonusAnimator.parseName(jid)).longValue();
                return;
            } catch (NumberFormatException exception) {
                this.userId = 0;
                StringBuilder sb = new StringBuilder("Can't resolve user id from jid: ");
                sb.append(jid);
                Log.w("ChatsActivity", sb.toString());
                return;
            }
        }
        this.normalizedId = null;
    }

    /**
     * Only normalizedId is compared, so JIDs that differ only in letter case are equal and every
     * other field is ignored; two users with null JIDs are equal whenever objectsEqual treats two
     * nulls as equal.
     */
    @Override
    public final boolean equals(Object object) {
        if (!(object instanceof JidUser)) {
            return false;
        }
        return AppUtils.objectsEqual(this.normalizedId, ((JidUser) object).normalizedId);
    }
}
