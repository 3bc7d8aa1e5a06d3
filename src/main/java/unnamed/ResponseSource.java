package unnamed;

/**
 * Wraps a RequestBody2 as a ResponseBase. The source is stored as given.
 */
public final class ResponseSource extends ResponseBase {
    public final RequestBody2 source;

    public ResponseSource(RequestBody2 source) {
        this.source = source;
    }
}
