/*
 * Pairs a start with a matching stop for background work.
 */
package unnamed;

/**
 * Work that runs alongside a task progress dialog: started when the dialog is shown and stopped
 * when it is dismissed.
 */
public interface TaskController {
    void start();

    void stop();
}
