/*
 * Base class that passes 0 to the ArgBase constructor for its subclasses.
 */
package unnamed;

public abstract class ZeroArgBase extends ArgBase {
    protected ZeroArgBase() {
        super(0);
    }
}
