/*
 * Reacts to chat menu actions for one chat in a ChatsActivity: opening the user's profile,
 * deleting the chat history, or toggling ignore through a ProgressTask. For the toggle path, a
 * second instance of this class becomes the task's callback. Its submit method rereads the
 * contact's state from the messaging service and refreshes the roster list when the task reports
 * TRUE.
 */
package unnamed;

import android.app.FragmentManager;
import android.content.Intent;
import android.os.RemoteException;

import com.renlano.client.android.app.activities.ChatsActivity;

public final class ChatActionHandler implements ReadyConsumer, MenuActionListener {
    public final ChatsActivity activity;
    public final JidUser chat;

    public ChatActionHandler(ChatsActivity chatsActivity, JidUser chatInfo) {
        this.activity = chatsActivity;
        this.chat = chatInfo;
    }

    @Override
    public void onAction(String action) {
        JidUser chatInfo = this.chat;
        long userId = chatInfo.userId;
        ChatsActivity chatsActivity = this.activity;
        if ("profile".equals(action)) {
            chatsActivity.getClass();
            Intent createPackageIntent = ApiCompatKt.createPackageIntent("ACTION_USER_PROFILE");
            createPackageIntent.putExtra("userId", userId);
            chatsActivity.startActivity(createPackageIntent);
        } else if ("close_chat".equals(action)) {
            chatsActivity.getClass();
            try {
                chatsActivity.messagingService.deleteChatHistory(chatInfo.jid);
            } catch (RemoteException e) {
            }
        } else if ("toggle_ignore".equals(action)) {
            chatsActivity.getClass();
            IAppService appService = chatsActivity.appService;
            long targetUserId = chatInfo.userId;
            String userName = chatInfo.displayName;
            // The loader gets the messaging service, the user id and the display name, and the
            // name goes into its clubUid field.
            ServiceDataLoader3 loader = new ServiceDataLoader3(chatsActivity);
            try {
                loader.service = appService.getMessagingService();
            } catch (RemoteException e) {
            }
            loader.userId = targetUserId;
            loader.clubUid = userName;
            FragmentManager fragmentManager = chatsActivity.getFragmentManager();
            ProgressTask progressTask = new ProgressTask(fragmentManager, loader, null);
            progressTask.cancellable = Boolean.FALSE;
            // A fresh handler bound to the same activity and chat receives the task's result in
            // submit.
            progressTask.callback = new ChatActionHandler(chatsActivity, chatInfo);
            progressTask.start();
        }
    }

    @Override
    public boolean isReady() {
        return false;
    }

    @Override
    public void submit(Object result) {
        // Only a Boolean TRUE result updates the chat; FALSE, null or any other value leaves the
        // entry and the list untouched, and a non-Boolean result throws ClassCastException at this
        // cast.
        Boolean bool = (Boolean) result;
        if (Boolean.TRUE.equals(bool)) {
            JidUser chatInfo = this.chat;
            long userId = chatInfo.userId;
            ChatsActivity chatsActivity = this.activity;
            boolean ignored = false;
            chatsActivity.getClass();
            try {
                ignored = chatsActivity.messagingService.isContactAllowed(userId);
            } catch (RemoteException e) {
            }
            chatInfo.hidden = ignored;
            chatsActivity.rosterAdapter.notifyDataSetChanged();
        }
    }
}
