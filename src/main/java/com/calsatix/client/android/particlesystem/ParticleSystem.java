/*
 * Tracks one particle burst (the view that draws it, the parent it sits in and the particles on
 * screen) and tears all of it down through onAnimationFinished, whose finished flag makes any
 * later call a no-op.
 */
package com.calsatix.client.android.particlesystem;

import android.view.View;
import android.view.ViewGroup;

import java.util.ArrayList;
import java.util.List;

/**
 * A burst of particles drawn by one view laid over a parent. Its animator's listener
 * (TutorialAnimatorListener, any mode above 2) ends it when the animation ends or is cancelled.
 */
public final class ParticleSystem {
    public final ViewGroup parentView;
    public final View drawingView;
    /** The particles still on screen; the drawing view paints these each frame. */
    public final List<Object> activeParticles = new ArrayList<>();
    public boolean finished;

    public ParticleSystem(ViewGroup parentView, View drawingView) {
        this.parentView = parentView;
        this.drawingView = drawingView;
    }

    /** Takes the drawing view off its parent and forgets the particles; a second call does nothing. */
    public static void onAnimationFinished(ParticleSystem system) {
        if (system.finished) {
            return;
        }
        system.finished = true;
        // With either view null there is nothing to detach, yet the system still counts as
        // finished and its particles are still cleared.
        if (system.parentView != null && system.drawingView != null) {
            system.parentView.removeView(system.drawingView);
            // Asks the parent to redraw, so the area the removed drawing view covered is
            // repainted.
            system.parentView.invalidate();
        }
        system.activeParticles.clear();
    }
}
