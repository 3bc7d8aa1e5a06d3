/*
 * Handles a click for one of two targets, chosen by kind. A playback-speed row may change the
 * player's speed and then closes its popup; a jackpot item records the choice and may start a
 * spin. All fields are final, so each listener stays bound to one row or item.
 */
package unnamed;

import android.view.View;

import com.renlano.client.android.app.activities.SuperJackpotActivity;

import io.bidmachine.media3.ui.PlayerControlView;

/**
 * Note the argument order: row index first, then kind, then target.
 */
public final class IndexedClickListener implements View.OnClickListener {
    public final int kind;
    public final Object target;
    public final int index;

    public IndexedClickListener(int rowIndex, int clickKind, Object clickTarget) {
        this.kind = clickKind;
        this.target = clickTarget;
        this.index = rowIndex;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        // Kind 0 is a playback-speed row click; any other kind is a jackpot item click.
        switch (this.kind) {
            case 0:
                SpeedAdapter adapter = (SpeedAdapter) this.target;
                PlayerControlView controlView = adapter.playerView;
                int selected = adapter.selectedIndex;
                int position = this.index;
                // Tapping the row that is already selected only closes the popup.
                if (position != selected) {
                    // The row position indexes the adapter's speed table: with values [0.5, 1.0,
                    // 2.0] and row 2 tapped, the new speed is 2.0.
                    float newSpeed = adapter.values[position];
                    Object player = controlView.k0;
                    // Without a player, or when this check fails, the popup closes and the speed
                    // is left unchanged.
                    if (player == null || !((CallbackHolder) player).isRendererTrackSelected(13)) {
                        controlView.l.dismiss();
                        return;
                    }
                    // The object checked above is now used as a BidderPresenter to read and change
                    // the playback state.
                    BidderPresenter bidderPresenter = (BidderPresenter) controlView.k0;
                    bidderPresenter.checkThread();
                    LegacyPlaybackParameters legacyPlaybackParameters = (LegacyPlaybackParameters) bidderPresenter.playbackInfo.playbackParameters;
                    // Only the speed changes; the current pitch is kept.
                    LegacyPlaybackParameters newParameters = new LegacyPlaybackParameters(newSpeed, legacyPlaybackParameters.pitch);
                    bidderPresenter.checkThread();
                    // Equal parameters skip the update, so the internal player is sent no
                    // redundant message.
                    if (!((LegacyPlaybackParameters) bidderPresenter.playbackInfo.playbackParameters).equals(newParameters)) {
                        // The new state is a copy in which only the parameters are replaced; it is
                        // passed to updatePlaybackInfo right after the message is posted.
                        PlayerState newInfo = bidderPresenter.playbackInfo.copyWithPlaybackParameters(newParameters);
                        // The count is raised before the message is posted, so it covers the
                        // operation while it is queued.
                        bidderPresenter.pendingOperationAcks++;
                        bidderPresenter.internalPlayer.handler.obtainMessage(4, newParameters).sendToTarget();
                        bidderPresenter.updatePlaybackInfo(newInfo, 0, false, 5, -9223372036854775807L, -1, false);
                    }
                    controlView.l.dismiss();
                    return;
                }
                controlView.l.dismiss();
                return;
            default:
                // The selection is recorded even while a spin is running, but no new spin starts
                // then.
                SuperJackpotActivity activity = (SuperJackpotActivity) this.target;
                int item = this.index;
                activity.selectedItem = item;
                if (activity.spinning) {
                    return;
                }
                if (activity.hasSpins()) {
                    // The spin button's click runs the spin request for the selected item.
                    activity.onClick(activity.spinButton);
                    return;
                } else {
                    // Without spins, the item goes straight to spinItem instead of through the
                    // spin button.
                    activity.spinItem(item);
                    return;
                }
        }
    }
}
