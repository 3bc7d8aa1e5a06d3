// Stand-in for InMobi SDK internals: a task of the SDK posted to run later; it runs the action it was made with.
package com.inmobi.media;

public class H4 {
    private final Runnable action;

    public H4(Runnable action) {
        this.action = action;
    }

    public static void a(H4 task) {
        if (task != null) {
            task.action.run();
        }
    }
}
