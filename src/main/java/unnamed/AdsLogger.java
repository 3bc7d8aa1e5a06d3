/*
 * A static front for logging: every call goes to delegate, which starts as the quiet sink from the
 * static block and becomes the verbose sink only after setEnabled(true). setEnabled also copies
 * the flag into AdditionalInfo.shared. Sinks are picked by reference at setEnabled time, so
 * replacing defaultLogger or noOpLogger takes effect only at the next setEnabled call.
 */
package unnamed;

/**
 * Static logging facade that forwards every call to the currently selected sink.
 */
public abstract class AdsLogger
{
    /**
     * A plain static flag that mirrors the last argument given to setEnabled.
     */
    public static boolean debugEnabled;

    public static volatile RequestEventListener delegate;
    public static volatile VerboseLogSink defaultLogger = new VerboseLogSink(19);
    public static volatile QuietLogSink noOpLogger = new QuietLogSink(17);

    static
    {
        // Static initializers run in textual order, so noOpLogger is already built when delegate
        // is assigned here.
        delegate = noOpLogger;
    }

    public static void info(Request message) {
        delegate.onEvent(message);
    }

    public static void trace(Object sender, Request message) {
        delegate.onBind(sender, message);
    }

    public static void debug(Object sender, String message) {
        delegate.onMessage(sender, message);
    }

    public static void warn(String message) {
        delegate.onResetTo(message);
    }

    public static void error(Request message) {
        delegate.onPostEvent(message);
    }

    public static void report(Object sender, Request exception) {
        delegate.onUnbind(sender, exception);
    }

    /**
     * Enables or disables debug mode and switches the sink accordingly.
     *
     * @param enabled true to enable debug logging, false to disable
     */
    public static void setEnabled(boolean enabled)
    {
        debugEnabled = enabled;

        if (debugEnabled) {
            delegate = defaultLogger;
        } else {
            delegate = noOpLogger;
        }

        AdditionalInfo.shared.debugEnabled = enabled;
    }

    public static void printLine(String line) {
        delegate.onTag(line);
    }

    public static void logThrowable(Throwable throwable) {
        delegate.onThrowable(throwable);
    }
}
