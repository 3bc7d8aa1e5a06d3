/*
 * Walks the player through a scene-based rating flow: pick one of five emotions, then either a
 * five-star scene offering the store page or a scene for writing a message, ending with a
 * thank-you scene. onCreateDialog builds the emotion grid and the scenes, onItemClick records the
 * selection in the adapter, and onClick moves between scenes, sends the rating and comment through
 * CashTableLoader, and dismisses. onStart counts how often the dialog has been shown in shared
 * preferences and dismisses it at once once the app counts as rated.
 */
package com.renlano.client.android.app.fragments;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.GridView;
import android.widget.TextView;

import androidx.transition.Fade;

import com.renlano.client.android.app.activities.AppServiceDialogFragment;
import com.renlano.client.android.app.activities.BaseActivity;
import com.renlano.client.android.app.activities.PendingDialogActivity;
import com.renlano.client.android.app.base.R;

import unnamed.AlertBuilder;
import unnamed.AnalyticsHelper;
import unnamed.AnalyticsLogger;
import unnamed.AppUtils;
import unnamed.AwardsAdapter;
import unnamed.CashTableLoader;
import unnamed.DialogCallback;
import unnamed.EmotionItem;
import unnamed.MiscHelpers;
import unnamed.SceneAction;
import unnamed.StringBuilderUtils;
import unnamed.TransitionScene;
import unnamed.ViewUtilities;

/**
 * Dialog that asks user to rate app after winning the game
 */
public class RateAppAfterWinDialog extends AppServiceDialogFragment implements View.OnClickListener, DialogCallback, AdapterView.OnItemClickListener {

    public View dialogView;
    public ViewGroup sceneRoot;
    public GridView emotionsList;
    public AwardsAdapter emotionsAdapter;
    public TextView selectedEmotionLabel;
    public View selectEmotionMsg;
    public EditText commentsInput;
    /**
     * Set by the hosting activity; told about the dismissal after the dialog closes.
     */
    public PendingDialogActivity pendingActivity;
    public TransitionScene selectEmotionScene;
    public TransitionScene fiveStarsScene;
    public TransitionScene writeMessageScene;
    public TransitionScene thankYouScene;

    @Override
    public final void onPendingDialog(PendingDialogActivity activity) {
        this.pendingActivity = activity;
    }

    @Override
    public final void onClick(View v) {
        int id = v.getId();
        // Five stars leads to the store scene, any lower rating to the message scene; nothing
        // happens while no emotion is selected.
        if (id == R.id.btn_emotion_selected) {
            EmotionItem item = null;
            int position = emotionsAdapter.layoutResId;
            // The selected position (layoutResId in emotion mode) is -1 until an emotion is tapped, so the bounds check skips
            // unselected clicks.
            if (position >= 0 && position < emotionsAdapter.items.size()) {
                item = (EmotionItem) emotionsAdapter.items.get(position);
            }
            if (item != null) {
                int stars = item.stars;
                getBaseApplication().logEvent("rate_app",
                    "emotion_selected", StringBuilderUtils.concatWithSuffix(stars, " stars"));
                if (stars >= 5) {
                    AnalyticsHelper.switchScene(fiveStarsScene, new Fade(Fade.IN).setDuration(500));
                } else {
                    AnalyticsHelper.switchScene(writeMessageScene, new Fade(Fade.IN).setDuration(500));
                }
            }
        } else if (id == R.id.btn_send) {
            getBaseApplication().logEvent("rate_app",
                "send_comments_to_server", "accept");
            EmotionItem item = null;
            int position = emotionsAdapter.layoutResId;
            if (position >= 0 && position < emotionsAdapter.items.size()) {
                item = (EmotionItem) emotionsAdapter.items.get(position);
            }
            // Sends the chosen star count with the trimmed comment, then shows the thank-you
            // scene.
            int stars = item.stars;
            String comments = String.valueOf(commentsInput.getText()).trim();
            new CashTableLoader(getActivity(), service, stars, comments).load(null);
            AnalyticsHelper.switchScene(thankYouScene, new Fade(Fade.IN).setDuration(500));
        } else if (id != R.id.scene_root || isCancelable()) {
            if (id == R.id.btn_open_market) {
                // Marking the app as rated makes onStart dismiss the dialog every later time it is
                // shown.
                getBaseApplication().preferences.edit().putBoolean("settings_is_app_rated", true).commit();
                getBaseApplication().logEvent("rate_app",
                    "open_market", "accept");
                // Opening the store is reported as a five-star rating with the comment "market".
                new CashTableLoader(getActivity(), service, 5, "market").load(null);
                AppUtils.openUri(getActivity(), "market://details?id=" + getActivity().getPackageName());
            } else if (id == R.id.btn_cancel_open_market) {
                new CashTableLoader(getActivity(), service, 5, null).load(null);
                getBaseApplication().logEvent("rate_app",
                    "open_market", "dismiss");
            } else if (id == R.id.btn_cancel_send) {
                getBaseApplication().logEvent("rate_app",
                    "send_comments_to_server", "dismiss");
            }
            dismiss();
        }
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        setStyle(STYLE_NO_FRAME, R.style.Theme_Dialog_NoFrame);
        super.onCreate(savedInstanceState);
    }

