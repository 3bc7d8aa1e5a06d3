package unnamed;

/**
 * Told when a long operation on one item starts and when it ends, successful or not.
 */
public interface OperationStateListener {
    void onOperationStarted();

    void onOperationFinished();
}
