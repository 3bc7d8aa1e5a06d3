/*
 * Wraps the player control view that the track list works with; the reference is fixed at
 * construction and is publicly readable.
 */
package unnamed;

import io.bidmachine.media3.ui.PlayerControlView;

/**
 * The list of tracks of one type in the player controls' settings popup; its "auto" row resets
 * the choice (ClickHandler4 jobs 23 and 25, which nothing creates yet).
 */
public final class TrackAdapter {
    public final PlayerControlView controlView;

    public TrackAdapter(PlayerControlView controlView) {
        this.controlView = controlView;
    }
}
