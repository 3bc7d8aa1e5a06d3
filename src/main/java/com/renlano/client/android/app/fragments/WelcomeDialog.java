package com.renlano.client.android.app.fragments;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.transition.Fade;

import com.renlano.client.android.app.activities.AppServiceDialogFragment;
import com.renlano.client.android.app.activities.BaseActivity;
import com.renlano.client.android.app.activities.PendingDialogActivity;
import com.renlano.client.android.app.base.R;

import java.util.ArrayList;

import unnamed.AlertBuilder;
import unnamed.AnalyticsHelper;
import unnamed.DialogCallback;
import unnamed.SoundPoolManager;
import unnamed.TransitionScene;
import unnamed.ViewUtilities;
import unnamed.TypewriterAnimationTask;

/**
 * Base for a welcome dialog that plays a fixed series of scenes, one per entry in sceneLayouts,
 * which a subclass must fill before onCreateDialog runs. Each scene gets a typewriter enter action
 * and finish action; pressing next moves to the following scene, and pressing it on the last scene
 * runs that scene's finish action if it is the one shown, dismisses and logs that the intro was
 * passed. The dialog is not cancelable and loads a typing sound in onCreate that onDestroy
 * releases. Dismissals are forwarded to a pending activity when one is set.
 */
public class WelcomeDialog extends AppServiceDialogFragment implements DialogCallback, View.OnClickListener {

    public int[] sceneLayouts;
    /**
     * -1 means no scene is shown yet; showNextScene raises it to 0 for the first scene.
     */
    public int currentSceneIndex = -1;
    public final ArrayList<TransitionScene> scenes = new ArrayList<TransitionScene>();
    public ViewGroup sceneRoot;
    public PendingDialogActivity pendingActivity;
    public SoundPoolManager typingSound;
    public int typingSoundId;
    public final static int DEFAULT_VALUE = 0;
    /**
     * Set in onDismiss; after that, a service disconnect also turns app sounds off.
     */
    public boolean dismissed = false;

    @Override
    public final void onServiceDisconnected() {
        if (dismissed) {
            getBaseApplication().setSoundsEnabled(false);
        }
        this.service = null;
    }

    @Override
    public final void onPendingDialog(PendingDialogActivity activity) {
        this.pendingActivity = activity;
    }

    @Override
    public final void onClick(View v) {
        int id = v.getId();
        if (id == R.id.btn_next) {
            showNextScene();
        }
    }

    public final void showNextScene() {
        // While another scene exists, move to it with a 200 ms fade.
        if (currentSceneIndex + 1 < scenes.size()) {
            currentSceneIndex++;
            TransitionScene nextScene = scenes.get(currentSceneIndex);
            AnalyticsHelper.switchScene(nextScene, new Fade(Fade.IN).setDuration(200));
        } else if ((currentSceneIndex >= 0) && (currentSceneIndex < scenes.size())) {
            TransitionScene currentScene = scenes.get(currentSceneIndex);
            TransitionScene current = (TransitionScene) currentScene.container.getTag(
                    androidx.transition.R.id.transition_current_scene);
            // The finish action runs only if the transition framework reports this scene as the
            // one currently shown in its container.
            if (current == currentScene) {
                if (currentScene.finishAction != null) {
                    currentScene.finishAction.run();
                }
            }
            dismiss();
            Activity a = getActivity();
            if (a instanceof BaseActivity) {
                ((BaseActivity) a).application.logEventWithArgs("Intro_Passed", new Object[0]);
            }
            // Moving the index past the last scene makes both branches false, so further next
            // presses do nothing.
            currentSceneIndex++;
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        setStyle(STYLE_NO_FRAME, R.style.Theme_Dialog_NoFrame);
        super.onCreate(savedInstanceState);
        // The typing sound is loaded here so it is ready when the first typewriter enter action
        // runs.
        typingSound = new SoundPoolManager(getBaseApplication(), 10, true);
        this.typingSoundId = getBaseApplication().getResourcesHelper().getRawResourceId("snd", "snd_typing");
        typingSound.getOrLoadSound(this.typingSoundId);
    }

    @Override
    public final Dialog onCreateDialog(Bundle savedInstanceState) {
        LayoutInflater inf = (LayoutInflater) getActivity().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        View dialogView = inf.inflate(R.layout.welcome_dialog, new FrameLayout(getActivity()));

        sceneRoot = (ViewGroup) ViewUtilities.setClickListenerById(dialogView, R.id.scene_root, this);
        // Scenes are created in sceneLayouts order, which is the order showNextScene plays them.
        for (int i = 0; i < sceneLayouts.length; i++) {
            TransitionScene scene = TransitionScene.create(sceneRoot, sceneLayouts[i], getActivity());
            scene.setEnterAction(new TypewriterAnimationTask(this, scene, 0));
            scene.finishAction = new TypewriterAnimationTask(this, scene, 1);
            scenes.add(scene);
        }
        // Shows the first scene right away: the index goes from -1 to 0.
        showNextScene();

        AlertBuilder builder = new AlertBuilder(getActivity(), R.style.Theme_Dialog_NoFrame);
        builder.view = dialogView;
        // Not cancelable, so the dialog only closes through showNextScene after the last scene.
        setCancelable(false);
        return builder.create();
    }

    @Override
    public final void onDestroy() {
        if (typingSound != null) {
            typingSound.release();
            typingSound = null;
        }
        super.onDestroy();
    }

    @Override
    public final void onDismiss(DialogInterface dialog) {
        dismissed = true;
        super.onDismiss(dialog);
        // The pending activity is told after the base dismissal has run.
        if (pendingActivity != null) {
            pendingActivity.onDismiss(dialog);
        }
    }
}
