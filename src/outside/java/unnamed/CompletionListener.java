package unnamed;

import android.media.MediaPlayer;

import com.vungle.ads.internal.ui.view.AdVideoView;

/**
 * One listener type for two players. Kind 0 forwards to AdVideoView and any other kind to wn, so
 * target must match the kind or the cast fails.
 */
public final class CompletionListener implements MediaPlayer.OnCompletionListener {
    public final Object target;
    public final int kind;

    public CompletionListener(Object obj, int kind) {
        this.kind = kind;
        this.target = obj;
    }

    @Override
    public final void onCompletion(MediaPlayer mediaPlayer) {
        switch (kind) {
            case 0:
                AdVideoView.d((AdVideoView) target, mediaPlayer);
                break;
            default:
                com.inmobi.media.wn.a((com.inmobi.media.wn) target, mediaPlayer);
                break;
        }
    }
}
