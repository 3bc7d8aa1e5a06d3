/*
 * Final animation step of the blackjack mini game. On start it clears the game state, turns stats
 * on, and shows a draw, loss or win toast. It also plays the matching sound and asks for finish
 * after 2000 ms. On finish it empties both card adapters and, if a mini-game service is set, runs
 * a task with it on the application thread.
 */
package unnamed;

import android.content.Context;

import com.calsatix.client.android.addon.minigames.R;
import com.renlano.client.android.app.activities.BlackjackMiniGameFragment;

public final class MiniGameResultAction extends MiniGameAnimationStep
{
	public final BlackjackMiniGameFragment fragment;

	public final long resultAmount;

	public MiniGameResultAction(BlackjackMiniGameFragment fragment, long resultAmount)
	{
		super(fragment, null, 0);
		this.fragment = fragment;
		this.resultAmount = resultAmount;
	}

	@Override
	public final void onFinished()
	{
		BlackjackMiniGameFragment fragment = this.fragment;
		fragment.humanCardsAdapter.clear();
		fragment.opponentCardsAdapter.clear();
		StreamCallback streamCallback = fragment.minigameService;
		// With no service bound, finishing only clears the cards.
		if (streamCallback != null) {
			fragment.runOnApplicationThread(new TaskRunnable3(1, 9, streamCallback));
		}
	}

	@Override
	public final void onStarted()
	{
		int drawSoundId;
		CharSequence charSequence;
		BlackjackMiniGameFragment fragment = this.fragment;
		fragment.gameState.clear();
		Context context = fragment.stakeContainer.getContext();
		fragment.getBaseApplication().getAppSettings().setStatsEnabled(true);
		// The sign of resultAmount picks the message and sound. For a loss the amount is negated,
		// so -150 is shown as 150.
		if (resultAmount == 0) {
			charSequence = PatternUtils.fromResource(context, R.string.mini_game_result_draw_msg);
			drawSoundId = fragment.drawSoundId;
		} else if (resultAmount < 0) {
			charSequence = PatternUtils.fromResource(context,
					R.string.mini_game_result_loose_msg, -resultAmount);
			drawSoundId = fragment.looseSoundId;
		} else {
			charSequence = PatternUtils.fromResource(context,
					R.string.mini_game_result_win_msg, resultAmount);
			drawSoundId = fragment.winSoundId;
		}
		if (charSequence != null)
			AppUtils.makeStyledToast(context, charSequence, 0).show();
		// A sound id of 0 or less means no sound is configured for that outcome, so nothing plays.
		if (drawSoundId > 0) {
			SoundPoolManager soundPlayer = fragment.soundPlayer;
			soundPlayer.soundPool.getClass();
			soundPlayer.queuePlay(drawSoundId, null, 0, 0L, 0.33F);
		}
		finishDelayed(2000);
	}
}
