/*
 * Base for mini game steps that carry a message decoded from the event bytes at construction.
 * prepare feeds a game message into the blackjack screen's state. perform runs the three hooks in
 * a fixed order, each empty unless a subclass overrides it.
 */
package unnamed;

import com.google.protobuf.micro.InvalidProtocolBufferMicroException;
import com.google.protobuf.micro.MessageMicro;
import com.renlano.client.android.app.activities.BlackjackMiniGameFragment;
import com.renlano.client.android.app.activities.MiniGameFragment;

/**
 * A mini game step over the event's message: onStart and onStarted run first, then onAnimate; a
 * step that shows something for a while ends with finish or finishDelayed, and onFinished runs
 * as it ends.
 */
public abstract class MiniGameAnimationStep<T extends MessageMicro> extends MiniGameTask {

    /** The event's message, or null for a step without data. */
    public final T data;

    @SuppressWarnings("unchecked")
    public MiniGameAnimationStep(MiniGameFragment host, byte[] bytes, int dataKind) {
        super(host);
        // The cast is unchecked, so a message of a type other than T only fails where data is used
        // as T.
        this.data = (T) parse(bytes, dataKind);
    }

    /**
     * The event's message joins the blackjack screen's game state (its scalars replace, its cards
     * add) when the step becomes current, so the step shows the state the event led to.
     */
    @Override
    public void prepare() {
        // Both checks must pass; on other screens or with other messages, the step changes no
        // shared state.
        if (data instanceof GameMessage && host instanceof BlackjackMiniGameFragment) {
            try {
                ((BlackjackMiniGameFragment) host).gameState.mergeFrom(data.toByteArray());
            } catch (InvalidProtocolBufferMicroException e) {
                // It parsed once already, when the step was made.
            }
        }
    }

    public void onStart() {
    }

    public void onStarted() {
    }

    public void onAnimate() {
    }

    /**
     * Final, so subclasses change the hooks but not their order.
     */
    @Override
    public final void perform() {
        onStart();
        onStarted();
        onAnimate();
    }
}
