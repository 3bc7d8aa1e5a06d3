/*
 * Shows one row per label in a RecyclerView, inflated from the player view's context. The row at
 * selectedIndex gets a visible check and selected state. Each bind attaches a click listener that
 * carries the row's position and this adapter.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import io.bidmachine.media3.ui.PlayerControlView;
import io.bidmachine.media3.ui.R;

public final class SpeedAdapter extends RecyclerView.Adapter {
   public final String[] labels;
   public final PlayerControlView playerView;
   /**
    * Index of the row drawn as selected; it starts at 0, so the first row is marked until it is
    * changed.
    */
   public int selectedIndex;
   public final float[] values;

   public SpeedAdapter(PlayerControlView playerView, String[] labels, float[] values) {
      this.playerView = playerView;
      this.labels = labels;
      this.values = values;
   }

   public int getItemCount() {
      return this.labels.length;
   }

   public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
      TrackViewHolder viewHolder = (TrackViewHolder)holder;
      String[] labels = this.labels;
      // Skips setting text for positions past the labels array, leaving the holder's old text.
      if (position < labels.length) {
         viewHolder.textView.setText(labels[position]);
      }

      if (position == this.selectedIndex) {
         viewHolder.itemView.setSelected(true);
         viewHolder.checkView.setVisibility(View.VISIBLE);
      } else {
         viewHolder.itemView.setSelected(false);
         // A hidden check keeps its space, so labels line up across rows.
         viewHolder.checkView.setVisibility(View.INVISIBLE);
      }

      // A fresh listener is made on each bind so it holds the row's current position.
      viewHolder.itemView.setOnClickListener(new IndexedClickListener(position, 0, this));
   }

   public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
      View view = LayoutInflater.from(this.playerView.getContext()).inflate(R.layout.bm_exo_styled_sub_settings_list_item, parent, false);
      return new TrackViewHolder(view);
   }
}
