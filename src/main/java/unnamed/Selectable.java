/*
 * A one-method interface for views that draw a selected look of their own.
 */
package unnamed;

/**
 * A view that shows a selected state of its own, apart from View.setSelected.
 */
public interface Selectable {
    void setSelectedState(boolean selected);
}
