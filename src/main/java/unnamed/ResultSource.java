/*
 * Joins ResultComponent and StateOwner, and adds reading the current state and applying a JSON
 * snapshot to it.
 */
package unnamed;

public interface ResultSource extends ResultComponent, StateOwner {
    RequestBase getState();

    void applyState(JsonValue snapshot);
}
