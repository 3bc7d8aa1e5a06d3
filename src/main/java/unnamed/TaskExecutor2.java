package unnamed;

import java.util.concurrent.Executor;

/**
 * Executor interface used to run tasks.
 */
public interface TaskExecutor2 extends Executor {}
