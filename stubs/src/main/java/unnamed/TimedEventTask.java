// Stand-in for the media player's timed video event: delivers one renderer event that carries a time to
// the dispatcher's listener, on the listener's thread.
package unnamed;

public final class TimedEventTask implements Runnable {
    /** 3: the first frame was rendered to output at time. */
    public final int kind;
    public final long time;
    public final VideoRenderer.EventDispatcher dispatcher;
    public final Object output;

    public TimedEventTask(int kind, long time, VideoRenderer.EventDispatcher dispatcher, Object output) {
        this.kind = kind;
        this.time = time;
        this.dispatcher = dispatcher;
        this.output = output;
    }

    @Override
    public void run() {
        if (kind != 3) {
            throw new IllegalStateException("Unknown video event " + kind);
        }
        if (dispatcher.listener != null) {
            dispatcher.listener.onRenderedFirstFrame(output, time);
        }
    }
}
