/*
 * Carries the site number both in the message, for example "No branch matched the value (site 3)",
 * and in the site field.
 */
package unnamed;

/**
 * Thrown when a value matches none of the branches of an exhaustive type switch, so a subtype
 * added without its handler fails loudly instead of being skipped.
 */
public final class NoBranchMatchedException extends RuntimeException {
    /** Which switch failed; kept so a report can tell the call sites apart. */
    public final int site;

    public NoBranchMatchedException(int site) {
        super("No branch matched the value (site " + site + ")");
        this.site = site;
    }
}
