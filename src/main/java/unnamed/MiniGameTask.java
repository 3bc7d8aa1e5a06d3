/*
 * Base for one queued step of a mini-game screen. A subclass does its work in perform. The step
 * ends through finish, called directly, after a delay through finishDelayed, or through execute
 * when its animations report back. finish runs the onFinished hook once before handing over with
 * finish(true). parse turns the raw event bytes a step receives into a message; the blackjack
 * GameMessage is the only kind it knows.
 */
package unnamed;

import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import com.google.protobuf.micro.InvalidProtocolBufferMicroException;
import com.google.protobuf.micro.MessageMicro;
import com.renlano.client.android.app.activities.MiniGameFragment;

/**
 * A step of a mini game's screen, queued on the fragment's task queue (MiniGameFragment.taskQueue)
 * so events from the service show one after another. perform does the step's work; a step that
 * waits for an animation ends later through execute, the callback its animations are given
 * (DelegatingRunnable), or through finish.
 */
public abstract class MiniGameTask extends BaseTask {

    /** Kind of the event bytes: the blackjack game state. */
    public static final int DATA_BLACKJACK = 0;

    /**
     * One handler on the main looper is shared by all steps. Delayed finishes therefore run on the
     * main thread, whatever thread scheduled them.
     */
    private static final Handler mainHandler = new Handler(Looper.getMainLooper());

    public final MiniGameFragment host;

    public MiniGameTask(MiniGameFragment host) {
        this.host = host;
    }

    /** The step's work, on the main thread. */
    @Override
    public abstract void perform();

    /** The step's animations are over: the step ends. */
    @Override
    public void execute() {
        finish();
    }

    /** Called once when the step ends by itself, before the queue moves on. */
    public void onFinished() {
    }

    /** Ends the step; a second call does nothing. */
    public final void finish() {
        // ready is BaseTask's flag. When it is already set, the step counts as ended, and neither
        // onFinished nor finish(true) runs again.
        if (this.ready) {
            return;
        }
        onFinished();
        finish(true);
    }

    /** Ends the step after the delay, so what it shows stays on screen that long. */
    public final void finishDelayed(long delayMillis) {
        // The posted runnable is not kept, so it cannot be cancelled. If the step ends sooner, the
        // late finish falls on the ready check in finish.
        mainHandler.postDelayed(new Runnable() {
            @Override
            public void run() {
                finish();
            }
        }, delayMillis);
    }

    /**
     * Reads the event bytes as the message of the kind; null for no bytes, and for bytes that do
     * not parse, which are logged: the step then works with no data.
     */
    public static MessageMicro parse(byte[] bytes, int kind) {
        // Null bytes return null before kind is looked at, so even an unknown kind gives null here
        // rather than an exception.
        if (bytes == null) {
            return null;
        }
        try {
            switch (kind) {
                case DATA_BLACKJACK:
                    return new GameMessage().mergeFrom(bytes);
                default:
                    // Only parse errors are caught below, so this IllegalArgumentException reaches
                    // the caller.
                    throw new IllegalArgumentException("Unknown mini game data kind " + kind);
            }
        } catch (InvalidProtocolBufferMicroException e) {
            Log.w("MiniGameTask", "Can't parse mini game data", e);
            return null;
        }
    }
}
