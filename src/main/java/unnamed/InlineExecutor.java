/*
 * Runs a command synchronously on the caller's thread or discards it, with the choice fixed by
 * kind at construction; it never queues or defers work.
 */
package unnamed;

import java.util.concurrent.Executor;

/**
 * Executor without a thread of its own. Kind 3 runs each command at once on the calling thread
 * (continuations that only map a result); kind 1 drops every command, for listener slots that
 * hold a no-op listener until a real one is set together with its executor.
 */
public final class InlineExecutor implements Executor {
    public static final int KIND_DROP = 1;
    public static final int KIND_DIRECT = 3;

    public final int kind;

    public InlineExecutor(int kind) {
        this.kind = kind;
    }

    @Override
    public void execute(Runnable command) {
        // Every kind except KIND_DROP runs inline, not only KIND_DIRECT; for example, kind 2 also
        // runs the command.
        if (kind != KIND_DROP) {
            command.run();
        }
    }
}
