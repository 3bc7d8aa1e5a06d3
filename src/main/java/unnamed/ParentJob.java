package unnamed;

/**
 * Adds parent access and cancellation with a cause to RegistrationHandle.
 */
public interface ParentJob extends RegistrationHandle {
    StateFlow getParent();

    boolean cancelWithCause(Throwable th);
}
