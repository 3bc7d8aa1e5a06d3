/*
 * Listener for events read from a byte reader and for requests with an output and callback.
 */
package unnamed;

public interface ResultListener {

    void onEvent(ByteReader reader);

    void onRequest(RequestSource request, TrackOutput positionHolder, RequestCallback callback);
}
