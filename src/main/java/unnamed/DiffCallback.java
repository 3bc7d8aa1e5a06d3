/*
 * Base for comparing two items: subclasses decide identity and content equality, while the change
 * payload is null unless a subclass overrides it.
 */
package unnamed;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public abstract class DiffCallback {

    @Nullable
    public Object getChangePayload(@NonNull Object oldItem, @NonNull Object newItem) {
        return null;
    }

    public abstract boolean areItemsTheSame(Object oldItem, Object newItem);

    public abstract boolean areContentsTheSame(Object oldItem, Object newItem);
}
