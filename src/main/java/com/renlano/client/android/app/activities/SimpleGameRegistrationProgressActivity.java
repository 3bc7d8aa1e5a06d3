/*
 * Shows a keep-screen-on progress screen while registering for a quick game with the parameters
 * from the simpleGameParams extra. Once the app service binds, a loader runs the registration with
 * the game id, those parameters and registrationListener, and any result other than Boolean.TRUE
 * closes the screen. If a progress sound can be created, it replaces the background music. The
 * sound plays while the activity is resumed and pauses with it, and the music resumes on destroy.
 * Back presses are ignored.
 */
package com.renlano.client.android.app.activities;

import android.app.LoaderManager;
import android.content.Intent;
import android.content.Loader;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.view.Window;
import android.view.WindowManager;

import com.renlano.client.android.app.base.R;
import com.renlano.client.android.helpers.parametermodel.IGeneralizedParameters;

import java.util.ArrayList;

import unnamed.AnalyticsLogger;
import unnamed.IAppService;
import unnamed.QuickGameJoinResultStub;
import unnamed.RegistrationLoader;

public class SimpleGameRegistrationProgressActivity extends BaseAppServiceActivity implements LoaderManager.LoaderCallbacks
{
	public MediaPlayer progressSound;
	public ArrayList<IGeneralizedParameters> gameParams;
	public final QuickGameJoinResultStub registrationListener = new QuickGameJoinResultStub(this);
	public static final int REQUEST_PROGRESS_DIALOG = 0;

	@Override
	public final void onCreate(Bundle savedInstanceState)
	{
		super.onCreate(savedInstanceState);
		final Window window = getWindow();
		final int FLAG_OPTION = WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON;
		window.addFlags(FLAG_OPTION);
		setContentView(R.layout.simple_game_registration_progress);
		Intent intent = getIntent();
		final String SIMPLE_GAME_PARAMS_EXTRA = "simpleGameParams";
		Bundle extras = intent.getExtras();
		gameParams = extras.getParcelableArrayList(SIMPLE_GAME_PARAMS_EXTRA);
		// Background music is paused only when the sound exists, and onDestroy checks the same
		// condition before resuming it, so the pause and resume stay paired.
		progressSound = AnalyticsLogger.createSound(application, "tournament_registration_progress");
		if (progressSound != null) {
			application.pauseBackgroundMusic(false);
		}
	}

	@Override
	public final void onServiceConnected(IAppService un)
	{
		super.onServiceConnected(un);
		final int REGISTRATION_LOADER = 0;
		final Bundle NO_PARAMS = null;
		// initLoader reuses an existing loader with id 0 and hands back its result, so a repeated
		// connection does not start a second registration.
		getLoaderManager().initLoader(REGISTRATION_LOADER, NO_PARAMS, this);
	}

	@Override
	public final Loader onCreateLoader(int id, Bundle args)
	{
		int gameId = application.getGameId();
		return new RegistrationLoader(this, appService, gameId, gameParams, registrationListener);
	}

	@Override
	public final void onLoadFinished(Loader loader, Object data)
	{
		Boolean registrationResult = (Boolean) data;
		// Both null and false end the screen; only an explicit TRUE keeps it open.
		if (!Boolean.TRUE.equals(registrationResult)) {
			finish();
		}
	}

	@Override
	public final void onLoaderReset(Loader loader)
	{
		// The result is a plain Boolean, so there is no data to let go of.
	}

	@Override
	public final void onDestroy()
	{
		if (progressSound != null) {
			application.resumeBackgroundMusic(false);
		}
		AnalyticsLogger.releaseSound(progressSound);
		progressSound = null;
		super.onDestroy();
	}

	@Override
	public final void onPause()
	{
		super.onPause();
		if (progressSound != null) {
			progressSound.pause();
		}
	}

	@Override
	public final void onResume()
	{
		super.onResume();
		if (progressSound != null) {
			progressSound.start();
		}
	}

	@Override
	public final void onBackPressed()
	{
	}
}
