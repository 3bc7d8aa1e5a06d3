/*
 * Listener contract that adds one callback receiving a single DataItem per dispatch.
 */
package unnamed;

public interface DataListener extends BaseListener {
    void dispatch(DataItem item);
}
