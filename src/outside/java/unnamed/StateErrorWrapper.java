package unnamed;

/**
 * Turns an IllegalStateException into a DataParsingException that carries the given parsing error
 * reason.
 */
public final class StateErrorWrapper extends DataParsingException {
    public StateErrorWrapper(IllegalStateException illegalStateException, ParsingErrorReason reason) {
        super(illegalStateException, reason);
    }
}
