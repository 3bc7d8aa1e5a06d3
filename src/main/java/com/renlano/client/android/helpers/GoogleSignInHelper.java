/*
 * Signs the user in with Google under one of two strategies: GP asks for an ID token, and every
 * other strategy uses games sign-in with a server auth code. trySilentSignIn builds the client and
 * tries a silent sign-in. If that fails, it starts the interactive intent, whose result comes back
 * through onActivityResult. handleSignInResult then fills in the account fields. Under GG it first
 * fetches the current player and reports success after a delay. setSignedIn forwards every outcome
 * to the listener, updateAccountToken refreshes the token synchronously, and loadAccountPhoto
 * converts a profile image to JPEG bytes.
 */
package com.renlano.client.android.helpers;

import android.app.Activity;
import android.app.Dialog;
import android.app.DialogFragment;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;
import android.view.Gravity;

import com.google.android.gms.auth.api.Auth;
import com.google.android.gms.auth.api.signin.GoogleSignIn;
import com.google.android.gms.auth.api.signin.GoogleSignInAccount;
import com.google.android.gms.auth.api.signin.GoogleSignInClient;
import com.google.android.gms.auth.api.signin.GoogleSignInOptions;
import com.google.android.gms.auth.api.signin.GoogleSignInResult;
import com.google.android.gms.auth.api.signin.GoogleSignInStatusCodes;
import com.google.android.gms.common.GoogleApiAvailability;
import com.google.android.gms.common.api.ApiException;
import com.google.android.gms.common.images.ImageManager;
import com.google.android.gms.games.Games;
import com.google.android.gms.games.GamesClient;
import com.google.android.gms.games.Player;
import com.google.android.gms.games.PlayersClient;
import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
import com.renlano.client.android.app.BaseApplication;
import com.renlano.client.android.app.BaseApplication.AuthStrategy;
import com.renlano.client.android.app.activities.BaseActivity;
import com.renlano.client.android.app.activities.BaseLoginActivity;
import com.renlano.client.android.app.base.R;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

public class GoogleSignInHelper {

    public static final String TAG = GoogleSignInHelper.class.getSimpleName();

    /**
     * This request code marks the interactive sign-in intent, so onActivityResult can recognise
     * its result.
     */
    private static final int RC_SIGN_IN = 1333220;

    public interface SignInListener {
        void onSignInFailed(boolean isInteractive);
        void onSignInSucceeded();
    }

    public GoogleSignInHelper(BaseApplication application) {
        this.application = application;
    }

    public static class ErrorDialogFragment extends DialogFragment {

        @Override
        public Dialog onCreateDialog(Bundle savedInstanceState) {
            // Get the error code and retrieve the appropriate dialog
            int errorCode = this.getArguments().getInt("dialog_error");
            // The 1001 request code here matches the branch in onActivityResult that handles the
            // result of the resolution dialog.
            return GoogleApiAvailability.getInstance()
                    .getErrorDialog(this.getActivity(), errorCode, 1001);
        }

        @Override
        public void onDismiss(DialogInterface dialog) {
            // Assumes the host is a BaseLoginActivity, so dismissing the dialog can be reported
            // back to the login screen.
            BaseLoginActivity callingActivity = (BaseLoginActivity) this.getActivity();
            if (callingActivity != null) {
                callingActivity.onErrorDialogDismissed();
            }
        }
    }

    public BaseApplication application;
    public GoogleSignInClient client;
    public boolean signedIn;
    /**
     * True while a silent sign-in or an interactive intent is pending. updateAccountToken and
     * signInSilentlyIfIdle check it, and it is passed to the listener as isInteractive.
     */
    public boolean signInInProgress;

    public SignInListener listener;
    public String accountId;
    public String displayName;
    public Uri photoUri;
    public String authToken;
    public AuthStrategy authStrategy;

    public void setAuthToken(String authToken) {
        this.authToken = authToken;
    }
    public void setAuthStrategy(AuthStrategy authStrategy) {
        this.authStrategy = authStrategy;
    }

    public void setListener(SignInListener listener) {
        this.listener = listener;
    }

    /**
     * The listener receives isInteractive as it stands at this moment. onActivityResult calls this
     * before clearing signInInProgress, so a failed intent reports true. onSignInCancelled clears
     * the flag first, so it reports false.
     */
    public void setSignedIn(boolean b) {
        this.signedIn = b;
        if (listener != null) {
            if (b) {
                listener.onSignInSucceeded();
            } else {
                listener.onSignInFailed(signInInProgress);
            }
        }
    }

