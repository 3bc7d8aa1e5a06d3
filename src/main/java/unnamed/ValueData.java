/*
 * Menu item model that tracks whether its action view is expanded; each transition checks its
 * precondition first, then lets the optional listener refuse, and only then changes the flag.
 */
package unnamed;

import android.view.MenuItem;
import android.view.View;

/**
 * An item of an app menu. An item with an action view can show that view in its place
 * (expanded) and go back to the plain item (collapsed); the expand listener may veto either step.
 */
public class ValueData {
    public final int id;
    public CharSequence title;
    public View actionView;
    public boolean actionViewExpanded;
    public MenuItem.OnActionExpandListener expandListener;

    public ValueData(int id, CharSequence title) {
        this.id = id;
        this.title = title;
    }

    /** Shows the action view; false when there is none, it is shown already, or the listener vetoes. */
    public boolean expandActionView() {
        if (actionView == null || actionViewExpanded) {
            return false;
        }
        // The listener is passed null, since this class is not a MenuItem, so it must decide
        // without using its argument.
        if (expandListener != null && !expandListener.onMenuItemActionExpand(null)) {
            return false;
        }
        actionViewExpanded = true;
        return true;
    }

    /** Goes back to the plain item; false when nothing is expanded or the listener vetoes. */
    public boolean collapseActionView() {
        if (!actionViewExpanded) {
            return false;
        }
        // Same veto rule as expanding; a refusal leaves the view expanded.
        if (expandListener != null && !expandListener.onMenuItemActionCollapse(null)) {
            return false;
        }
        actionViewExpanded = false;
        return true;
    }

    @Override
    public String toString() {
        // A null title gives an empty string, so toString never returns null or "null".
        return title != null ? title.toString() : "";
    }
}
