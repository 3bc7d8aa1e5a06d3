/*
 * Adapts user items into list rows that show a name and an avatar, and offers one lazily created
 * sorting filter. Presses on a check button are turned into changes of the Checkable item stored
 * on that button's tag. After items are replaced or listeners are notified, isEmpty is called
 * again. setItems holds the lock inherited from the base adapter while it does this. setComparator
 * goes through getFilter, so calling it before any filtering creates the filter first.
 */
package unnamed;

import android.content.Context;
import android.view.View;
import android.widget.Checkable;
import android.widget.CompoundButton;
import android.widget.Filter;

import com.renlano.client.android.app.base.R;
import com.renlano.client.android.views.AvatarView;

import java.util.Comparator;
import java.util.List;

public abstract class AvatarItemAdapter extends ThreadSafeListAdapter implements ItemFilterable, CompoundButton.OnCheckedChangeListener {
    public IImageService imageService;

    public AvatarItemAdapter(Context context, int resource) {
        super(context, resource);
    }

    @Override
    public final Filter getFilter() {
        // The cached filter is reused, so every caller shares one instance and the comparator set
        // on it.
        Filter filter = this.filter;
        if (filter != null) {
            return filter;
        }
        SortableUserFilter sortableUserFilter = new SortableUserFilter(this);
        this.filter = sortableUserFilter;
        return sortableUserFilter;
    }

    @Override
    public final void notifyListener() {
        super.notifyListener();
        isEmpty();
    }

    @Override
    public final void onCheckedChanged(CompoundButton compoundButton, boolean isChecked) {
        // Only user presses are acted on; a change made with no press, such as a setChecked call
        // from code, is ignored here.
        if (compoundButton.isPressed()) {
            Checkable checkable = (Checkable) compoundButton.getTag(R.id.tag_value);
            // Comparing first means an item that already matches causes no data-set refresh.
            if (checkable.isChecked() != isChecked) {
                checkable.setChecked(isChecked);
                notifyDataSetChanged();
            }
        }
    }

    @Override
    public final void setItems(List list) {
        synchronized (this.lock) {
            super.setItems(list);
            isEmpty();
        }
    }

    public final void bindView(View view, UserItem userItem) {
        ViewUtilities.setTextViewText(view, R.id.name, userItem.getName());
        AvatarView avatarView = (AvatarView) view.findViewById(R.id.avatar);
        avatarView.setImageService(this.imageService);
        avatarView.setUserId(userItem.userId);
    }

    public final void setComparator(Comparator comparator) {
        Filter filter = getFilter();
        if (filter instanceof SortableUserFilter) {
            ((SortableUserFilter) filter).comparator = comparator;
        }
    }
}
