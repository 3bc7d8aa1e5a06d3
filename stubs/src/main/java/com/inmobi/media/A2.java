// Stand-in for InMobi SDK internals: a task of the SDK posted to run later; it runs the action it was made with.
package com.inmobi.media;

public class A2 {
    private final Runnable action;

    public A2(Runnable action) {
        this.action = action;
    }

    public static void a(A2 task) {
        if (task != null) {
            task.action.run();
        }
    }
}
