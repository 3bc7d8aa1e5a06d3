/*
 * A singleton with no state; the private constructor leaves INSTANCE as the only object.
 */
package unnamed;

/**
 * The second shared default instance (see PrimaryDefault); reading INSTANCE creates it once.
 */
public final class SecondaryDefault {
    public static final SecondaryDefault INSTANCE = new SecondaryDefault();

    private SecondaryDefault() {
    }
}
