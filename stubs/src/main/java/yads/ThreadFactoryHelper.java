// Stand-in for the Yandex Mobile Ads SDK (obfuscated package yads): the helper that makes the
// SDK's named threads.
package yads;

public final class ThreadFactoryHelper {
    private ThreadFactoryHelper() {
    }

    /** A new, not yet started thread of the given name running the runnable. */
    public static Thread newThread(String name, Runnable runnable) {
        return new Thread(runnable, name);
    }
}