    public final void showErrorDialog(BaseActivity activity, int errorCode) {
        // Skips the dialog when the activity is not active, since the dialog is shown through that
        // activity's fragment manager.
        if (activity.isActive()) {
            DialogFragment dialogFragment = new ErrorDialogFragment();
            Bundle args = new Bundle();
            args.putInt("dialog_error", errorCode);
            dialogFragment.setArguments(args);
            dialogFragment.show(activity.getFragmentManager(), "errordialog");
        }
    }

    public void signInSilentlyIfIdle(AuthStrategy authStrategy, BaseActivity activity) {
        if (!signedIn && !signInInProgress) {
            trySilentSignIn(authStrategy, activity);
        }
    }

    public final void startSignInIntent(GoogleSignInClient client, Activity activity) {
        // Stays true until onActivityResult clears it, which blocks token refreshes and idle
        // silent sign-ins in the meantime.
        signInInProgress = true;
        activity.startActivityForResult(client.getSignInIntent(), RC_SIGN_IN);
    }

    public final void trySilentSignIn(AuthStrategy authStrategy, BaseActivity activity) {
        Log.d(TAG, "trySilentSignIn: " + authStrategy);
        setAuthStrategy(authStrategy);
        // Each attempt replaces the stored client, so later token refreshes and revokeAccess use
        // the options of the latest strategy.
        client = buildClient(authStrategy);
        if (authStrategy == AuthStrategy.GG) {
            GoogleSignInAccount account = GoogleSignIn.getLastSignedInAccount(activity);
            // When a GG account already holds the games scope, games popups are attached to the
            // top centre of the activity's content view.
            if (GoogleSignIn.hasPermissions(account, Games.SCOPE_GAMES_LITE)) {
                GamesClient gamesClient = Games.getGamesClient(activity, account);
                gamesClient.setViewForPopups(activity.findViewById(android.R.id.content));
                gamesClient.setGravityForPopups(Gravity.TOP | Gravity.CENTER_HORIZONTAL);
            }
        }
        signInInProgress = true;
        final BaseActivity activity2 = activity;
        Task<GoogleSignInAccount> task = client.silentSignIn();
        task.addOnCompleteListener(new OnCompleteListener<GoogleSignInAccount>() {

            @Override
            public void onComplete(Task<GoogleSignInAccount> task) {
                // Cleared before the result is handled, so a successful silent sign-in does not
                // look interactive. The failure path sets it again by starting the intent.
                signInInProgress = false;
                if (task.isSuccessful()) {
                    // The signed in account is stored in the task's result.
                    GoogleSignInAccount signedInAccount = task.getResult();
                    handleSignInResult(activity2, signedInAccount);
                } else {
                    // Silent sign-in failed, display account selection intent
                    startSignInIntent(client, activity2);
                }
            }
        });
    }

    /**
     * Tasks.await cannot be called on the main thread, so this must run on a background thread.
     * Every failure path leaves the token null, and a null token then starts an interactive
     * sign-in.
     */
    public void updateAccountToken() {
        AuthStrategy authStrategy = getAuthStrategy();
        Log.d(TAG, "updateAccountToken: " + authStrategy);
        if (signInInProgress) {
            Log.d(TAG, "Skipping update account token: interactive sign-in in progress");
            return;
        }
        if (client == null) {
            setAuthToken(null);
            Log.w(TAG, "Can't update account token: sign-in client is not initialized");
            return;
        }
        Task<GoogleSignInAccount> task = client.silentSignIn();
        try {
            if (!task.isComplete()) {
                Tasks.await(task);
            }
            try {
                GoogleSignInAccount account = task.getResult(ApiException.class);
                if (account != null) {
                    String newAuthToken;
                    // The token kind matches buildClient: an ID token under GP, and a server auth
                    // code otherwise.
                    if (authStrategy == AuthStrategy.GP) {
                        newAuthToken = account.getIdToken();
                    } else {
                        newAuthToken = account.getServerAuthCode();
                    }
                    Log.d(TAG, "Got updated account token using silent sign-in");
                    setAuthToken(newAuthToken);
                } else {
                    Log.w(TAG, "Can't get updated account using silent sign-in: account is null");
                    setAuthToken(null);
                }
            } catch (ApiException e) {
                // SIGN_IN_REQUIRED is logged only at debug level because the interactive sign-in
                // below handles it.
                if (e.getStatusCode() == GoogleSignInStatusCodes.SIGN_IN_REQUIRED) {
                    Log.d(TAG, "Can't get updated account using silent sign-in: interactive sign-in required");
                } else {
                    Log.e(TAG, "Can't get updated account token", e);
                }
                setAuthToken(null);
            }
        } catch (Exception e) {
            Log.e(TAG, "Can't update account token", e);
            setAuthToken(null);
        }
        if (getAuthToken() == null) {
            BaseActivity activity = application.getCurrentActivity();
            // Interactive sign-in needs a live activity to start the intent, so finishing or
            // destroyed activities are skipped.
            if (activity != null && !activity.isFinishing() && !activity.isDestroyed()) {
                Log.d(TAG, "Starting interactive sign-in for activity: " + activity);
                startSignInIntent(client, activity);
            } else {
                Log.d(TAG, "Can't start interactive sign-in: no current activity available");
            }
        }
    }

