/*
 * Builds a log line on demand through Function0, so the text is produced only when the log asks
 * for it.
 */
package unnamed;

import kotlin.jvm.functions.Function0;

/**
 * A log message built from a count when the log asks for it. Kind 0 reports a temp directory
 * sweep.
 */
public final class LogLambda implements Function0<Object> {
    public final CounterRef counter;
    public final int kind;

    public LogLambda(CounterRef counter, int kind) {
        // The counter is read at invoke time, so the message shows the count as it stands when the
        // line is built.
        this.counter = counter;
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        if (kind != 0) {
            // Any kind other than 0 throws, so only the temp-file message can be built.
            throw new IllegalStateException("Unknown log message kind " + kind);
        }
        return "Removed " + counter.value + " temp files left from an earlier run";
    }
}
