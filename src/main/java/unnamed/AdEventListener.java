/*
 * A two-callback contract; both calls carry the handler of the request they concern.
 */
package unnamed;

/**
 * Listener of an ad request: told that the ad loaded or that the request failed.
 */
public interface AdEventListener {
    void onRequestLoaded(LoadFailureHandler handler);

    void onRequestFailure(LoadFailureHandler handler, ErrorInfo error);
}
