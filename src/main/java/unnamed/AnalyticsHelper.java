/*
 * Every entry point funnels into one of two methods: go for scene changes and
 * beginDelayedTransition for changes made in place. go swaps the scenes at once and runs the
 * transition's animators straight after. beginDelayedTransition posts the animators to the root's
 * message queue, so they run after the caller's code has returned.
 */
package unnamed;

import android.view.View;
import android.view.ViewGroup;

import androidx.transition.Transition;

/**
 * Scene changes with a transition. Going to a scene leaves the root's current scene and enters
 * the new one; a delayed transition covers the changes the caller makes to the root right after
 * the call. Transitions run when the changed views are in their end state.
 */
public final class AnalyticsHelper {

    public AnalyticsHelper() {
    }

    /**
     * Does nothing when the scene is already the current one of its root.
     */
    public static void go(TransitionScene scene, Transition transition) {
        ViewGroup sceneRoot = scene.container;
        TransitionScene current = TransitionScene.getCurrentScene(sceneRoot);
        // The comparison is by identity, so calling go again with the same scene object runs no
        // second transition.
        if (current == scene) {
            return;
        }
        if (current != null) {
            current.exit();
        }
        scene.enter();
        if (transition != null) {
            transition.runAnimators();
        }
    }

    public static void goToScene(TransitionScene scene, Transition transition) {
        go(scene, transition);
    }

    public static void switchScene(TransitionScene scene, Transition transition) {
        go(scene, transition);
    }

    /**
     * The transition runs once the root has been laid out again, after the caller's changes. A
     * null transition only lets the changes happen.
     */
    public static void beginDelayedTransition(ViewGroup sceneRoot, Transition transition) {
        if (sceneRoot == null || transition == null) {
            return;
        }
        final Transition running = transition;
        // Posting defers the animators until the message loop reaches this task, which is after
        // the changes the caller makes in the same pass.
        sceneRoot.post(new Runnable() {
            @Override
            public void run() {
                running.runAnimators();
            }
        });
    }

    public static void beginTransition(ViewGroup sceneRoot, Transition transition) {
        beginDelayedTransition(sceneRoot, transition);
    }

    /**
     * The same for a view that may not be a view group; only a group can hold a transition.
     */
    public static void log(View sceneRoot, Transition transition) {
        // Any other kind of view is skipped, and its transition never runs.
        if (sceneRoot instanceof ViewGroup) {
            beginDelayedTransition((ViewGroup) sceneRoot, transition);
        }
    }
}
