/*
 * Shows the end-of-game result dialog for a table. onCreate reads the table info, the result list
 * and the game-over flag from the arguments. It scans each result entry to work out a win, draw,
 * loss or give-up, the prize money, the early-finish flag and the experience earned.
 * onCreateDialog uses those fields to pick a layout, fill texts, play a sound and start the career
 * progress animation. Settings changes are listened to from onCreateDialog until onDestroy.
 * Dismissal cancels a running animation and notifies the pending-dialog activity if one was set.
 */
package com.renlano.client.android.app.fragments;

import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.animation.ValueAnimator;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.calsatix.client.android.app.durak.R;
import com.google.protobuf.micro.MessageMicro;
import com.renlano.client.android.app.activities.AppServiceDialogFragment;
import com.renlano.client.android.app.activities.PendingDialogActivity;
import com.renlano.client.android.helpers.parametermodel.IGeneralizedParameters;
import com.renlano.client.android.services.ProtoParcelable;
import com.renlano.client.android.services.gameservice.IGameResult;
import com.renlano.client.android.services.gameservice.ITableInfo;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;

import unnamed.ShowDelayListener;
import unnamed.DialogCallback;
import unnamed.ItemListEnvelope;
import unnamed.AnalyticsLogger;
import unnamed.SoundUtils;
import unnamed.ViewHelper;
import unnamed.ViewUtilities;
import unnamed.GameParameter;
import unnamed.RewardedAdManager;
import unnamed.StringUtils;
import unnamed.PatternUtils;
import unnamed.GameResult;
import unnamed.DetailsMessage;
import unnamed.AlertBuilder;
import unnamed.ObjectUtils;
import unnamed.AppDataListener;
import unnamed.AppSettings;
import unnamed.MessageDumper;
import unnamed.ApiCompatKt;
import unnamed.MainThreadPost;

public class DurakGameResultsDialogFragment extends AppServiceDialogFragment implements DialogCallback, View.OnClickListener, AppDataListener {
    public ITableInfo tableInfo;
    public ArrayList gameResults;
    public boolean isPlayerGameOver;
    public boolean isWinner;
    /**
     * Stays true until some entry is labelled "loose", so it is true for a draw and for an empty
     * result list.
     */
    public boolean noLoss;
    public boolean gaveUp;
    public boolean isLoser;
    /**
     * Set only when an entry whose timestamp equals getUserId() carries a "win", "draw" or "loose"
     * label.
     */
    public boolean playerInvolved;
    public long prizeMoney;
    public long experienceGained;
    public String opponentName;
    public PendingDialogActivity pendingDialogActivity;
    public TextView careerLabel;
    public View careerLabelProgress;
    /**
     * Non-null once a career animation has been built; while it is set, animateCareerProgress does
     * nothing.
     */
    public AnimatorSet animatorSet;
    /**
     * Taken from the "isFinishedEarler" parameter on the user's own entry, whatever its label;
     * stays false when that parameter is absent.
     */
    public boolean finishedEarly;
    public Handler handler;

