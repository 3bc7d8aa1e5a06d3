/*
 * Single-method interface; implementers run their own click action directly.
 */
package unnamed;

/**
 * A row or control that acts on its own when its view is clicked (ClickHandler mode 1).
 */
public interface ClickableItem {

    void performClick();
}
