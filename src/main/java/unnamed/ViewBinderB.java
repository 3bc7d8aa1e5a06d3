/*
 * The same drain as ViewBinderA, without a platform playback session. bind moves each pending
 * video, audio and text update into its current format, hands it to PendingUpdate.flush and
 * empties the slot. There is no explicit constructor, so instances are made directly with no
 * arguments.
 */
package unnamed;

/**
 * Playback metrics listener of the player (copy B). Format changes of the loads arrive first as
 * pending updates per track type; each round of events applies them as the current formats and
 * writes them out.
 */
public final class ViewBinderB implements ViewHolderB {
    public final SessionTrackerB sessionTracker = new SessionTrackerB();
    public PendingUpdate pendingVideoUpdate;
    public PendingUpdate pendingAudioUpdate;
    public PendingUpdate pendingTextUpdate;
    public Object currentVideoFormat;
    public Object currentAudioFormat;
    public Object currentTextFormat;

    @Override
    public final void bind(PlayerB player, ChatInputController events) {
        // Slots are drained in the order video, audio, text; an empty slot leaves its current
        // format untouched.
        PendingUpdate update = this.pendingVideoUpdate;
        if (update != null) {
            this.currentVideoFormat = update.format;
            PendingUpdate.flush(update);
            this.pendingVideoUpdate = null;
        }
        update = this.pendingAudioUpdate;
        if (update != null) {
            this.currentAudioFormat = update.format;
            PendingUpdate.flush(update);
            this.pendingAudioUpdate = null;
        }
        update = this.pendingTextUpdate;
        if (update != null) {
            this.currentTextFormat = update.format;
            PendingUpdate.flush(update);
            this.pendingTextUpdate = null;
        }
    }
}
