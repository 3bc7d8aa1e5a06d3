package unnamed;

/**
 * Something with a place in a ranking; RankedValue gives its key.
 */
public interface Ranked {
}
