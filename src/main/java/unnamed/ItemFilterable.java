package unnamed;

import android.widget.Filterable;

/**
 * Marks the list adapters whose rows the user can edit (check and filter) in an
 * AbstractEditableListFragment; such a fragment accepts no other adapter.
 */
public interface ItemFilterable extends Filterable {
}
