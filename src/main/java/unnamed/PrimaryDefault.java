/*
 * A stateless singleton: the private constructor leaves INSTANCE as the only object this code
 * creates.
 */
package unnamed;

/**
 * The first of the two shared default instances a resource-backed presenter relies on; reading
 * INSTANCE creates it once.
 */
public final class PrimaryDefault {
    public static final PrimaryDefault INSTANCE = new PrimaryDefault();

    private PrimaryDefault() {
    }
}
