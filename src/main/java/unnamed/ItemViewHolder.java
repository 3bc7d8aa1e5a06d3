/*
 * Wraps one RecyclerView row and looks up its item_button and item_linked image views once, at
 * construction. Binding code can then reuse them without calling findViewById again.
 */
package unnamed;

import android.view.View;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.renlano.client.android.app.base.R;

public final class ItemViewHolder extends RecyclerView.ViewHolder {
    public final ImageView buttonView;
    public final ImageView linkedView;

    public ItemViewHolder(View view) {
        super(view);
        ImageView buttonImageView = (ImageView) view.findViewById(R.id.item_button);
        this.buttonView = buttonImageView;
        ImageView linkedImageView = (ImageView) view.findViewById(R.id.item_linked);
        this.linkedView = linkedImageView;
    }
}
