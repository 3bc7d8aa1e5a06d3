// Stand-in for InMobi SDK internals: a task of the SDK posted to run later; it runs the action it was made with.
package com.inmobi.media;

public class Do {
    private final Runnable action;

    public Do(Runnable action) {
        this.action = action;
    }

    public static void a(Do task) {
        if (task != null) {
            task.action.run();
        }
    }
}
