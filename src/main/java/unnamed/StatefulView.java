/*
 * Lets a caller switch a view between numbered display states.
 */
package unnamed;

/**
 * A view that shows one of several states (0 is its normal state).
 */
public interface StatefulView {
    void setState(int state);
}
