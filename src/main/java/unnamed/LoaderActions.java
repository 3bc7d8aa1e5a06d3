package unnamed;

/**
 * The load error actions that carry no delay.
 */
public final class LoaderActions {
    /** Give up on this load; -9223372036854775807 marks the delay as unset. */
    public static final LoadErrorAction DONT_RETRY = new LoadErrorAction(2, -9223372036854775807L);
    /** Give up and fail the playback. */
    public static final LoadErrorAction DONT_RETRY_FATAL = new LoadErrorAction(3, -9223372036854775807L);

    private LoaderActions() {
    }
}
