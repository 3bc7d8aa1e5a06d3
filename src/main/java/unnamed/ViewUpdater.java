/*
 * Holds one ViewState and, only while its active flag is set, sends an empty message with code 2
 * to its controller.
 */
package unnamed;

public final class ViewUpdater {
    public final ViewState target;

    public ViewUpdater(ViewState viewState) {
        this.target = viewState;
    }

    public final void update() {
        ViewState viewState = this.target;
        if (viewState.active) {
            viewState.controller.sendEmptyMessage(2);
        }
    }
}
