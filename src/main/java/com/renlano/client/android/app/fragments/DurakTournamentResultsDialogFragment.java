/*
 * Shows the end-of-tournament result dialog for one player's place, with the layout, icon,
 * message, prize, note, OK label and result sound picked from whether it was the final round, the
 * place and the score. initContentView fills the views and then starts the career-progress
 * animation, which reads the previous and current career values from the shared app settings. The
 * fragment registers itself as a settings listener when its content is built and unregisters in
 * onDestroy. Settings change callbacks are handed to the UI thread. Dismissing the dialog cancels
 * a running progress animation.
 */
package com.renlano.client.android.app.fragments;

import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.animation.ValueAnimator;
import android.content.DialogInterface;
import android.view.View;
import android.widget.TextView;

import com.calsatix.client.android.app.durak.R;
import com.renlano.client.android.app.activities.TournamentResultDialog;

import unnamed.AnalyticsLogger;
import unnamed.AppSettings;
import unnamed.CareerUpdateListener;
import unnamed.AppDataListener;
import unnamed.MainThreadPost;
import unnamed.PatternUtils;
import unnamed.StringUtils;
import unnamed.ViewUtilities;

public class DurakTournamentResultsDialogFragment extends TournamentResultDialog implements AppDataListener {

    public TextView careerLabel;
    public View careerLabelProgress;
    public AnimatorSet progressAnimator;
    /**
     * Both icon arrays are indexed by place - 1, so they cover places 1 to 4.
     */
    public final int[] qualificationPlaceIcons = {
        R.drawable.tournament_qualification_result_place_1_icon,
        R.drawable.tournament_qualification_result_place_2_icon,
        R.drawable.tournament_qualification_result_place_3_icon,
        R.drawable.tournament_qualification_result_place_4_icon
    };
    public final int[] placeIcons = {
        R.drawable.tournament_result_place_1_icon,
        R.drawable.tournament_result_place_2_icon,
        R.drawable.tournament_result_place_3_icon,
        R.drawable.tournament_result_place_4_icon
    };

    @Override
    public final void onDataChanged(Object sender, String type) {
        // Settings callbacks may come from any thread, so the work is posted to the UI thread
        // instead of touching views here.
        postOnUiThread(new MainThreadPost(this, type, false, 29));
    }

    @Override
    public final int getLayoutId() {
        // Four layouts: the round type picks final or qualification, and only place 1 gets the win
        // variant.
        if (finalRound) {
            if (place == 1) {
                return R.layout.tournament_result_dialog_final_win;
            } else {
                return R.layout.tournament_result_dialog_final_loose;
            }
        } else {
            if (place == 1) {
                return R.layout.tournament_result_dialog_qualification_win;
            } else {
                return R.layout.tournament_result_dialog_qualification_loose;
            }
        }
    }

    @Override
    public final void initContentView(View rootView) {
        // Registered here and removed in onDestroy, so the fragment receives settings changes only
        // while its content view exists.
        getBaseApplication().getAppSettings().addListener(this);
        ViewUtilities.setClickListenerById(rootView, R.id.btn_ok, this);
        // init main background image resource
        int[] imageIds = (finalRound) ? placeIcons : qualificationPlaceIcons;
        // place must be 1 to 4 to index the icon arrays.
        rootView.findViewById(R.id.placeLabelBg).setBackgroundResource(imageIds[place - 1]);
        // init message text
        int[] messageIds = (finalRound) ? new int[]{
            R.array.tournament_result_dialog_final_messages,
            R.id.message
        }
        : new int[]{
            R.array.tournament_result_dialog_qualification_messages,
            R.id.message
        };
        // The string array holds one format string per place; the upper-cased tournament title is
        // substituted into it.
        String message = getResources().getStringArray(messageIds[0])[place - 1];
        ViewUtilities.setTextViewText(rootView, messageIds[1],
            String.format(message, tournamentTitle.toUpperCase()));
        // init prize label
        CharSequence prize = null;
        int prizeLabelId = 0;
        // Only a positive score yields a prize label; otherwise prize stays null, the prize frame
        // is hidden and the prize text is set to null.
        if (score > 0) {
            prizeLabelId = R.string.tournament_result_dialog_prize_label_money_won;
        }
        if (prizeLabelId > 0) {
            prize = PatternUtils.fromResource(getActivity(),
                prizeLabelId, StringUtils.numberFormat.format(score));
        }
        View prizeInfoFrame = rootView.findViewById(R.id.prizeInfoFrame);
        if (prizeInfoFrame != null) {
            ViewUtilities.setVisibleOrGone(prizeInfoFrame, prize != null);
        }
        ViewUtilities.setTextViewText(rootView, R.id.prizeInfo, prize);
        // init career
        careerLabel = (TextView) rootView.findViewById(R.id.careerLabel);
        careerLabelProgress = rootView.findViewById(R.id.careerLabelProgress);
        // Must run after careerLabel and careerLabelProgress are looked up above, because the
        // animation writes into both.
        animateCareerProgress();
        ViewUtilities.setTextViewText(rootView, R.id.experience,
            "+" + StringUtils.numberFormat.format(careerPoints));
        // init note label
        String note = null;
        if (finalRound) {
            // In the final round a zero or negative score gets the no-money note before place is
            // checked, so a place 1 with no score still gets that note.
            if (score <= 0) {
                note = getString(R.string.tournament_result_dialog_final_no_money_note);
            } else if (place == 1) {
                note = getString(R.string.tournament_result_dialog_final_win_note);
            } else {
                note = getString(R.string.tournament_result_dialog_final_money_prize_note);
            }
        } else {
            if (place == 1) {
                note = getString(R.string.tournament_result_dialog_qualification_win_note);
            } else {
                note = getString(R.string.tournament_result_dialog_qualification_loose_note);
            }
        }
        ViewUtilities.setTextById(rootView, R.id.noteLabel, note);
        // Only a player who is not first and won nothing gets this OK label.
        if ((score <= 0) && (place > 1)) {
            ViewUtilities.setTextViewText(rootView, R.id.btn_ok, getString(R.string.tournament_result_dialog_ok_label_ok));
        }
        // play result sound
        int soundResId = 0;
        // Place 1 uses the win sound, any other place with a positive score the next-round sound,
        // and the rest the loose sound.
        if (place == 1) {
            soundResId = R.raw.snd_win_event;
        } else if (score > 0) {
            soundResId = R.raw.snd_next_round;
        } else {
            soundResId = R.raw.snd_loose_event;
        }
        AnalyticsLogger.logSoundPlayed(getBaseApplication(), soundResId);
    }

