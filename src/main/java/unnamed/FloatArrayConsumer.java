/*
 * Callback that receives a float array together with a single float value.
 */
package unnamed;

public interface FloatArrayConsumer {
    void apply(float[] values, float value);
}
