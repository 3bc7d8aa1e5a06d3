/*
 * Static helper that returns whether the Matchable accepts the given Candidate.
 */
package unnamed;

public abstract class PredicateHelper {
    public static boolean matches(Matchable p, Candidate o) {
        return p.accepts(o);
    }
}
