/*
 * Static entry point for registering a persistent div data observer.
 */
package unnamed;

import com.yandex.div.core.downloader.PersistentDivDataObserver;

public abstract class ObserverRegistry {
    public static void registerObserver(PersistentDivDataObserver observer) {
    }
}