    @Override
    public final Dialog onCreateDialog(Bundle savedInstanceState) {
        LayoutInflater inf = (LayoutInflater)getActivity().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        // Inflating with a non-null root attaches the layout to the new FrameLayout and returns
        // that FrameLayout, so dialogView is the wrapper.
        dialogView = inf.inflate(R.layout.rate_app_dialog, new FrameLayout(getActivity()));

        // The scene root also gets this fragment as click listener, so background taps reach
        // onClick.
        sceneRoot = (ViewGroup) ViewUtilities.setClickListenerById(dialogView, R.id.scene_root, this);
        BaseActivity activity = (BaseActivity) getActivity();
        emotionsAdapter = new AwardsAdapter(activity, R.layout.rate_app_emotions_list_row);
        // -1 marks that no emotion is selected yet; onClick bounds-checks this value before
        // reading an item.
        emotionsAdapter.layoutResId = -1;
        // In emotion mode the adapter takes its images from the resource registry held in source.
        emotionsAdapter.source = activity.application.getResourcesHelper();
        // Items are added in star order, so position i holds the emotion with i + 1 stars.
        emotionsAdapter.addItem(new EmotionItem("RATE_APP_EMOTION_1_STARS", R.string.rate_app_dialog_emotion_1_title, 1));
        emotionsAdapter.addItem(new EmotionItem("RATE_APP_EMOTION_2_STARS", R.string.rate_app_dialog_emotion_2_title, 2));
        emotionsAdapter.addItem(new EmotionItem("RATE_APP_EMOTION_3_STARS", R.string.rate_app_dialog_emotion_3_title, 3));
        emotionsAdapter.addItem(new EmotionItem("RATE_APP_EMOTION_4_STARS", R.string.rate_app_dialog_emotion_4_title, 4));
        emotionsAdapter.addItem(new EmotionItem("RATE_APP_EMOTION_5_STARS", R.string.rate_app_dialog_emotion_5_title, 5));
        emotionsList = (GridView) dialogView.findViewById(R.id.emotionsList);
        emotionsList.setAdapter(emotionsAdapter);
        emotionsList.setOnItemClickListener(this);

        // The first scene wraps the container already present in the inflated layout rather than
        // inflating a new one.
        selectEmotionScene = new TransitionScene(sceneRoot.findViewById(R.id.container), sceneRoot);
        View emotionSelectedButton = sceneRoot.findViewById(R.id.btn_emotion_selected);
        if (emotionSelectedButton != null) {
            emotionSelectedButton.setOnClickListener(this);
        }
        // The confirm button doubles as the label that shows the selected emotion's title.
        selectedEmotionLabel = (TextView) emotionSelectedButton;
        selectEmotionMsg = selectEmotionScene.container.findViewById(R.id.selectEmotionMsg);
        getBaseApplication().logEvent("rate_app",
                "enter_scene", "select emotion");

        fiveStarsScene = TransitionScene.create(sceneRoot, R.layout.rate_app_dialog_scene_5_stars_selected,
                getActivity());
        fiveStarsScene.setEnterAction(new SceneAction(this, 0));
        writeMessageScene = TransitionScene.create(sceneRoot, R.layout.rate_app_dialog_scene_write_message_to_support,
                getActivity());
        writeMessageScene.setEnterAction(new SceneAction(this, 1));
        thankYouScene = TransitionScene.create(sceneRoot, R.layout.rate_app_dialog_scene_thank_you,
                getActivity());
        thankYouScene.setEnterAction(new SceneAction(this, 2));

        AlertBuilder builder = new AlertBuilder(getActivity(), R.style.Theme_Dialog_NoFrame);
        builder.view = dialogView;
        // Starts cancelable; onItemClick turns this off after the first emotion is chosen.
        setCancelable(true);
        return builder.create();
    }

    @Override
    public final void onDismiss(DialogInterface dialog) {
        super.onDismiss(dialog);
        if (pendingActivity != null) {
            pendingActivity.onDismiss(dialog);
        }
    }

    @Override
    public final void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // The adapter is only redrawn when the selection actually changes.
        if (emotionsAdapter.layoutResId != position) {
            emotionsAdapter.layoutResId = position;
            emotionsAdapter.notifyDataSetChanged();
        }
        EmotionItem item = (EmotionItem) emotionsList.getItemAtPosition(position);
        selectedEmotionLabel.setText(item.title);
        // Only the first selection fades in the confirm button, hides the prompt and locks the
        // dialog against cancelling.
        if (selectedEmotionLabel.getVisibility() != View.VISIBLE) {
            AnalyticsHelper.beginTransition(sceneRoot, new Fade(Fade.IN));
            selectedEmotionLabel.setVisibility(View.VISIBLE);
            selectEmotionMsg.setVisibility(View.INVISIBLE);
            setCancelable(false);
        }
    }

    @Override
    public final void onStart() {
        super.onStart();
        // The counter grows on each show while the app is not rated; the third show stores the
        // rated flag but still runs, because isAppRated was read before, and the fourth show is
        // dismissed at once.
        boolean isAppRated = getBaseApplication().preferences.getBoolean("settings_is_app_rated", false);
        if (!isAppRated) {
            SharedPreferences preferences = getBaseApplication().preferences;
            int rateAppDialogNeedRateCounter = preferences.getInt("SETTINGS_RATE_APP_DIALOG_NEED_RATE_COUNTER", 0);
            rateAppDialogNeedRateCounter++;
            if (rateAppDialogNeedRateCounter >= 3) {
                MiscHelpers.putBooleanPreference(getBaseApplication().preferences,
                    "settings_is_app_rated", true);
            }
            preferences.edit().putInt("SETTINGS_RATE_APP_DIALOG_NEED_RATE_COUNTER",
                rateAppDialogNeedRateCounter).commit();
        }
        if (!isAppRated) {
            AnalyticsLogger.logEvent(getBaseApplication(), "career_cup_received");
        } else {
            dismiss();
        }
    }
}
