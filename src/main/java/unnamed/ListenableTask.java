/*
 * A Future that also lets callers register a Runnable to run on a given Executor.
 */
package unnamed;

import java.util.concurrent.Executor;
import java.util.concurrent.Future;

public interface ListenableTask extends Future {

    public abstract void addListener(Runnable runnable, Executor executor);

}
