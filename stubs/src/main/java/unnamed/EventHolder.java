// Stand-in for the analytics library's event transport (ModuleSendAction, ExecutorBundle): events are kept in a local
// store and no backend sends anything off the device.
package unnamed;

/**
 * The guard of the event store: work given to it runs while the guard is held, so a stored event
 * and the upload scheduled for it happen together or not at all.
 */
public interface EventHolder {
    /** Runs section under the guard and gives back its result. */
    Object execute(CriticalSection section);
}
