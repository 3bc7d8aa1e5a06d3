/*
 * Dialog that shows a player's season competition result. onCreate reads the parcelled tournament
 * data and its season data from the arguments, and onCreateDialog builds a frameless view that
 * cannot be cancelled from them. The accept button starts a ProgressTask that cannot be cancelled,
 * around an AvatarUploader for the tournament name; any other click dismisses. An activity
 * registered through onPendingDialog is told of the dismissal after the fragment's own handling.
 */
package com.renlano.client.android.app.activities;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.renlano.client.android.app.base.R;
import com.renlano.client.android.services.usercareer.ICareerTournamentData;

import unnamed.AlertBuilder;
import unnamed.AnalyticsLogger;
import unnamed.AvatarUploader;
import unnamed.CacheKeyHolder;
import unnamed.DialogCallback;
import unnamed.ExtensionMessage;
import unnamed.ProgressTask;
import unnamed.StringUtils;
import unnamed.ViewUtilities;

public class CareerTournamentSeasonCompetitionResultDialog extends AppServiceDialogFragment implements
		View.OnClickListener, DialogCallback {

	public View dialogView;
	public ICareerTournamentData tournamentData;
	public ExtensionMessage seasonData;

	/**
	 * Set only through onPendingDialog; while it is null, onDismiss forwards nothing.
	 */
	public PendingDialogActivity dismissListener;

	@Override
	public final void onPendingDialog(PendingDialogActivity dialogActivity) {
		this.dismissListener = dialogActivity;
	}

	@Override
	public final void onClick(View view) {
		// Only the accept button starts the task, and it does not dismiss the dialog here; any
		// other view routed to this listener closes the dialog at once.
		if (view.getId() == R.id.btn_accept) {
			ProgressTask progressTask = new ProgressTask(getFragmentManager(),
					new AvatarUploader(getActivity(), service, tournamentData.getTournament().name, AvatarUploader.SEASON_AWARD), null);
			// The task is marked not cancelable, and its outcome goes to the CacheKeyHolder built
			// around this dialog.
			progressTask.cancelable = Boolean.FALSE;
			progressTask.callback = new CacheKeyHolder(this, 18);
			progressTask.execute();
			return;
		}
		dismiss();
	}

	@Override
	public final void onCreate(Bundle savedInstanceState) {
		setStyle(STYLE_NO_FRAME, R.style.Theme_Dialog_NoFrame);
		// tournamentData must be set here because onCreateDialog reads it; a missing
		// "careerTournamentData" argument leaves it null and the next line throws
		// NullPointerException.
		Bundle args = getArguments();
		this.tournamentData = args.getParcelable("careerTournamentData");
		this.seasonData = tournamentData.getTournament().seasonData;
		super.onCreate(savedInstanceState);
		AnalyticsLogger.logScreenView(getBaseApplication(), "career_tournament_season_competition_result");
	}

	@Override
	public final Dialog onCreateDialog(Bundle savedInstanceState) {
		LayoutInflater inflater = (LayoutInflater) getActivity().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
		// inflate with a non-null root attaches the layout to that new FrameLayout and returns the
		// FrameLayout, so dialogView is the wrapper rather than the layout's own root.
		dialogView = inflater.inflate(R.layout.career_tournament_season_competition_result_dialog, new FrameLayout(getActivity()));
		final View v = dialogView;
		ViewUtilities.setClickListenerById(v, R.id.btn_accept, this);
		ViewUtilities.setTextViewText(v, R.id.title, getString(R.string.career_tournament_season_competition_result_dialog_title, tournamentData.getTournament().title));
		// The place selects the award drawable level, so each place can show a different image.
		// The season data carries the place in its field 1 (points) and the prize in field 2.
		int place = seasonData.points;
		View awardImage = v.findViewById(R.id.awardImage);
		if (awardImage != null && awardImage.getBackground() != null) {
			// Drawable.setLevel receives the place itself, so place 2 sets level 2 and a
			// level-aware background picks its image from that.
			awardImage.getBackground().setLevel(place);
		}
		// rank number is shown only for places below the top three
		Integer rank = place <= 3 ? null : Integer.valueOf(place);
		TextView rankView = (TextView) v.findViewById(R.id.rank);
		if (rankView != null) {
			ViewUtilities.setObjectText(rankView, rank);
		}
		// Example: place 5 gives rank 5 and shows rankMsg; place 2 gives a null rank and sets
		// rankMsg to gone.
		View rankMsgView = v.findViewById(R.id.rankMsg);
		if (rankMsgView != null) {
			ViewUtilities.setVisibleOrGone(rankMsgView, place > 3);
		}
		ViewUtilities.setTextViewText(v, R.id.prizeInfo, getString(R.string.career_tournament_season_competition_result_dialog_prize_info, StringUtils.formatNumber(v.getContext(), 3, seasonData.timestamp)));
		AlertBuilder builder = new AlertBuilder(getActivity(), R.style.Theme_Dialog_NoFrame);
		builder.view = dialogView;
		// Neither an outside touch nor the back key can close the dialog; it closes through
		// dismiss().
		builder.canceledOnTouchOutside = Boolean.FALSE;
		setCancelable(false);
		return builder.create();
	}

	@Override
	public final void onDismiss(DialogInterface dialog) {
		// super runs first so the fragment finishes its own dismissal before the registered
		// activity hears of it.
		super.onDismiss(dialog);
		DialogInterface.OnDismissListener listener = dismissListener;
		if (listener != null) {
			listener.onDismiss(dialog);
		}
	}

}
