package unnamed;

/**
 * Adds parent access and cancellation with a cause to TaskRunner3.
 */
public interface ParentJob extends TaskRunner3 {
    StateFlow getParent();

    boolean cancelWithCause(Throwable th);
}
