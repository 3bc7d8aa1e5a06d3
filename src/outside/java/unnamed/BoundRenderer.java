/*
 * A BaseBinder that only keeps the ComponentBinder passed in as parent.
 */
package unnamed;

public final class BoundRenderer extends BaseBinder {
    public final ComponentBinder parent;

    public BoundRenderer(ComponentBinder componentBinder) {
        this.parent = componentBinder;
    }
}
