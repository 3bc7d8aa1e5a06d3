/*
 * Declares the changes a member list accepts: replace all, clear, and add or remove a single
 * member.
 */
package unnamed;

import java.util.List;

/**
 * Holds the member list a spectators listener keeps up to date (see SpectatorsListListenerStub):
 * the whole list on each update, and single members as they come and go. The listener calls it
 * on its handler's thread only.
 */
public interface MemberListHolder {
    /** Replaces the whole list. */
    void setItems(List members);

    /** Empties the list, e.g. when the table's spectators are reset. */
    void clearItems();

    void addItem(Object member);

    /**
     * What counts as the same member when removing is left to the implementation.
     */
    void removeItem(Object member);
}
