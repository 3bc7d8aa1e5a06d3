/*
 * Holds the text label and check mark view of one track row in a RecyclerView. Below Android 8.0
 * (API 26), the constructor makes the row focusable explicitly.
 */
package unnamed;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import io.bidmachine.media3.ui.R;

public final class TrackViewHolder extends RecyclerView.ViewHolder {
    public final TextView textView;

    public final View checkView;

    public TrackViewHolder(View frameLayout) {
        super(frameLayout);
        if (android.os.Build.VERSION.SDK_INT < android.os.Build.VERSION_CODES.O) {
            frameLayout.setFocusable(true);
        }
        textView = frameLayout.findViewById(R.id.exo_text);
        checkView = frameLayout.findViewById(R.id.exo_check);
    }
}
