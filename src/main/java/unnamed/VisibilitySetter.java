/*
 * A single-method hook so callers can toggle visibility without holding a View.
 */
package unnamed;

/**
 * Shows or hides what it stands for; takes View.VISIBLE, INVISIBLE or GONE.
 */
public interface VisibilitySetter {
    void setVisibility(int visibility);
}
