package unnamed;

/**
 * Marks an object that follows a lifecycle owner's state; StateChangeListener adds the callback
 * through which the changes arrive.
 */
public interface StateObserver {
}