    public String getAccountId() {
        return accountId;
    }

    public String getDisplayName() {
        return displayName;
    }

    public Uri getPhotoUri() {
        return photoUri;
    }

    public String getAuthToken() {
        return authToken;
    }

    public AuthStrategy getAuthStrategy() {
        return authStrategy;
    }

    /**
     * Both option sets use the web client id resource. GP builds on DEFAULT_SIGN_IN and asks for
     * an ID token, while any other strategy, null included, builds on DEFAULT_GAMES_SIGN_IN and
     * asks for a server auth code.
     */
    public final GoogleSignInClient buildClient(AuthStrategy authStrategy) {
        String webClientId = application.getString(R.string.default_web_client_id);
        GoogleSignInOptions signInOptions = null;
        if (authStrategy == AuthStrategy.GP) {
            signInOptions = new GoogleSignInOptions.Builder(GoogleSignInOptions.DEFAULT_SIGN_IN)
                    .requestIdToken(webClientId)
                    .build();
        } else {
            signInOptions = new GoogleSignInOptions.Builder(GoogleSignInOptions.DEFAULT_GAMES_SIGN_IN)
                    .requestServerAuthCode(webClientId)
                    .build();
        }
        return GoogleSignIn.getClient(application, signInOptions);
    }

    public final void handleSignInResult(final BaseActivity activity, final GoogleSignInAccount account) {
        Log.d(TAG, "handleSignInResult: account=" + account + ((account != null) ? " (" + account.getDisplayName() + ")" : ""));
        if (account != null) {
            // For GP strategy the account ID and token are obtained here,
            // for GG strategy they should be retrieved asynchronously from Game Client
            if (this.getAuthStrategy() == AuthStrategy.GP) {
                // Under GP the account itself holds the id, token, name and photo, so success can
                // be reported right away.
                this.setAccountId(account.getId());
                this.setAuthToken(account.getIdToken());
                this.setDisplayName(account.getDisplayName());
                this.setPhotoUri(account.getPhotoUrl());

                Log.d(TAG, "handleSignInResult: account ID=" + account.getId());

                // and signed-in here
                setSignedIn(true);
            } else {
                // For GG strategy the server auth code is used as the auth token
                this.setAuthToken(account.getServerAuthCode());

                // Under GG the player id, name and icon come from the Games players API, so
                // success is reported only after this task completes.
                PlayersClient playersClient = Games.getPlayersClient(activity, account);
                Task<Player> playerTask = playersClient.getCurrentPlayer();
                playerTask.addOnCompleteListener(new OnCompleteListener<Player>() {

                    @Override
                    public void onComplete(Task<Player> task) {
                        handleSignInTask(activity, task);
                    }
                });
            }
        } else {
            Log.w(TAG, "handleSignInResult: account is null");
            setSignedIn(false);
        }
    }

    private void handleSignInTask(final BaseActivity activity,
            Task<Player> task) {
        try {
            // getResult throws ApiException when the player lookup failed, which leads to the
            // failure branch.
            Player player = task.getResult(ApiException.class);
            String accountIdStr = player.getPlayerId();
            this.setAccountId(accountIdStr);
            this.setDisplayName(player.getDisplayName());
            this.setPhotoUri(player.getIconImageUri());

            Log.d(TAG, "handleSignInResult: account ID=" + accountIdStr);

            // Success is reported 2000 ms later on the main looper, not right away.
            new Handler(Looper.getMainLooper()).postDelayed(new Runnable() {

                @Override
                public void run() {
                    // report successful sign-in after a delay
                    retrySilentSignIn();
                }
            }, 2000);
        } catch (ApiException apiException) {
            int statusCode = apiException.getStatusCode();
            Log.e(TAG, "handleSignInResult: get account id failed code=" + statusCode,
                    apiException);
            setSignedIn(false);
            // A user cancel counts as a failure but shows no error dialog, and neither path in
            // onActivityResult shows one for a cancel.
            if (statusCode != GoogleSignInStatusCodes.SIGN_IN_CANCELLED) {
                showErrorDialog(activity, statusCode);
            }
        }
    }

    private void retrySilentSignIn() {
        setSignedIn(true);
    }

    public boolean isSignedIn() {
        return signedIn;
    }

    public void onSignInCancelled() {
        signInInProgress = false;
        setSignedIn(false);
    }

