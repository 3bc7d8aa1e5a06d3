package unnamed;

import java.util.concurrent.ConcurrentLinkedQueue;

/**
 * The tasks waiting for a worker of a dispatcher with limited parallelism: first in, first out,
 * and safe to add to and poll from any thread without a lock.
 */
public final class TaskQueue extends ConcurrentLinkedQueue<Runnable> {
}
