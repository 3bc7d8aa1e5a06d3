/*
 * Adapts a ContinuationCallback to the RequestCallback interface by passing each dispatch call
 * straight through with the same builder and request id.
 */
package unnamed;

public final class ForwardingRequestCallback implements RequestCallback {
    public final ContinuationCallback delegate;

    public ForwardingRequestCallback(ContinuationCallback continuationCallback) {
        this.delegate = continuationCallback;
    }

    @Override // unnamed.RequestCallback
    public void dispatch(Request3 builder, int requestId) {
        delegate.dispatch(builder, requestId);
    }
}
