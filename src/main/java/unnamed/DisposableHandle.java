package unnamed;

/**
 * Undoes a registration or a scheduled action (a timeout, a handler); disposing twice is harmless.
 */
public interface DisposableHandle {
    void dispose();
}