    @Override
    public final void onPendingDialog(PendingDialogActivity pendingDialogActivity) {
        this.pendingDialogActivity = pendingDialogActivity;
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        handler = new Handler();

        // All three arguments must be present. The result loop below iterates gameResults
        // directly, and tableInfo is read for the access check.
        tableInfo = getArguments().getParcelable("tableInfo");
        gameResults = getArguments().getParcelableArrayList("gameResults");
        isPlayerGameOver = getArguments().getBoolean("isPlayerGameOver");

        // Builds a text dump of the game results; the dump itself is not used
        List results = gameResults;
        if (results != null) {
            StringBuilder dump = new StringBuilder();
            dump.append(results.getClass().getSimpleName());
            dump.append('@');
            dump.append(Integer.toHexString(results.hashCode()));
            dump.append(" {");
            for (int i = 0; i < results.size(); i++) {
                Object item = results.get(i);
                // Each element is dumped according to its kind; a non-null element of any other
                // type throws, which aborts onCreate.
                if (item instanceof ProtoParcelable) {
                    MessageDumper.dump(((ProtoParcelable) item).message, 1, dump);
                } else if (item instanceof MessageMicro) {
                    MessageDumper.dump((MessageMicro) item, 1, dump);
                } else if (item instanceof IGeneralizedParameters) {
                    IGeneralizedParameters parameters = (IGeneralizedParameters) item;
                    ItemListEnvelope envelope;
                    try {
                        // Reads the private generalizedParameters field by reflection; if the
                        // lookup or access fails, a null envelope is dumped instead.
                        Field declaredField = parameters.getClass().getDeclaredField("generalizedParameters");
                        declaredField.setAccessible(true);
                        envelope = (ItemListEnvelope) declaredField.get(parameters);
                    } catch (NoSuchFieldException ex) {
                        ex.printStackTrace();
                        envelope = null;
                    } catch (IllegalAccessException ex) {
                        ex.printStackTrace();
                        envelope = null;
                    }
                    MessageDumper.dump(envelope, 1, dump);
                } else {
                    if (item != null) {
                        throw new RuntimeException("Unsupported type");
                    }
                    MessageDumper.appendIndented(1, "null", dump);
                }
                // Adds a comma between elements only, never after the last one.
                if (i < results.size() - 1) {
                    dump.append(',');
                }
            }
            if (!results.isEmpty()) {
                dump.append('\n');
            }
            dump.append("}");
        }

        // Stays null when the user's entry has no "money" parameter, and then becomes 0 below.
        Long playerPrizeMoney = null;
        this.opponentName = null;
        noLoss = true;
        gaveUp = false;
        isLoser = false;
        playerInvolved = false;
        // Each element must be an IGameResult. When several entries match the user, the later one
        // overwrites the prize and early-finish values.
        for (Object ir: gameResults) {
            GameResult gr = ((IGameResult)ir).message;
            if ("giveup".equals(gr.url)) {
                gaveUp = true;
            }
            // opponentName takes the name on the last losing entry, even when that entry is the
            // user's own.
            if ("loose".equals(gr.label)) {
                noLoss = false;
                opponentName = gr.name;
                if (gr.timestamp == getUserId()) {
                    // Player looses
                    playerInvolved = true;
                    isLoser = true;
                    for (GameParameter tp: gr.items) {
                        if ("money".equals(tp.name)) {
                            // A loss is stored negated, so money 300 becomes -300. The prize text
                            // below needs a positive amount, so it hides for this case.
                            playerPrizeMoney = -tp.detail.longValue;
                            break;
                        }
                    }
                }
            } else if ("win".equals(gr.label) || "draw".equals(gr.label)) {
                if (gr.timestamp == getUserId()) {
                    playerInvolved = true;
                    for (GameParameter tp: gr.items) {
                        if ("money".equals(tp.name)) {
                            playerPrizeMoney = tp.detail.longValue;
                            break;
                        }
                    }
                }
            }
            if (gr.timestamp == getUserId()) {
                for(GameParameter tp: gr.items) {
                    if ("isFinishedEarler".equals(tp.name)) {
                        finishedEarly = tp.detail.booleanValue;
                        break;
                    }
                }
            }
        }

        this.prizeMoney = playerPrizeMoney != null ? playerPrizeMoney : 0L;

        // Calculate experience points gained for current game
        final String tableAccess = ObjectUtils.findParamValue("access", tableInfo.message.details.thirdItems);
        if ("public".equals(tableAccess)) {
            // A minimum buy-in of 1000 gives 500 points; integer division drops the remainder for
            // odd buy-ins.
            experienceGained = ObjectUtils.getMinBuyIn(tableInfo.message.details.thirdItems) / 2;
        } else {
            // Table is private
            experienceGained = 0;
        }

        // Won only; a draw (no losing entry) does not count as isWinner here.
        isWinner = playerInvolved && !isLoser && !noLoss;
        // The style is set before super.onCreate, so it is in place when the dialog is built.
        setStyle(STYLE_NO_FRAME, R.style.Theme_Dialog_NoFrame);
        super.onCreate(savedInstanceState);
    }

