/*
 * Loading this class calls ExtensionRegistry.getInstance once, from its static initializer.
 */
package unnamed;

public final class Initializer2 implements Marker2 {
    static {
        ExtensionRegistry.getInstance();
    }
}
