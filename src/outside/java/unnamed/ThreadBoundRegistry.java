package unnamed;

public abstract class ThreadBoundRegistry {

    /**
     * Holds one ThreadContext per thread. Nothing in this class clears an entry.
     */
    public static final ThreadLocal perThread = new ThreadLocal();

    // Returns the context bound to the calling thread, creating it on first use.
    public static ThreadContext current() {
        ThreadLocal tte = ThreadBoundRegistry.perThread;
        ThreadContext oldTTE = (ThreadContext) tte.get();

        if (oldTTE == null) {
            ThreadContextImpl newTTE = new ThreadContextImpl(Thread.currentThread());

            tte.set(newTTE);
            return newTTE;
        } else {
            return oldTTE;
        }
    }
}
