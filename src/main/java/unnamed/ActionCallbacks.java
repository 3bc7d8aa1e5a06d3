/*
 * Callbacks that report an image's start, stop or failure, each passed an end action.
 */
package unnamed;

import kotlin.jvm.functions.Function0;

public interface ActionCallbacks {

    void onStarted(Object image, Function0 endAction);

    void onStopped(Object image, Function0 endAction);

    void onFailed(Object image, Function0 endAction);
}