    @Override
    public final Dialog onCreateDialog(Bundle savedInstanceState) {
        LayoutInflater inflater = (LayoutInflater)getActivity().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        // False for party results, that is, whenever isResultShown is false.
        boolean finishedOK = isResultShown();
        int layoutId;
        if (finishedOK) {
            final boolean isAdReady = RewardedAdManager.getInstance(getBaseApplication()).isAdReady("shop");
            if (isWinner) {
                // Player wins
                final boolean tournamentGameOver = isPlayerGameOver;
                // The rewarded-video win layout is used only when the player's tournament is over
                // and a "shop" ad is ready.
                layoutId = (tournamentGameOver && isAdReady) ? R.layout.simple_game_result_dialog_win_with_rw : R.layout.simple_game_result_dialog_win;
            } else if (noLoss) {
                // Player gets draw
                layoutId = R.layout.simple_game_result_dialog_draw;
            } else {
                // Player looses
                final long buyIn = ObjectUtils.getMinBuyIn(tableInfo.message.details.thirdItems);
                // After a loss, the video layout appears only when the table's minimum buy-in
                // exceeds the current chips and an ad is ready; for example, a buy-in of 500
                // against 300 chips.
                layoutId = (buyIn > getBaseApplication().getAppSettings().chips && isAdReady) ? R.layout.simple_game_result_dialog_loose_with_rw : R.layout.simple_game_result_dialog_loose;
            }
        } else {
            // Party results
            layoutId = R.layout.simple_game_result_dialog_party_results;
        }

        ViewGroup container = new FrameLayout(getActivity());
        // Inflating with a root attaches the layout to the new FrameLayout and returns that
        // container, so the id lookups below search inside it.
        View v = inflater.inflate(layoutId, container);
        // Registered here and removed in onDestroy.
        getBaseApplication().getAppSettings().addListener(this);

        // A layout may lack any of these buttons; the ones that are present all route to onClick.
        ViewHelper.setClickListenerById(v, R.id.btn_cpa_video, this);
        View btnBack = v.findViewById(R.id.btn_back);
        if (btnBack != null) btnBack.setOnClickListener(this);
        View btnOK = v.findViewById(R.id.btn_ok);
        if (btnOK != null) btnOK.setOnClickListener(this);

        CharSequence resultText = null;
        // Result text only fills the party-results layout. A draw, a give-up or a loss picks the
        // message, with the last losing entry's name filled in.
        if (!isResultShown()) {
            if (noLoss) {
                resultText = getString(R.string.game_result_msg_draw);
            } else {
                if (gaveUp) {
                    resultText = getString(R.string.game_result_msg_give_up, opponentName);
                } else {
                    resultText = getString(R.string.game_result_msg_loose, opponentName);
                }
            }
        }
        ViewUtilities.setTextViewText(v, R.id.resultText, resultText);

        CharSequence prizeText = null;
        // Only a positive amount shows the prize frame, so draws without money and losses, which
        // are stored negative, hide it.
        if (prizeMoney > 0) {
            prizeText = PatternUtils.fromResource(getActivity(),
                    R.string.tournament_result_dialog_prize_label_money_won,
                    StringUtils.numberFormat.format(prizeMoney));
        }
        View prizeInfoFrame = v.findViewById(R.id.prizeInfoFrame);
        if (prizeInfoFrame != null) ViewUtilities.setVisibleOrGone(prizeInfoFrame, prizeText != null);
        ViewUtilities.setTextViewText(v, R.id.prizeInfo, prizeText);
        this.careerLabel = (TextView)v.findViewById(R.id.careerLabel);
        this.careerLabelProgress = v.findViewById(R.id.careerLabelProgress);
        // Needs careerLabel and careerLabelProgress to be assigned first; a layout without
        // careerLabel skips the animation.
        animateCareerProgress();

        View experienceFrame = v.findViewById(R.id.experienceFrame);
        // Private tables give 0 experience, which hides the frame, but the text is still set to
        // "+0".
        if (experienceFrame != null) ViewUtilities.setVisibleOrGone(experienceFrame, experienceGained > 0);
        ViewUtilities.setTextViewText(v, R.id.experience, "+" + StringUtils.numberFormat.format(experienceGained));

        int soundId = 0;
        // The sound id stays 0 for draws and for party results.
        if (isResultShown()) {
            if (isWinner) {
                soundId = R.raw.snd_win_game;
            } else if (!noLoss) {
                soundId = R.raw.snd_loose_game;
            }
        }
        SoundUtils.playSound(getBaseApplication(), soundId);

        AlertBuilder builder = new AlertBuilder(getActivity(), R.style.Theme_Dialog_NoFrame);
        builder.view = v;
        final int showTime = getResources().getInteger(R.integer.game_result_dialog_showtime_ms);
        final Dialog dialog = builder.create();
        dialog.setCanceledOnTouchOutside(true);
        // Only layouts without a video button get the ShowDelayListener, which receives the
        // configured show time in milliseconds.
        if (v.findViewById(R.id.btn_cpa_video) == null) {
            dialog.setOnShowListener(new ShowDelayListener(this, showTime));
        }
        return dialog;
    }

