/*
 * Callback with no arguments: implementers are told only that the join is over, with no result and
 * no error.
 */
package unnamed;

/**
 * Told when a JoinTableTask has finished, on the main thread and only while its activity is not
 * finishing, after any error has been shown.
 */
public interface JoinCallback {
    void onJoinFinished();
}
