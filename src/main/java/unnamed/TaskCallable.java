package unnamed;

import java.util.concurrent.Callable;

/**
 * Work queued on a serial executor that yields a result; the task the executor returns completes
 * with that result.
 */
public interface TaskCallable extends Callable<Object> {
}
