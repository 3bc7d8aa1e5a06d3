/*
 * Creates named threads, choosing how by kind: 0 gives a maximum-priority thread, 1 and 2 give a
 * plain one, and any other value defers to ThreadFactoryHelper.
 */
package unnamed;

import java.util.concurrent.ThreadFactory;

public final class NamedThreadFactory implements ThreadFactory {

    public final String name;
    public final int kind;

    public NamedThreadFactory(String name, int kind) {
        this.kind = kind;
        this.name = name;
    }

    @Override
    public Thread newThread(Runnable runnable) {
        switch (kind) {
            case 0:
                {
                    Thread thread = new Thread(runnable, name);
                    // Priority is only a hint to the scheduler.
                    thread.setPriority(Thread.MAX_PRIORITY);
                    return thread;
                }
            case 1:
                return new Thread(runnable, name);
            case 2:
                return new Thread(runnable, name);
            default:
                return yads.ThreadFactoryHelper.newThread(name, runnable);
        }
    }
}
