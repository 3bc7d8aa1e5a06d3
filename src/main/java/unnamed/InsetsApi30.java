/*
 * Adds no behaviour; both constructors forward to WindowInsetsBuilderImpl, the no-argument one to
 * its default constructor.
 */
package unnamed;

/**
 * The insets builder for API 30: the platform builder of API 29 serves it unchanged, since the
 * app sets insets through the aggregate setters only.
 */
public class InsetsApi30 extends WindowInsetsBuilderImpl {
    public InsetsApi30() {
    }

    public InsetsApi30(InsetsCompat insets) {
        super(insets);
    }
}
