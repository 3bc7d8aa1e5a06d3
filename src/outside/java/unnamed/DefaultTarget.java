/*
 * Offers one shared instance of TargetBase that adds nothing to it.
 */
package unnamed;

public final class DefaultTarget extends TargetBase {
    public static final DefaultTarget INSTANCE = new DefaultTarget();
}
