// Stand-in for the ad rendering SDK's internal ad element (one visible part of an ad): no ad is shown here, so an element only keeps its lifecycle state.
package unnamed;

/**
 * One element of an ad's layout. Its tasks (AdElementTask, HttpFetchTask, BackgroundTaskLambda
 * kind 6) move it through start, ready, action and dismiss; with nothing rendered, each step only
 * records that it happened.
 */
public class AdElement {
    public final String id;
    public volatile boolean started;
    public volatile boolean ready;
    public volatile int actions;
    public volatile boolean dismissed;

    public AdElement(String id) {
        this.id = id;
    }

    public void start() {
        started = true;
    }

    public void onReady() {
        ready = true;
    }

    public void onAction() {
        actions++;
    }

    public void onDismiss() {
        dismissed = true;
    }

    /** Runs the element's pending work: it starts if it has not yet. */
    public void perform() {
        if (!started) {
            start();
        }
    }
}