    /**
     * Plays at most once per animator: while progressAnimator is set, further calls return at
     * once; onDismiss clears it after cancelling.
     */
    public final void animateCareerProgress() {
        if (progressAnimator != null) {
            return;
        }
        AppSettings settings = getBaseApplication().getAppSettings();
        settings.isRecentlyUpdated();
        int oldPoints = settings.prevCareerWins;
        int oldPercent = settings.prevCareerLosses;
        int newPoints = settings.careerWins;
        int newPercent = settings.careerLosses;
        if (settings.isRecentlyUpdated()) {
            careerLabel.setText(String.valueOf(oldPoints));
            // Percent is scaled to the drawable level range 0 to 10000, so 45 becomes 45 * 10000 /
            // 100 = 4500.
            careerLabelProgress.getBackground().setLevel(oldPercent * 10000 / 100);
            progressAnimator = new AnimatorSet();
            ValueAnimator toMaxAnimator = null;
            ValueAnimator animatorN = null;
            ValueAnimator toNewPercentAnimator = null;
            // When the points grew, three steps run in order: the bar fills from the old percent
            // to full in 1 s, the label counts from oldPoints + 1 to newPoints, then the bar
            // refills from 0 to the new percent in 1 s.
            if (newPoints > oldPoints) {
                toMaxAnimator = ObjectAnimator.ofInt(
                    careerLabelProgress.getBackground(), "level",
                    new int[] {oldPercent * 10000 / 100, 10000});
                toMaxAnimator.setDuration(1000);
                animatorN = ValueAnimator.ofInt(oldPoints + 1, newPoints);
                animatorN.addUpdateListener(new CareerUpdateListener(this, 1));
                // 250 ms per counted step after the first; from 3 to 6 points this is (6 - 3 - 1)
                // * 250 = 500 ms, and a gain of one point gives 0 ms.
                animatorN.setDuration((newPoints - oldPoints - 1) * 250);
                toNewPercentAnimator = ObjectAnimator.ofInt(
                    careerLabelProgress.getBackground(), "level",
                    new int[] {0, newPercent * 10000 / 100});
                toNewPercentAnimator.setDuration(1000);
                progressAnimator.playSequentially(toMaxAnimator, animatorN, toNewPercentAnimator);
            } else {
                ValueAnimator toNewPercentAnimatorN = ObjectAnimator.ofInt(
                    careerLabelProgress.getBackground(), "level",
                    new int[] {oldPercent * 10000 / 100, newPercent * 10000 / 100});
                toNewPercentAnimatorN.setDuration(1000);
                progressAnimator.play(toNewPercentAnimatorN);
            }
            progressAnimator.start();
        } else {
            // Without a recent update there is nothing to animate, so the current values are shown
            // directly.
            careerLabel.setText(String.valueOf(newPoints));
            careerLabelProgress.getBackground().setLevel(newPercent * 10000 / 100);
        }
    }

    @Override
    public final void onDestroy() {
        getBaseApplication().getAppSettings().removeListener(this);
        super.onDestroy();
    }

    @Override
    public final void onDismiss(DialogInterface dialog) {
        // Cancelling and clearing here also lets animateCareerProgress start a new animation if it
        // is called again.
        if ((progressAnimator != null) && (progressAnimator.isStarted())) {
            progressAnimator.cancel();
            progressAnimator = null;
        }
        super.onDismiss(dialog);
    }
}
