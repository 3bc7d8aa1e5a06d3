/*
 * Declares a single no-argument refresh operation for implementers to supply.
 */
package unnamed;

public interface Refreshable {
    void refresh();
}
