/*
 * Provides a BaseWrapper that both constructors initialise with 0.
 */
package unnamed;

public class DefaultWrapper extends BaseWrapper {
    public DefaultWrapper() {
        super(0);
    }

    public DefaultWrapper(int value) {
        super(0);
    }
}
