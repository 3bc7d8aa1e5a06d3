/*
 * Mutable holder of two object slots, a flag, a size and a timestamp, with no logic.
 */
package unnamed;

public final class StateHolder2 {
    public Object first;
    public Object second;
    public boolean valid;
    public int size;
    public long timestamp;
}
