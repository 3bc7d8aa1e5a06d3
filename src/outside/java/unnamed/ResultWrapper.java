/*
 * Wraps a ResultSource in a BaseValueHolder subtype.
 */
package unnamed;

public final class ResultWrapper extends BaseValueHolder {

    public final ResultSource source;

    public ResultWrapper(ResultSource source) {
        this.source = source;
    }
}
