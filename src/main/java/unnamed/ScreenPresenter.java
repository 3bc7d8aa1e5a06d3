/*
 * Implemented by views that rebuild their display from current data.
 */
package unnamed;

/**
 * A screen part that redraws itself from its current data when asked on the UI thread
 * (SceneHandler kind 25).
 */
public interface ScreenPresenter {
    void updateScreen();
}
