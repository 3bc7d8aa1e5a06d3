/*
 * Adds nothing to InsetsApi30; both constructors just defer to its constructors.
 */
package unnamed;

public class InsetsApi31 extends InsetsApi30 {
    public InsetsApi31() {}

    public InsetsApi31(InsetsCompat insets) { super(insets); }
}
