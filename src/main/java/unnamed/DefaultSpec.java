/*
 * Two separate shared instances, EMPTY and DEFAULT, of an AbstractBaseHolder subclass that
 * declares nothing of its own.
 */
package unnamed;

public final class DefaultSpec extends AbstractBaseHolder {
    public static final DefaultSpec EMPTY = new DefaultSpec();
    public static final DefaultSpec DEFAULT = new DefaultSpec();
}
