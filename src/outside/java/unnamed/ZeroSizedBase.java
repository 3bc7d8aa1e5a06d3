package unnamed;

/**
 * Always builds a base of size zero.
 */
public class ZeroSizedBase extends SizedBase {
    public ZeroSizedBase() {
        super(0);
    }

    // the argument is ignored; the size is always zero
    public ZeroSizedBase(int i) {
        super(0);
    }
}
