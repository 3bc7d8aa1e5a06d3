/*
 * Bridges TaskController to operation events: the default start and stop forward to
 * onOperationStarted and onOperationFinished, so implementors write only those two methods.
 */
package unnamed;

/**
 * Told when a long operation on one item starts and when it ends, successful or not. The task
 * progress dialog drives it as its task controller: shown is started, dismissed is finished.
 */
public interface OperationStateListener extends TaskController {
    void onOperationStarted();

    void onOperationFinished();

    @Override
    default void start() {
        onOperationStarted();
    }

    @Override
    default void stop() {
        onOperationFinished();
    }
}
