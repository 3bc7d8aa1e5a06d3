/*
 * Shows a fixed array of linking items as RecyclerView rows. Each created row gets a click
 * handler, and binding sets the row's activated state and description from its item.
 * indexOfPlatform maps a platform back to its row, so callers can refresh only that row after a
 * link changes.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.renlano.client.android.app.base.R;
import com.renlano.client.android.fragments.AccountLinkingFragment;

/**
 * The platforms a guest account can be linked to, one row each; a click on a row (ClickHandler
 * mode 0) links the platform or, when it is linked, offers to reset the link.
 */
public final class LinkingAdapter extends RecyclerView.Adapter<LinkingAdapter.ItemHolder> {
    public final AccountLinkingFragment fragment;
    public final AccountLinkingItem[] items;

    public LinkingAdapter(AccountLinkingFragment fragment, AccountLinkingItem[] items) {
        this.fragment = fragment;
        this.items = items;
    }

    /** The row of the platform; -1 when the list has none. */
    public final int indexOfPlatform(PlatformType platform) {
        // A linear scan that returns the first matching row.
        for (int i = 0; i < items.length; i++) {
            if (items[i].linkPlatform == platform) {
                return i;
            }
        }
        return -1;
    }

    @Override
    public final ItemHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.account_linking_item, parent, false);
        // The handler is attached once when the view is created, not on each bind, because
        // RecyclerView reuses views.
        view.setOnClickListener(new ClickHandler(this, 0));
        return new ItemHolder(view);
    }

    /** A linked platform shows its row activated; the description names the platform. */
    @Override
    public final void onBindViewHolder(ItemHolder holder, int position) {
        AccountLinkingItem item = items[position];
        // This is set on every bind, true or false, so a reused row never keeps the state of the
        // item it showed before.
        holder.itemView.setActivated(item.linked);
        holder.itemView.setContentDescription(item.getPlatformName());
    }

    @Override
    public final int getItemCount() {
        return items.length;
    }

    /** The row view of one platform. */
    public static final class ItemHolder extends RecyclerView.ViewHolder {
        public ItemHolder(View itemView) {
            super(itemView);
        }
    }
}
