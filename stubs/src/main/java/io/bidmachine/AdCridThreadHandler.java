// Stand-in for BidMachine: runs the creative-id check of a shown ad off the caller's thread.
package io.bidmachine;

public class AdCridThreadHandler {

    // The check waiting to run; taken once.
    public volatile Runnable pending;

    public AdCridThreadHandler() {
    }

    public static void a(AdCridThreadHandler handler) {
        Runnable task = handler.pending;
        handler.pending = null;
        if (task != null) {
            task.run();
        }
    }
}
