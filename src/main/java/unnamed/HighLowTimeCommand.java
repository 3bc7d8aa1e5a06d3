/*
 * Queue step that ends a high-low round. If the view still exists, perform enables stats, shows a
 * toast and queues a sound chosen by the sign of resultAmount, then ends the step after a delay;
 * without a view it ends at once. onFinished clears the shared state, marks it ready and redraws
 * when a view exists.
 */
package unnamed;

import android.content.Context;

import com.calsatix.client.android.addon.minigames.R;
import com.renlano.client.android.app.activities.HighLowMiniGameFragment;

/**
 * The end of a high-low round as a step of the fragment's queue: the amount won (positive), lost
 * (negative) or nothing (draw) is shown with its sound, the balance is refreshed, and after two
 * seconds the board is set for the next round.
 */
public final class HighLowTimeCommand extends MiniGameTask {

    private static final float SOUND_VOLUME = 0.33f;

    public final HighLowMiniGameFragment fragment;
    public final long resultAmount;

    public HighLowTimeCommand(HighLowMiniGameFragment fragment, long resultAmount) {
        super(fragment);
        this.fragment = fragment;
        this.resultAmount = resultAmount;
    }

    @Override
    public final void perform() {
        HighLowMiniGameFragment fragment = this.fragment;
        if (fragment.getView() == null) {
            finish();
            return;
        }
        Context context = fragment.getView().getContext();
        fragment.getBaseApplication().getAppSettings().setStatsEnabled(true);
        CharSequence text;
        int soundId;
        // A draw uses looseSound2Id. For a loss the amount is negated for display, so -150 shows
        // the loss message with 150.
        if (resultAmount == 0) {
            text = PatternUtils.fromResource(context, R.string.mini_game_result_draw_msg);
            soundId = fragment.looseSound2Id;
        } else if (resultAmount < 0) {
            text = PatternUtils.fromResource(context, R.string.mini_game_result_loose_msg, -resultAmount);
            soundId = fragment.looseSoundId;
        } else {
            text = PatternUtils.fromResource(context, R.string.mini_game_result_win_msg, resultAmount);
            soundId = fragment.winSoundId;
        }
        // A null text skips the toast; the sound is still queued.
        if (text != null) {
            AppUtils.makeStyledToast(context, text, 0).show();
        }
        SoundPoolManager sounds = fragment.soundPlayer;
        // Only positive sound ids are played, and only when the player and its pool exist.
        if (soundId > 0 && sounds != null && sounds.soundPool != null) {
            sounds.queuePlay(soundId, null, 0, 0L, SOUND_VOLUME);
        }
        // The result stays on screen for two seconds before the next round is set up.
        finishDelayed(2000);
    }

    @Override
    public final void onFinished() {
        HighLowState state = fragment.state;
        state.clear();
        // clear keeps ready, and it is set again here, so the emptied state still counts as
        // received when drawn.
        state.ready = true;
        if (fragment.getView() != null) {
            fragment.updateFromState(state);
        }
    }
}
