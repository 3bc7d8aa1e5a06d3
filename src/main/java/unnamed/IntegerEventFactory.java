/*
 * Delivers one int to a listener through ListenerSetEvent.invoke. Only kind 4 is handled, and
 * invoke casts the listener, so kind 4 must only be sent to audio-session listeners.
 */
package unnamed;

/**
 * A player event carrying one int. Kind 4 tells a StateHolder.AudioSessionListener of a new audio
 * session id (TaskRunnable4 job 16).
 */
public final class IntegerEventFactory implements ListenerSetEvent {
    public final int value;
    public final int kind;

    public IntegerEventFactory(int value, int kind) {
        this.value = value;
        this.kind = kind;
    }

    @Override
    public void invoke(Object listener) {
        // Any other kind fails loudly instead of passing the value to a listener of the wrong
        // type.
        if (kind != 4) {
            throw new IllegalStateException("Unknown integer event kind " + kind);
        }
        ((StateHolder.AudioSessionListener) listener).onAudioSessionIdChanged(value);
    }
}
