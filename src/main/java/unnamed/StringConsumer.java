/*
 * Single-method callback that receives one String value.
 */
package unnamed;

public interface StringConsumer {
    void onValue(String value);
}
