/*
 * Plain RecyclerView holder with no state of its own; it only wraps the row view that is passed
 * in.
 */
package unnamed;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

/**
 * The row view of one list item, as an ItemCallback binds it to its data and later removes it.
 */
public class ItemHolder extends RecyclerView.ViewHolder {
    public ItemHolder(View itemView) {
        super(itemView);
    }
}
