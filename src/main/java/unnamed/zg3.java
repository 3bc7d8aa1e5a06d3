package unnamed;

/**
 * Schedules the upload of the events stored for a transport config; attempt counts the tries.
 */
public interface zg3 {
    void schedule(Config config, int attempt);
}
