// Stand-in for the analytics library's event transport (ModuleSendAction, ExecutorBundle): events are kept in a local
// store and no backend sends anything off the device.
package unnamed;

/**
 * Schedules the upload of the events stored for a transport config; attempt counts the tries.
 */
public interface UploadScheduler {
    void schedule(Config config, int attempt);
}
