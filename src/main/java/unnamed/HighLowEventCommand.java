/*
 * Queue step that applies an event to the fragment's shared HighLowState and then ends with
 * finish. perform chooses by kind: RESET clears, SNAPSHOT clears then merges, UPDATE merges into
 * the current values, and any other kind merges and hands the state to applyResult. In that last
 * case the DelegatingRunnable ends the step. onFinished redraws after a result step if the view
 * still exists.
 */
package unnamed;

import android.util.Log;

import com.google.protobuf.micro.InvalidProtocolBufferMicroException;
import com.renlano.client.android.app.activities.HighLowMiniGameFragment;

/**
 * A high-low event as a step of the fragment's queue. The one-argument form starts a new round
 * (the state is cleared); with data, kind 0 is the result of the player's choice, shown with the
 * dice roll before the step ends, 1 an update of the state and 3 a snapshot replacing it.
 */
public final class HighLowEventCommand extends MiniGameTask {

    public static final int RESET = -1;
    /**
     * Any kind other than RESET, UPDATE and SNAPSHOT takes the RESULT path in perform.
     */
    public static final int RESULT = 0;
    public static final int UPDATE = 1;
    public static final int SNAPSHOT = 3;

    public final HighLowMiniGameFragment fragment;
    public final byte[] data;
    public final int kind;

    public HighLowEventCommand(HighLowMiniGameFragment fragment) {
        super(fragment);
        this.fragment = fragment;
        this.data = null;
        this.kind = RESET;
    }

    public HighLowEventCommand(HighLowMiniGameFragment fragment, byte[] data, int kind) {
        super(fragment);
        this.fragment = fragment;
        this.data = data;
        this.kind = kind;
    }

    @Override
    public final void perform() {
        HighLowState state = fragment.state;
        switch (kind) {
            case RESET:
                state.clear();
                finish();
                return;
            case SNAPSHOT:
                state.clear();
                // fall through: the snapshot is read into the cleared state
            case UPDATE:
                // The state is drawn only if the bytes parsed; either way the step ends, so the
                // queue moves on.
                if (merge(state)) {
                    state.ready = true;
                    fragment.updateFromState(state);
                }
                finish();
                return;
            default:
                // Result data that does not parse ends the step at once, without the dice
                // animation.
                if (!merge(state)) {
                    finish();
                    return;
                }
                state.ready = true;
                // The step ends when the dice have rolled (execute, through the runnable).
                fragment.applyResult(state, new DelegatingRunnable(this, 1));
                return;
        }
    }

    /** The result's dice stay on screen with the state they led to. */
    @Override
    public final void onFinished() {
        if (kind == RESULT && fragment.state.ready && fragment.getView() != null) {
            fragment.updateFromState(fragment.state);
        }
    }

    /** False when there are no bytes or they do not parse; the state then stays as it was. */
    private boolean merge(HighLowState state) {
        if (data == null) {
            return false;
        }
        try {
            // Merging adds to the current values, so repeated rolls are appended; an UPDATE
            // without a clear extends the lists.
            state.mergeFrom(data);
            return true;
        } catch (InvalidProtocolBufferMicroException e) {
            Log.w("HighLowEventCommand", "Can't parse high-low state", e);
            return false;
        }
    }
}
