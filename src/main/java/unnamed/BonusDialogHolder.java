/*
 * Extends TransitionScene with two optional hooks: sceneHandler runs after each enter, and
 * onHideListener runs after an exit that actually hides the scene.
 */
package unnamed;

import android.view.View;
import android.view.ViewGroup;

/**
 * A scene of a bonus screen: the scene's layout (root, also rootView) shown in the screen's scene
 * root (bonusData). When the scene is shown, the scene handler runs; when it is left, the hide
 * listener runs after the exit action.
 */
public final class BonusDialogHolder extends TransitionScene {
    public final View root;
    public final View rootView;
    public final ViewGroup bonusData;
    public Runnable onHideListener;
    public Runnable sceneHandler;

    public BonusDialogHolder(View layout, ViewGroup sceneRoot) {
        super(layout, sceneRoot);
        // root and rootView are the same layout object under two names.
        this.root = layout;
        this.rootView = layout;
        this.bonusData = sceneRoot;
    }

    /** The scene handler sets the scene up each time it is shown (the mega bonus wheel and lights). */
    @Override
    public final void enter() {
        // The handler runs on every enter, so any set-up work in it repeats each time the scene is
        // shown.
        super.enter();
        if (this.sceneHandler != null) {
            this.sceneHandler.run();
        }
    }

    @Override
    public final void exit() {
        // Exiting a scene that is not shown returns early, skipping both super.exit and the hide
        // listener.
        if (!isShown()) {
            return;
        }
        super.exit();
        if (this.onHideListener != null) {
            this.onHideListener.run();
        }
    }
}
