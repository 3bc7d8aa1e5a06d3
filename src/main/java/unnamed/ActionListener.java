/*
 * Single-method callback that receives an activity result as a plain Object.
 */
package unnamed;

public interface ActionListener {
    void onActivityResult(Object result);
}
