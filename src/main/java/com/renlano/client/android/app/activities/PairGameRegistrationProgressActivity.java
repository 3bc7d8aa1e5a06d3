/*
 * Keeps the screen on and plays a progress sound while a pair-game join request is in flight. The
 * intent extras are read in onCreate. The request itself goes out in onServiceConnected, only
 * once, guarded by requestSent, which survives recreation through onSaveInstanceState. The sound
 * pauses and resumes with the activity, and background music is paused and resumed only when a
 * sound was created. Back is swallowed, so the screen leaves only through finish(), called from
 * the listener or after a failed call.
 */
package com.renlano.client.android.app.activities;

import android.content.Intent;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.os.RemoteException;
import android.util.Log;
import android.view.WindowManager;

import com.renlano.client.android.app.base.R;
import com.renlano.client.android.helpers.parametermodel.IGeneralizedParameters;

import java.util.ArrayList;

import unnamed.PairGameJoinListenerBinder;
import unnamed.AnalyticsLogger;
import unnamed.IAppService;
import unnamed.DateTimePickerHelper;
import unnamed.GameModule;

/**
 * Progress screen of a pair-game registration: the user has invited a friend (extras
 * "invitedUserId", "invitedUserNick") to play a pair game with the parameters "pairGameParams".
 * The game service reports the invitation and the join through the listener; a progress sound
 * plays meanwhile and the screen stays on.
 */
public class PairGameRegistrationProgressActivity extends BaseAppServiceActivity {
    public MediaPlayer mediaPlayer;
    public ArrayList<IGeneralizedParameters> pairGameParams;
    public long invitedUserId;
    public String invitedUserNick;
    /**
     * Made once per activity instance and handed to the service as the callback for the join.
     */
    public final PairGameJoinListenerBinder joinListener = new PairGameJoinListenerBinder(this);
    /** Set once the join request went out, so a service rebind does not send a second one. */
    public boolean requestSent;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        setContentView(R.layout.pair_game_registration_progress);
        Intent intent = getIntent();
        pairGameParams = intent.getParcelableArrayListExtra("pairGameParams");
        // When the extra is missing the id is -1, and that value is sent to the service as is.
        invitedUserId = intent.getLongExtra("invitedUserId", -1L);
        invitedUserNick = intent.getStringExtra("invitedUserNick");
        // Restoring the flag keeps a recreated activity from asking to join a second time.
        if (savedInstanceState != null) {
            requestSent = savedInstanceState.getBoolean("requestSent");
        }
        // createSound can return null, and every later use of mediaPlayer checks for that.
        mediaPlayer = AnalyticsLogger.createSound(application, "tournament_registration_progress");
        if (mediaPlayer != null) {
            // Background music pauses only while the progress sound exists; onDestroy resumes it
            // under the same condition.
            application.pauseBackgroundMusic(false);
        }
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putBoolean("requestSent", requestSent);
    }

    @Override
    public void onServiceConnected(IAppService service) {
        super.onServiceConnected(service);
        if (requestSent) {
            return;
        }
        try {
            GameModule gameService = service.getGameService();
            // The game id and the chosen values go as the quick game's do; the invited user's id
            // goes as the request id; the service answers through the listener, which finishes
            // this screen on failure.
            gameService.joinPairGame(application.getGameId(), DateTimePickerHelper.toParameterList(pairGameParams),
                    invitedUserId, joinListener);
            // Set only after the call returned, so a RemoteException leaves it false and the
            // activity finishes instead of retrying.
            requestSent = true;
        } catch (RemoteException e) {
            Log.w("PairGameRegistration", "Can't start the pair game registration", e);
            finish();
        }
    }

    @Override
    public void onDestroy() {
        if (mediaPlayer != null) {
            application.resumeBackgroundMusic(false);
        }
        // The music check has to read mediaPlayer before it is nulled just below, so release comes
        // after that check.
        AnalyticsLogger.releaseSound(mediaPlayer);
        mediaPlayer = null;
        super.onDestroy();
    }

    @Override
    public void onPause() {
        super.onPause();
        if (mediaPlayer != null) {
            // Paused rather than stopped, so start in onResume continues from the point where it
            // stopped.
            mediaPlayer.pause();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        if (mediaPlayer != null) {
            mediaPlayer.start();
        }
    }

    /** The registration runs until the service answers; back does not cancel it. */
    @Override
    public void onBackPressed() {
    }
}
