// Stand-in for the analytics library's event transport (ModuleSendAction, ExecutorBundle): events are kept in a local
// store and no backend sends anything off the device.
package unnamed;

/**
 * Where scheduled events wait for upload, each under its transport config.
 */
public interface PendingEventStore {
    /** Stores event under config; gives the stored event's id. */
    long persist(Config config, EventSnapshot event);
}
