/*
 * A Runnable posted on a VastView that does one of two jobs, chosen by mode. Mode 0 calls the
 * view's o() once, only when z() returns true. Any other mode polls playback: it feeds the
 * percentage played, duration and position to three of the view's fields and then reposts itself
 * every 16 ms.
 */
package unnamed;

import io.bidmachine.iab.vast.activity.VastView;

public final class VastViewTask implements Runnable {
    public final int mode;
    public final VastView view;

    public VastViewTask(VastView view, int mode) {
        this.mode = mode;
        this.view = view;
    }

    @Override
    public final void run() {
        switch (this.mode) {
            case 0:
                VastView view = this.view;
                if (view.z()) {
                    view.o();
                    return;
                }
                return;
            default:
                VastView playingView = this.view;
                String tag = playingView.b;
                try {
                    if (playingView.z() && playingView.o.isPlaying()) {
                        int duration = playingView.o.getDuration();
                        int currentPosition = playingView.o.getCurrentPosition();
                        if (currentPosition > 0) {
                            // Progress is a percentage of duration: 2500 ms played of 10000 ms
                            // gives 25.0.
                            float progress = (currentPosition * 100.0f) / duration;
                            playingView.S.a(progress, duration, currentPosition);
                            playingView.T.a(progress, duration, currentPosition);
                            playingView.a0.k(progress, duration, currentPosition);
                            // Above 105 percent the position has run past the reported duration.
                            // The message is logged and VastView.t is called, but polling still
                            // goes on.
                            if (progress > 105.0f) {
                                VastLogger.logInfo(tag, "Playback tracking: video hang detected");
                                VastView.t(playingView);
                            }
                        }
                    }
                } catch (Exception e) {
                    VastLogger.logInfo(tag, "Playback tracking exception: %s", e.getMessage());
                }
                // Reposted on every run, including after an exception or while nothing is playing,
                // so this loop never ends by itself.
                playingView.postDelayed(this, 16L);
                return;
        }
    }
}
