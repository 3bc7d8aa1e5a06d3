package unnamed;

/**
 * Wraps a IndexTemplate as a ResponseBase. The source is stored as given.
 */
public final class ResponseSource extends ResponseBase {
    public final IndexTemplate source;

    public ResponseSource(IndexTemplate source) {
        this.source = source;
    }
}
