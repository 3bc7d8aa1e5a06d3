/*
 * Holds the state of one VAST ad request and starts its load. loadAsync hands the request to a new
 * BackgroundInitThread, and load builds an IabError with code 303 and posts a PostWordRunnable
 * carrying it to the main looper, so the outcome always arrives on the main thread.
 */
package unnamed;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import java.util.concurrent.atomic.AtomicBoolean;

/**
 * A request for a VAST video ad. load() runs on its own thread (BackgroundInitThread) and ends on
 * the main thread: here no ad server answers, so every load ends in a load error (a
 * PostWordRunnable of kind 23 tells the ad listener and the presenter). showSession is the
 * showing of the ad once a view took it.
 */
public final class VastRequest {
    /** The IAB code of an empty answer: no ad for the request. */
    public static final int ERROR_NO_AD = 303;

    public LoadMode loadMode = LoadMode.FullLoad;
    public VastAdListener adListener;
    public final AtomicBoolean displayStarted = new AtomicBoolean();
    public final AtomicBoolean loadCompleted = new AtomicBoolean();
    public VastShowSession showSession;
    /**
     * Created with the main looper at construction, so the request itself can be built on any
     * thread.
     */
    private final Handler mainHandler = new Handler(Looper.getMainLooper());

    /** Starts the load on a thread of its own. */
    public final void loadAsync(Context context, String vast, VastPresenter presenter) {
        new BackgroundInitThread(this, context, vast, presenter).start();
    }

    /** Loads the ad described by the VAST text (or URL); the outcome reaches the presenter. */
    public final void load(Context context, String vast, VastPresenter presenter) {
        IabError error = new IabError(ERROR_NO_AD, "No ad: the VAST response is empty", 0);
        // Posting to a main-looper Handler makes the callback run on the main thread whichever
        // thread called load, including the BackgroundInitThread.
        mainHandler.post(new PostWordRunnable(this, error, presenter, 23));
    }
}
