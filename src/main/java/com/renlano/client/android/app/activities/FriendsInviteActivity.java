/*
 * Lets the user look up another player by numeric id, add them as a friend, or share an invite.
 * Two TransitionScenes share sceneRoot: a search scene holding the id editor and a not-found
 * label, and a result scene entered when a lookup returns complete data. findUserById parses the
 * id and runs FindUserTask inside a ProgressTask whose result listener is a FragmentHolder bound
 * to this activity. onClick routes the four buttons. The messaging, image and profile services are
 * fetched on connection and cleared before the superclass handles disconnection.
 */
package com.renlano.client.android.app.activities;

import android.os.Bundle;
import android.os.RemoteException;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;

import androidx.transition.Fade;

import com.renlano.client.android.app.base.R;

import unnamed.AnalyticsHelper;
import unnamed.IAppService;
import unnamed.AppUtils;
import unnamed.TwoArgDispatchRunnable;
import unnamed.EditorActionListener;
import unnamed.FragmentHolder;
import unnamed.FriendshipService;
import unnamed.IImageService;
import unnamed.ProgressTask;
import unnamed.UserProfileService;
import unnamed.ViewUtilities;
import unnamed.TransitionScene;
import unnamed.FriendsInviteUpdater;
import unnamed.InviteSceneAction;
import unnamed.UserSearchResult;
import unnamed.FindUserTask;

public class FriendsInviteActivity extends BaseAppServiceActivity {

    public IImageService imageService;
    public UserProfileService userProfileService;
    public ViewGroup sceneRoot;
    public TransitionScene addFriendScene;
    public EditText userIdEditor;
    public View userNotFoundLabel;
    public TransitionScene searchResultScene;
    public UserSearchResult searchResult;
    public FriendshipService friendsService;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.friends_invite);
        sceneRoot = (ViewGroup)findViewById(R.id.scene_root);
        findClickableView(R.id.btn_invite);

        // initialize child scenes.
        addFriendScene = new TransitionScene(sceneRoot.findViewById(R.id.container), sceneRoot);
        addFriendScene.enterAction = new InviteSceneAction(this, 0);
        ViewUtilities.setClickListenerById(sceneRoot, R.id.btn_find_by_id, this);
        userIdEditor = (EditText)addFriendScene.sceneLayout.findViewById(R.id.editorUserId);
        InviteSceneAction action = new InviteSceneAction(this, 1);
        // Combines the search action with the editor's existing IME options, so the keyboard's
        // action key triggers the listener set below.
        userIdEditor.setImeOptions(userIdEditor.getImeOptions() | EditorInfo.IME_ACTION_SEARCH);
        // Pressing the keyboard action runs the InviteSceneAction built just above.
        EditorActionListener onEditorActionListener = new EditorActionListener(action, 5);
        userIdEditor.setOnEditorActionListener(onEditorActionListener);

        userNotFoundLabel = addFriendScene.sceneLayout.findViewById(R.id.userNotFoundLabel);

        // The result scene is created from its own layout inside sceneRoot. Its enter and exit
        // actions are attached below, so work can run when the scene is shown and when it is left.
        searchResultScene = TransitionScene.getSceneForLayout(sceneRoot, R.layout.friends_invite_search_by_id_scene_result, this);
        searchResultScene.setEnterAction(new FriendsInviteUpdater(this, 2));
        searchResultScene.setExitAction(new InviteSceneAction(this, 2));
    }

    @Override
    public final void onServiceDisconnected() {
        friendsService = null;
        imageService = null;
        userProfileService = null;
        super.onServiceDisconnected();
    }

    @Override
    public final void onServiceConnected(IAppService service) {
        // The superclass is notified first. If a getter throws a RemoteException, the services
        // after it stay null.
        super.onServiceConnected(service);
        try {
            friendsService = service.getMessagingService();
            imageService = service.getImageService();
            userProfileService = service.getUserProfileService();
        } catch (RemoteException e) {
        }
    }

    public final void showSearchResult(UserSearchResult result) {
        searchResult = result;
        // A null result, a missing userInfo or a missing profile all count as "not found". In that
        // case the label fades in and the current scene stays. Otherwise the label becomes
        // INVISIBLE, which keeps its layout space, and the result scene is entered with a 500 ms
        // fade.
        if ((result == null) || (result.userInfo == null) || (result.profile == null)) {
            AnalyticsHelper.beginDelayedTransition(sceneRoot, new Fade(Fade.IN));
            userNotFoundLabel.setVisibility(View.VISIBLE);
        } else {
            userNotFoundLabel.setVisibility(View.INVISIBLE);
            AnalyticsHelper.go(searchResultScene, new Fade(Fade.IN).
                    setDuration(500L));
        }
    }

    public final void findUserById() {

        long userId;
        try {
            // Input is trimmed before parsing: " 42 " gives 42. An empty string or "abc" throws
            // and becomes 0, and "-5" parses to -5. Both 0 and -5 fail the check below and show
            // the not-found label.
            String userIdText = userIdEditor.getText().toString().trim();
            userId = Long.parseLong(userIdText);
        } catch (NumberFormatException e) {
            userId = 0l;
        }

        if (userId > 0) {
            // Uses the first entry of the application's game id array as the server id for the
            // lookup.
            int gametableServerId = application.getGameIds()[0];
            FindUserTask task = new FindUserTask(this);
            task.appService = appService;
            task.userId = userId;
            task.serverId = gametableServerId;
            ProgressTask progressTask = new ProgressTask(getFragmentManager(), task,
                    null);
            progressTask.resultListener = new FragmentHolder(this, 3);
            progressTask.execute();
        } else {
            showSearchResult(null);
        }

    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.btn_find_by_id) {
            findUserById();
        } else if (id == R.id.btn_add_to_friends) {
            // The add request is dispatched on the application thread with the current
            // friendsService. The screen then fades back to the search scene without waiting for a
            // result.
            runOnApplicationThread(new TwoArgDispatchRunnable(17, this, friendsService));
            AnalyticsHelper.go(addFriendScene, new Fade(Fade.IN).
                    setDuration(500L));
        } else if (v.getId() == R.id.btn_cancel_add_to_friends)  {
            AnalyticsHelper.go(addFriendScene, new Fade(Fade.IN).
                    setDuration(500L));
        } else if (v.getId() == R.id.btn_invite)  {
            // The nested referrer parameters are percent-encoded, so they travel as a single
            // referrer value inside the shared link.
            String refParams = "&referrer=utm_source%3Dshare%26utm_medium%3Dbtn_invite";
            AppUtils.shareInvite(FriendsInviteActivity.this,
                    getAccountUserId(), true, refParams, null);
        }
    }

}
