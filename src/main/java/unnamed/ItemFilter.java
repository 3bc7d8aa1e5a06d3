package unnamed;

/**
 * Decides whether a target passes a filter (see MessageParser.matchesFilter).
 */
public interface ItemFilter {
    /**
     * target may be null, for a check with nothing to match against.
     */
    boolean accepts(FilterTarget target);
}
