/*
 * Scene state lives in tags on the root view: one tag holds a SparseArray cache of layout-id
 * scenes and another holds the current scene, so isShown and getCurrentScene read it back from the
 * view. exit only runs a hook and removes no views.
 */
package unnamed;

import android.content.Context;
import android.util.SparseArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

/**
 * A scene: one layout shown in a scene root (container). Entering it replaces the root's children
 * with the layout, runs the enter action and marks it as the root's current scene; the scene that
 * was current runs its exit action first. A scene built from a layout id inflates the layout on
 * first entry.
 */
public class TransitionScene {
    public final ViewGroup container;
    public final Context context;
    /**
     * -1 for a scene built from a view; enter treats only positive ids as layouts, so 0 also means
     * no layout.
     */
    public final int layoutId;
    /**
     * For a layout-id scene this stays null until the first enter; the inflated view is then
     * reused on every later entry.
     */
    public View sceneLayout;
    public Runnable enterAction;
    public Runnable exitAction;
    /**
     * Run by the owner when it leaves the screen while this scene is shown.
     */
    public Runnable finishAction;

    /**
     * A scene of a layout view that already exists, usually a child of the root.
     */
    public TransitionScene(View layout, ViewGroup sceneRoot) {
        this.container = sceneRoot;
        this.context = sceneRoot.getContext();
        this.sceneLayout = layout;
        this.layoutId = -1;
    }

    public TransitionScene(ViewGroup sceneRoot, int layoutId, Context context) {
        this.container = sceneRoot;
        this.context = context;
        this.layoutId = layoutId;
    }

    /**
     * One scene per layout id and root: a second call returns the scene made by the first.
     */
    public static TransitionScene getSceneForLayout(ViewGroup sceneRoot, int layoutId, Context context) {
        // The cache is stored on the root and keyed by layout id, so the same id on two roots
        // gives two scenes.
        SparseArray scenes = (SparseArray) sceneRoot.getTag(androidx.transition.R.id.transition_scene_layoutid_cache);
        if (scenes == null) {
            scenes = new SparseArray();
            sceneRoot.setTag(androidx.transition.R.id.transition_scene_layoutid_cache, scenes);
        }
        TransitionScene scene = (TransitionScene) scenes.get(layoutId);
        if (scene == null) {
            scene = new TransitionScene(sceneRoot, layoutId, context);
            scenes.put(layoutId, scene);
        }
        return scene;
    }

    /**
     * Same as getSceneForLayout, including the cache.
     */
    public static TransitionScene create(ViewGroup sceneRoot, int layoutId, Context context) {
        return getSceneForLayout(sceneRoot, layoutId, context);
    }

    public static TransitionScene getCurrentScene(ViewGroup sceneRoot) {
        return (TransitionScene) sceneRoot.getTag(androidx.transition.R.id.transition_current_scene);
    }

    public final void setEnterAction(Runnable action) {
        this.enterAction = action;
    }

    public final void setExitAction(Runnable action) {
        this.exitAction = action;
    }

    /**
     * True while this scene is the one shown in its root.
     */
    public final boolean isShown() {
        return getCurrentScene(this.container) == this;
    }

    public void enter() {
        // With no positive id and no view, the root's children are left as they are; the enter
        // action still runs and the scene still becomes current.
        if (this.layoutId > 0 || this.sceneLayout != null) {
            this.container.removeAllViews();
            if (this.layoutId > 0) {
                if (this.sceneLayout == null) {
                    // Inflated with the root as parent so it gets fitting layout params, but not
                    // attached, because addView below attaches it.
                    this.sceneLayout = LayoutInflater.from(this.context).inflate(this.layoutId, this.container, false);
                }
                this.container.addView(this.sceneLayout);
            } else {
                // A layout found inside the root is moved out of its old parent first.
                ViewGroup parent = (ViewGroup) this.sceneLayout.getParent();
                // A view still in the root was already detached by removeAllViews, so only a view
                // under another parent needs removing before addView.
                if (parent != null && parent != this.container) {
                    parent.removeView(this.sceneLayout);
                }
                this.container.addView(this.sceneLayout);
            }
        }
        if (this.enterAction != null) {
            this.enterAction.run();
        }
        // Set after the enter action, so during that action getCurrentScene still returns the
        // previous scene.
        this.container.setTag(androidx.transition.R.id.transition_current_scene, this);
    }

    /**
     * Runs the exit action, but only while this scene is the current one.
     */
    public void exit() {
        if (isShown() && this.exitAction != null) {
            this.exitAction.run();
        }
    }
}
