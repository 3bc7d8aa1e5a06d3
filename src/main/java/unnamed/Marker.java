/*
 * Adds completion and error callbacks to Runnable so that a started step can report how it ended.
 */
package unnamed;

/**
 * A step that ends either in completion or in an error; run() starts it and the outcome comes back
 * through onComplete or onError.
 */
public interface Marker extends Runnable {
    void onComplete();

    void onError(Throwable throwable);
}
