/*
 * Receives each UpdateEvent through a single callback.
 */
package unnamed;

public interface UpdateListener {
    void onUpdate(final UpdateEvent event);
}
