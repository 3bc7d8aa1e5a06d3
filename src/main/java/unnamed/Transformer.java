/*
 * Callback that takes a float array and a float and returns nothing.
 */
package unnamed;

public interface Transformer {
    void apply(float[] fArr, float f);
}