    public void onActivityResult(BaseActivity activity, int requestCode, int responseCode, Intent data) {
        if (requestCode == RC_SIGN_IN) {
            // The result can be null, for example when no intent data is returned. The error code
            // then defaults to SIGN_IN_FAILED.
            GoogleSignInResult result = Auth.GoogleSignInApi.getSignInResultFromIntent(data);
            if ((result != null) && result.isSuccess()) {
                // The signed in account is stored in the result.
                GoogleSignInAccount signedInAccount = result.getSignInAccount();
                handleSignInResult(activity, signedInAccount);
            } else {
                setSignedIn(false);
                int errorCode = GoogleSignInStatusCodes.SIGN_IN_FAILED;
                if (result != null) {
                    errorCode = result.getStatus().getStatusCode();
                }
                if (errorCode != GoogleSignInStatusCodes.SIGN_IN_CANCELLED) {
                    showErrorDialog(activity, errorCode);
                }
            }
        } else if (requestCode == 1001) {
            // result of the error resolution dialog
            if (responseCode != Activity.RESULT_OK) {
                // Any response other than RESULT_OK from the resolution dialog counts as a failed
                // sign-in.
                setSignedIn(false);
            }
        }
        // Reset for every request code, so any activity result ends the pending state.
        this.signInInProgress = false;
    }

    /**
     * Does nothing without a client. Clearing the client makes a later updateAccountToken clear
     * the token and return, and clearing the strategy makes the next buildClient depend only on
     * the argument it is given.
     */
    public void revokeAccess() {
        if (client == null) return;
        client.revokeAccess();
        this.client = null;
        this.setSignedIn(false);
        this.setAuthStrategy(null);
        Log.d(TAG, "revokeAccess");
    }

    public void setAccountId(String accountId) {
        this.accountId = accountId;
    }

    public void setDisplayName(String displayName) {
        this.displayName = displayName;
    }

    public void setPhotoUri(Uri photoUri) {
        this.photoUri = photoUri;
    }

    /**
     * The image load is posted to the main thread, and the calling thread waits up to 5 seconds on
     * the latch. Called on the main thread, the posted load could not run until this method
     * returned, so the wait would simply time out. The drawable is drawn at its intrinsic size
     * into an ARGB_8888 bitmap and compressed to JPEG at quality 100.
     */
    public static byte[] loadAccountPhoto(Context context, Uri accountPhotoUri) {
        final ImageManager imageManager =
                ImageManager.create(context);
            CountDownLatch countDownLatch = new CountDownLatch(1);
        // A one-element array lets the callback lambda hand its drawable back to this method.
        Drawable[] invokeResultDrawable = new Drawable[1];
        Handler mainHandler = new Handler(Looper.getMainLooper());
        mainHandler.post(() -> loadPhoto(imageManager, invokeResultDrawable, countDownLatch, accountPhotoUri));

        try {
            // The return value of await is not checked. After a timeout the method reads whatever
            // the slot holds, which is null if the callback has not run.
            countDownLatch.await(5, TimeUnit.SECONDS);
        } catch (InterruptedException e) {
            Log.e(TAG, "Can't get account photo", e);
            return null;
        }

        Drawable drawable = invokeResultDrawable[0];
        if (drawable == null) {
            Log.d(TAG, "Account photo is null");
            return null;
        }

        Bitmap myBitmap = Bitmap.createBitmap(drawable.getIntrinsicWidth(),
                drawable.getIntrinsicHeight(), Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(myBitmap);
        drawable.setBounds(0, 0, canvas.getWidth(), canvas.getHeight());
        drawable.draw(canvas);

        try (ByteArrayOutputStream bos = new ByteArrayOutputStream()) {
            myBitmap.compress(Bitmap.CompressFormat.JPEG, 100, bos);
            return bos.toByteArray();
        } catch (IOException e) {
            Log.e(TAG, "Can't compress account photo data", e);
        }
        return null;
    }

    public static void onPhotoLoaded(Drawable[] resultArguments, CountDownLatch countDownLatch, Uri uri, Drawable drawable, boolean isRequestedDrawable) {
        // The drawable may be null when loading fails, and that null reaches the caller as the
        // "photo is null" case. Counting down releases the waiting thread.
        resultArguments[0] = drawable;
        countDownLatch.countDown();
    }

    public static void loadPhoto(ImageManager imageManager, Drawable[] resultArguments, CountDownLatch countDownLatch, Uri accountPhotoUri) {
        // loadImage calls this listener back with the drawable, which then goes through
        // onPhotoLoaded.
        imageManager.loadImage((uri, drawable, isRequestedDrawable) -> onPhotoLoaded(resultArguments, countDownLatch, uri, drawable, isRequestedDrawable), accountPhotoUri);
    }
}
