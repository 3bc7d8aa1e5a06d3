/*
 * Holds the user on a waiting screen while a tournament registration runs. It keeps the screen on,
 * plays a progress sound with the app's music paused, and ignores the back button. The path is
 * chosen when the service connects. With a "ctData" extra, loader 1
 * (CompositeRoundRegistrationLoader) registers for a career round, and any result other than TRUE
 * finishes the screen. Otherwise startRegistration builds a TournamentRegistrationLoader and
 * starts loader 0 on it. A receiver registered in onCreate and unregistered in onDestroy finishes
 * the screen when gameplay starts.
 */
package com.renlano.client.android.app.activities;

import android.app.LoaderManager;
import android.content.Loader;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.os.RemoteException;
import android.view.WindowManager;

import com.renlano.client.android.app.base.R;
import com.renlano.client.android.app.utils.FinishOnGameplayStartedBroadcastReceiver;
import com.renlano.client.android.services.usercareer.ICareerTournamentData;

import it.sephiroth.android.library.widget.HListView;

import unnamed.AnalyticsLogger;
import unnamed.ApiCompatKt;
import unnamed.IAppService;
import unnamed.IImageService;
import unnamed.MemberListAdapter;
import unnamed.MemberUpdater;
import unnamed.CompositeRoundRegistrationLoader;
import unnamed.RoundRegistrationResultStub;
import unnamed.TournamentRegistrationLoader;
import unnamed.UnsubscribeTask;

public class TournamentRegistrationProgressActivity extends BaseAppServiceActivity
	implements LoaderManager.LoaderCallbacks {

	public static final int DEFAULT_FLAGS = 0;

	public IImageService imageService;
	public HListView membersList;
	public MemberListAdapter membersAdapter;
	public ICareerTournamentData careerData;
	public long tournamentId;
	public int roundNumber;
	public MemberUpdater registrationAdapter;
	public TournamentRegistrationLoader registrationController;
	/**
	 * Non-null only when a player was created, and in that case the app music was paused and must
	 * be resumed in onDestroy.
	 */
	public MediaPlayer progressPlayer;
	public final RoundRegistrationResultStub registrationListener =
		new RoundRegistrationResultStub(this);
	public FinishOnGameplayStartedBroadcastReceiver finishReceiver;

	@Override
	public final void onServiceConnected(IAppService appService) {
		super.onServiceConnected(appService);
		try {
			imageService = appService.getImageService();
			membersAdapter.imageService = imageService;
			appService.getTournamentService();
			// careerData picks the path: a career round through loader 1, or otherwise a
			// tournament registration by id.
			if (careerData != null) {
				getLoaderManager().restartLoader(1, null, this);
				return;
			} else {
				startRegistration(tournamentId);
			}
		} catch (RemoteException e) {
		}
	}

	@Override
	public final void onServiceDisconnected() {
		if (registrationController != null) {
			// When already registered, an UnsubscribeTask is run on the application thread. The
			// controller is dropped so that a later connection builds a new one in
			// startRegistration.
			if (registrationController.registered) {
				registrationController.activity.runOnApplicationThread(
					new UnsubscribeTask(registrationController, 0));
			}
			registrationController = null;
		}
		membersAdapter.imageService = null;
		imageService = null;
		super.onServiceDisconnected();
	}

	// Leaving is not allowed while the registration is in progress
	@Override
	public final void onBackPressed() {
	}

	@Override
	public final void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		finishReceiver = new FinishOnGameplayStartedBroadcastReceiver(this);
		ApiCompatKt.registerReceiverExported(this, finishReceiver, finishReceiver.filter);

		getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
		setContentView(R.layout.tournament_registration_progress);

		Bundle extras = getIntent().getExtras();
		// onPlayClick in the career screen sends no "tournamentId", so this is 0 on the career
		// path, and startRegistration would return at once for it.
		tournamentId = extras.getLong("tournamentId");
		careerData = (ICareerTournamentData) extras.getParcelable("ctData");
		roundNumber = extras.getInt("ctRound");

		membersList = (HListView) findViewById(R.id.membersList);
		membersAdapter = new MemberListAdapter(this, R.layout.tournament_members_list_row, 2);
		membersAdapter.imageService = imageService;
		if (membersList != null) {
			membersList.setAdapter(membersAdapter);
		}

		progressPlayer = AnalyticsLogger.createPlayer(this.application, "tournament_registration_progress");
		if (progressPlayer != null) {
			// The music is paused only when a player exists; onDestroy checks the same condition
			// before resuming it.
			application.pauseMusic(false);
		}
	}

	@Override
	public final void onDestroy() {
		if (progressPlayer != null) {
			application.resumeMusic(false);
		}
		AnalyticsLogger.release(progressPlayer);
		progressPlayer = null;
		if (finishReceiver != null) {
			unregisterReceiver(finishReceiver);
			finishReceiver = null;
		}
		super.onDestroy();
	}

	@Override
	public final void onPause() {
		super.onPause();
		// The progress sound stops with the activity and restarts in onResume.
		if (progressPlayer != null) {
			progressPlayer.pause();
		}
	}

	@Override
	public final void onResume() {
		super.onResume();
		if (progressPlayer != null) {
			progressPlayer.start();
		}
	}

	@Override
	public final Loader onCreateLoader(int id, Bundle args) {
		// The loader gets the first game id, the career tournament's key and the round number from
		// "ctRound". A failed service lookup leaves its tournamentService unset.
		int clientTypeId = application.getClientTypeId();
		int gameId = application.getGameIds()[0];
		IAppService service = appService;
		String tournamentKey = careerData.getTournament().key;
		CompositeRoundRegistrationLoader loader = new CompositeRoundRegistrationLoader(this);
		loader.clientTypeId = clientTypeId;
		loader.gameId = gameId;
		loader.tournamentKey = tournamentKey;
		loader.roundNumber = roundNumber;
		loader.resultListener = registrationListener;
		try {
			loader.tournamentService = service.getTournamentService();
		} catch (Exception e) {
		}
		return loader;
	}

	@Override
	public final void onLoadFinished(Loader loader, Object data) {
		Boolean result = (Boolean) data;
		// Both null and FALSE close the screen; only TRUE keeps it open.
		if (!Boolean.TRUE.equals(result)) {
			finish();
		}
	}

	@Override
	public final void onLoaderReset(Loader loader) {
		// The result is only read once, in onLoadFinished; no reference to it is kept.
	}

	/**
	 * Ignores ids of 0 or less and any call made while a controller already exists, so
	 * registration starts once per connection.
	 */
	public final void startRegistration(long tournamentId) {
		if (tournamentId <= 0) {
			return;
		} else if (registrationController != null) {
			return;
		}
		this.tournamentId = tournamentId;
		if (registrationController == null) {
			registrationAdapter = new MemberUpdater(this,
				this.tournamentId, membersAdapter);
			registrationController = new TournamentRegistrationLoader(
				TournamentRegistrationProgressActivity.this,
				appService, registrationAdapter);
		}
		// Loader 0 is restarted with the controller as its callbacks, only when the controller is
		// not yet registered.
		if (!registrationController.registered) {
			registrationController.activity.getLoaderManager().restartLoader(0, null, registrationController);
		}
	}

}
