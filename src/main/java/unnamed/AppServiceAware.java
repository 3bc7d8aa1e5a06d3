package unnamed;

/**
 * Marks an activity that binds to the app service and passes the binding on to the listeners
 * registered with it (views and fragments register themselves on attach).
 */
public interface AppServiceAware {
}
