/*
 * Abstract dialog fragment that shows a player's tournament result. onCreate reads member and
 * tournament data from the arguments and derives place, score, the final-round flag and career
 * points. onCreateDialog inflates the subclass layout from getLayoutId and calls initContentView
 * only when careerTournamentData is set. Connecting the app service registers a ResultPresenter as
 * a career listener, and disconnecting removes it. A dismissal is passed on to the
 * PendingDialogActivity given through onPendingDialog, if one was given.
 */
package com.renlano.client.android.app.activities;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.os.RemoteException;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import com.renlano.client.android.app.base.R;
import com.renlano.client.android.services.tournaments.IMemberInfo;
import com.renlano.client.android.services.tournaments.ITournamentInfo;
import com.renlano.client.android.services.usercareer.ICareerTournamentData;

import java.util.List;

import unnamed.AlertBuilder;
import unnamed.CareerService;
import unnamed.DialogCallback;
import unnamed.ObjectUtils;
import unnamed.ResultPresenter;
import unnamed.RoundResultMessage;
import unnamed.IAppService;
import unnamed.TournamentData;
import unnamed.TournamentUtils;

public abstract class TournamentResultDialog extends AppServiceDialogFragment
		implements View.OnClickListener, DialogCallback {

	public static final int NO_FLAGS = 0;

	public IMemberInfo memberInfo;
	public ITournamentInfo tournamentInfo;
	public ICareerTournamentData careerTournamentData;
	public String careerTournamentName;
	public View contentView;
	public int place;
	public long score;
	public long careerPoints;
	public String tournamentTitle;
	public boolean finalRound;
	public PendingDialogActivity pendingActivity;
	public CareerService tournamentService;
	public ResultPresenter resultCallback;

	public abstract int getLayoutId();
	public abstract void initContentView(View view);

	@Override
	public void onCreate(Bundle savedInstanceState) {
		setStyle(STYLE_NO_FRAME, R.style.Theme_Dialog_NoFrame);
		// The arguments must exist and hold the memberInfo and tournamentInfo parcelables, or the
		// reads below fail. The tournament message items serve as the settings list for every
		// lookup that follows.
		Bundle args = getArguments();

		careerTournamentName = args.getString("careerTournamentName");
		memberInfo = args.getParcelable("memberInfo");
		tournamentInfo = args.getParcelable("tournamentInfo");
		List settingsValues = tournamentInfo.message.items;

		// finalRound is true only when the "compositetournamentround" setting equals 2.
		finalRound = ObjectUtils.getSettingNumber("compositetournamentround", settingsValues).intValue() == 2;

		RoundResultMessage details = memberInfo.message;
		place = details.eventEntry.rank;
		score = details.eventEntry.amount;
		// Career points are computed only when the setting and the member limit are present;
		// otherwise careerPoints stays 0.
		Long careerPointsBase = (Long)ObjectUtils.getSettingLong("careerpoints", settingsValues);
		Integer limitMembers = TournamentUtils.getMembersLimit(settingsValues);
		if (careerPointsBase != null && limitMembers != null) {

			// Worked example: a base of 10 with a 100-member limit and place 3 gives 10 * (100 - 3
			// + 1) = 980. First place earns base times limit, and the result widens to long
			// through the unboxed base.
			careerPoints = careerPointsBase * (limitMembers - place + 1);
		}

		super.onCreate(savedInstanceState);
	}

	@Override
	public Dialog onCreateDialog(Bundle savedInstanceState) {
		LayoutInflater inflater = (LayoutInflater)getActivity().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
		// Because a parent is passed and attachToRoot defaults to true, inflate returns that
		// FrameLayout wrapping the layout, and that wrapper becomes contentView.
		contentView = inflater.inflate(getLayoutId(), new FrameLayout(getActivity()));

		if (contentView != null) {
			if (careerTournamentData != null) {
				initContentView(contentView);
			}
		}

		AlertBuilder builder = new AlertBuilder(getActivity(), R.style.Theme_Dialog_NoFrame);
		builder.view = contentView;
		// Touches outside do not close the dialog. It closes through onClick, which calls
		// dismissAllowingStateLoss for any view that has this fragment as its click listener.
		builder.canceledOnTouchOutside = Boolean.FALSE;

		return builder.create();
	}

	@Override
	public void onDismiss(DialogInterface dialog) {
		super.onDismiss(dialog);

		// super.onDismiss runs first, then the stored activity receives the same dialog, if one
		// was handed over.
		if (pendingActivity != null) {
			pendingActivity.onDismiss(dialog);
		}
	}

	@Override
	public void onServiceConnected(IAppService service) {
		this.service = service;
		try {
			tournamentService = this.service.getUserCareerService();
			// The presenter is reused while it is still set. Disconnecting nulls it, so the next
			// connect builds a new one from careerTournamentName and 1. A RemoteException from
			// either call is ignored, and the listener is then not registered.
			if (resultCallback == null) {
				resultCallback = new ResultPresenter(this, careerTournamentName, 1);
			}
			tournamentService.addCareerListener(resultCallback);
		} catch (RemoteException e) {
		}
	}

	@Override
	public void onServiceDisconnected() {
		// Removal is attempted only when a presenter exists. All service references are cleared
		// afterwards so the next connection starts from scratch.
		if (resultCallback != null) {
			try {
				tournamentService.removeCareerListener(resultCallback);
			} catch (RemoteException e) {
			}
			resultCallback = null;
		}
		tournamentService = null;
		service = null;
	}

	@Override
	public void onPendingDialog(PendingDialogActivity activity) {
		// Kept only so that onDismiss can notify this activity.
		pendingActivity = activity;
	}

	@Override
	public void onClick(View v) {
		dismissAllowingStateLoss();
	}

}