    @Override
    public final void onDestroy() {
        getBaseApplication().getAppSettings().removeListener(this);
        super.onDestroy();
    }

    @Override
    public final void onDataChanged(Object obj, String key) {
        // Every settings key is forwarded by posting a MainThreadPost with that key, rather than
        // being handled on the caller's thread.
        postOnUiThread(new MainThreadPost(this, key, false, 27));
    }

    @Override
    public final void onDismiss(DialogInterface dialog) {
        // Cancelling a running animation stops it from updating views after dismissal; setting the
        // field to null lets a later call build a new one.
        if (animatorSet != null && animatorSet.isStarted()) {
            animatorSet.cancel();
            animatorSet = null;
        }
        if (pendingDialogActivity != null) {
            pendingDialogActivity.onDismiss(dialog);
        }
        super.onDismiss(dialog);
    }

    public final void animateCareerProgress() {
        if (animatorSet == null && careerLabel != null) {
            final AppSettings settings = getBaseApplication().getAppSettings();
            settings.isRecentlyUpdated();
            final int previousLevel = settings.prevCareerWins;
            final int previousLevelProgress = settings.prevCareerLosses;
            final int level = settings.careerWins;
            final int levelProgress = settings.careerLosses;
            // When the settings were not recently updated, the current values are shown without
            // any animation.
            if (settings.isRecentlyUpdated()) {
                careerLabel.setText(String.valueOf(previousLevel));
                // Progress is a percentage scaled to the drawable's 0..10000 level range, so 37
                // becomes 3700.
                careerLabelProgress.getBackground().setLevel(previousLevelProgress * 10000 / 100);
                animatorSet = new AnimatorSet();
                // On a level-up, three steps run in order: fill the bar from the old progress to
                // full, count the label through the new levels, then fill from 0 to the new
                // progress.
                if (level > previousLevel) {
                    ObjectAnimator animation1 = ObjectAnimator.ofInt(careerLabelProgress.getBackground(), "level", new int[] {previousLevelProgress * 10000 / 100, 10000});
                    animation1.setDuration(1000);
                    ValueAnimator animation2 = ValueAnimator.ofInt(previousLevel + 1, level);
                    animation2.addUpdateListener(new ValueAnimator.AnimatorUpdateListener()  {
                        @Override
                        public void onAnimationUpdate(ValueAnimator valueAnimator) {
                            careerLabel.setText(String.valueOf(valueAnimator.getAnimatedValue()));
                        }
                    });
                    // Allows 250 ms per level counted after the first: going from 3 to 6 counts
                    // 4..6 over 500 ms. A one-level rise gets 0 ms and simply shows the new level.
                    animation2.setDuration((level - previousLevel - 1) * 250);
                    ObjectAnimator animation3 = ObjectAnimator.ofInt(careerLabelProgress.getBackground(), "level", new int[] {0, levelProgress * 10000 / 100});
                    animation3.setDuration(1000);
                    animatorSet.playSequentially(animation1, animation2, animation3);
                } else {
                    // Same level: a single 1 s move from the old progress to the new one.
                    ObjectAnimator animation1 = ObjectAnimator.ofInt(careerLabelProgress.getBackground(), "level", new int[] {previousLevelProgress * 10000 / 100, levelProgress * 10000 / 100});
                    animation1.setDuration(1000);
                    animatorSet.play(animation1);
                }
                animatorSet.start();
            } else {
                careerLabel.setText(String.valueOf(level));
                careerLabelProgress.getBackground().setLevel(levelProgress * 10000 / 100);
            }
        }
    }

    @Override
    public final void onClick(View v) {
        int buttonId = v.getId();
        if (buttonId == R.id.btn_cpa_video) {
            Intent intent = ApiCompatKt.createPackageIntent("ACTION_SHOW_VIDEO_ADS");
            intent.putExtra("type", "shop");
            startActivity(intent);
        }
        // Any click dismisses while the activity is alive, including right after the video intent
        // starts.
        if (isActivityAlive()) dismiss();
    }

    public final boolean isResultShown() {
        // Read as (!isPlayerGameOver && finishedEarly) ? false : playerInvolved. An involved
        // player who finished early while the tournament goes on gets party results; the same
        // player at game over sees their own result.
        return !isPlayerGameOver && finishedEarly ? false : playerInvolved;
    }

}
