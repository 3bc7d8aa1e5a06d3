/*
 * An empty abstract subtype of CloseableHolder that gives components a common type.
 */
package unnamed;

public abstract class ComponentBase extends CloseableHolder {
}
