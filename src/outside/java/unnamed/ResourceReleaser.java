/*
 * A Disposable whose close delegates to the static ReleaseCallbacks.release.
 */
package unnamed;

import com.yandex.div.core.Disposable;

public final class ResourceReleaser implements Disposable {
    @Override  // com.yandex.div.core.Disposable
    public final void close() {
        ReleaseCallbacks.release();
    }
}
