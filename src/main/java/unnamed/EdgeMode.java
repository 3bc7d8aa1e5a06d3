/*
 * Two edge modes, clamp and ring, each paired with its lowercase string name.
 */
package unnamed;

public enum EdgeMode {
    CLAMP("clamp"), RING("ring");
    
    public final String value;

    EdgeMode(String value) {
        this.value = value;
    }
}
