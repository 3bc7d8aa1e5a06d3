package unnamed;

import android.view.View;
import android.view.ViewGroup;

/**
 * A scene of a bonus screen: the scene's layout (root, also rootView) shown in the screen's scene
 * root (bonusData). When the scene is left, the hide listener and the scene handler, whichever
 * the screen set, run after the exit action.
 */
public final class BonusDialogHolder extends TransitionScene {
    public final View root;
    public final View rootView;
    public final ViewGroup bonusData;
    public Runnable onHideListener;
    public Runnable sceneHandler;

    public BonusDialogHolder(View layout, ViewGroup sceneRoot) {
        super(layout, sceneRoot);
        this.root = layout;
        this.rootView = layout;
        this.bonusData = sceneRoot;
    }

    @Override
    public final void exit() {
        if (!isShown()) {
            return;
        }
        super.exit();
        if (this.onHideListener != null) {
            this.onHideListener.run();
        }
        if (this.sceneHandler != null) {
            this.sceneHandler.run();
        }
    }
}
