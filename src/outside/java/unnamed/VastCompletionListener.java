/*
 * MediaPlayer completion callback that dispatches on type. Type 0 logs the completion verbosely
 * and passes the VastView to VastView.t. Any other type calls onPlaybackComplete on a MediaSession
 * target. The target must match its type, or the cast throws.
 */
package unnamed;

import android.media.MediaPlayer;

import io.bidmachine.iab.vast.activity.VastView;

public final class VastCompletionListener implements MediaPlayer.OnCompletionListener {
    public final int type;
    public final Object target;

    public VastCompletionListener(Object obj, int i) {
        this.type = i;
        this.target = obj;
    }

    @Override
    public final void onCompletion(MediaPlayer mediaPlayer) {
        switch (this.type) {
            case 0:
                VastView vastView = (VastView) this.target;
                VastLogger.logVerbose(vastView.b, "MediaPlayer - onCompletion");
                VastView.t(vastView);
                return;
            default:
                ((MediaSession) this.target).onPlaybackComplete();
                return;
        }
    }
}
