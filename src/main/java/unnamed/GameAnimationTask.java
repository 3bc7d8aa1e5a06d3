/*
 * Base for mini game steps that parse their event bytes up front and end by applying a final
 * state. The constructor parses the bytes with dataKind into data before the step runs. execute
 * then applies the state and finishes the step.
 */
package unnamed;

import com.google.protobuf.micro.MessageMicro;
import com.renlano.client.android.app.activities.MiniGameFragment;

/**
 * A mini game step that animates the event's message and then shows the resulting state:
 * perform starts the animations, and when they are over (execute) applyState brings the views to
 * the state before the step ends.
 */
public abstract class GameAnimationTask extends MiniGameTask {

    /** The event's message, or null for bytes that did not parse. */
    public final MessageMicro data;

    public GameAnimationTask(MiniGameFragment host, byte[] bytes, int dataKind) {
        super(host);
        this.data = parse(bytes, dataKind);
    }

    /** Shows the state the step leads to. */
    public abstract void applyState();

    @Override
    public final void execute() {
        // When ready is already set, nothing is applied or finished again.
        if (this.ready) {
            return;
        }
        // State first, then finish, so the views show the result before the next step starts.
        applyState();
        finish();
    }
}
