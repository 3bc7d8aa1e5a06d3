// Stand-in for the media player's internal audio event task: it delivers one renderer event to the dispatcher's listener.
package unnamed;

/**
 * One audio event posted to the listener's thread. Kind 1: the audio sink failed (config is the
 * exception); kind 2: an audio track was released.
 */
public final class AudioEventRunnable implements Runnable {
    public final AudioRenderer.EventDispatcher dispatcher;
    public final Object config;
    public final int kind;

    public AudioEventRunnable(AudioRenderer.EventDispatcher dispatcher, Object config, int kind) {
        this.dispatcher = dispatcher;
        this.config = config;
        this.kind = kind;
    }

    @Override
    public void run() {
        switch (kind) {
            case 1:
                if (dispatcher.listener != null) {
                    dispatcher.listener.onAudioSinkError((Exception) config);
                }
                return;
            case 2:
                if (dispatcher.listener != null) {
                    dispatcher.listener.onAudioTrackReleased(config);
                }
                return;
            default:
                throw new IllegalStateException("Unknown audio event " + kind);
        }
    }
}
