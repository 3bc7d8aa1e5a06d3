/*
 * Wraps one ResultSource as a ResultBase2 subtype, kept in the final source field.
 */
package unnamed;

public final class ResultHolder extends ResultBase2 {
    public final ResultSource source;

    public ResultHolder(ResultSource resultSource) {
        this.source = resultSource;
    }
}
