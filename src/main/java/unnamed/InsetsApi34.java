/*
 * Both constructors forward to InsetsApi31, and nothing is overridden.
 */
package unnamed;

/**
 * The insets builder for API 34 and above; it builds like the API 31 one.
 */
public class InsetsApi34 extends InsetsApi31 {
    public InsetsApi34() {
    }

    public InsetsApi34(InsetsCompat insets) {
        super(insets);
    }
}
