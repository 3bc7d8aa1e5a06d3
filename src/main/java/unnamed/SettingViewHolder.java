/*
 * Ties a settings-popup row to the player control view that owns the popup, so code handling the
 * row can reach that view. The holder adds nothing beyond keeping this reference.
 */
package unnamed;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import io.bidmachine.media3.ui.PlayerControlView;

/**
 * A row of the player controls' settings popup (0 playback speed, 1 tracks); a click opens that
 * row's list (ClickHandler4 job 24, which nothing creates yet).
 */
public final class SettingViewHolder extends RecyclerView.ViewHolder {
    public final PlayerControlView controlView;

    public SettingViewHolder(View itemView, PlayerControlView controlView) {
        super(itemView);
        this.controlView = controlView;
    }
}
