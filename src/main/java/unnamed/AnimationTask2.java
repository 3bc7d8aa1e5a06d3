package unnamed;

import com.google.protobuf.micro.MessageMicro;
import com.renlano.client.android.app.activities.MiniGameFragment;

/**
 * A mini game step over the event's message: onStart and onStarted run first, then onAnimate; a
 * step that shows something for a while ends with finish or finishDelayed, and onFinished runs
 * as it ends.
 */
public abstract class AnimationTask2<T extends MessageMicro> extends MiniGameTask {

    /** The event's message, or null for a step without data. */
    public final T data;

    @SuppressWarnings("unchecked")
    public AnimationTask2(MiniGameFragment host, byte[] bytes, int dataKind) {
        super(host);
        this.data = (T) parse(bytes, dataKind);
    }

    public void onStart() {
    }

    public void onStarted() {
    }

    public void onAnimate() {
    }

    @Override
    public final void perform() {
        onStart();
        onStarted();
        onAnimate();
    }
}
