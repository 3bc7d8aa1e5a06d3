/*
 * Runs a chat screen built from a horizontal strip of chats, a message list and a bottom bar with
 * an editor and send, add-contact and smile buttons. onCreate wires the roster adapter, the chat
 * manager and the input controller, but the messaging service only arrives in onServiceConnected
 * and is cleared on disconnect, so sending and contact picking do nothing without it. Every way of
 * opening a chat (an ACTION_OPEN_CHAT intent or a picked contact) builds a JidUser key, posts a
 * MainThreadPost for the chat manager on the UI thread, and selects that key's index in the roster
 * adapter. Controls tagged "dependsOnActiveChat" are enabled only while the roster adapter has
 * items.
 */
package com.renlano.client.android.app.activities;

import android.app.FragmentManager;
import android.content.Context;
import android.content.Intent;
import android.graphics.Rect;
import android.os.Bundle;
import android.os.RemoteException;
import android.view.Menu;
import android.view.View;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ListView;

import com.renlano.client.android.app.base.R;
import com.renlano.client.android.fragments.PickContactDialog;
import com.renlano.client.android.fragments.PickSmileDialog;
import com.renlano.client.android.services.messaging.IRosterEntry;

import it.sephiroth.android.library.widget.HListView;

import java.util.ArrayList;
import java.util.HashMap;

import unnamed.IAppService;
import unnamed.AppUtils;
import unnamed.ActivityHolder;
import unnamed.ChatInputController;
import unnamed.KeyboardLayoutHolder;
import unnamed.EditorActionListener;
import unnamed.EnumSetFactory;
import unnamed.FriendshipService;
import unnamed.LayoutChangeListener;
import unnamed.RosterEntryPickListener;
import unnamed.StringUtils;
import unnamed.TypedMessageHandler;
import unnamed.ViewUtilities;
import unnamed.ChatController;
import unnamed.ChatListFragment;
import unnamed.ContactListAdapter;
import unnamed.ContentChangeListener;
import unnamed.JidUser;
import unnamed.MainThreadPost;
import unnamed.ServiceListener;

public class ChatsActivity extends BaseAppServiceActivity implements RosterEntryPickListener, ContentChangeListener {

    public static final int DEFAULT_ID = 0;

    public View          bottomBar;
    public ContactListAdapter rosterAdapter;

    public ChatListFragment chatManager;
    public EditText                   messageEditor;
    public FriendshipService messagingService;
    public ChatInputController           smileAdapterWrapper;

    /**
     * Walks the bottom bar for views tagged "dependsOnActiveChat" and enables them only when the
     * roster adapter has items. An empty roster also clears the editor, so no draft is left over
     * for a later chat.
     */
    @Override
    public final void updateBottomBarState() {
        ArrayList views = new ArrayList<>();
        ViewUtilities.collectViewsByTag(bottomBar, views, "dependsOnActiveChat");
        boolean empty = rosterAdapter.isEmpty();
        if (empty) {
            messageEditor.getText().clear();
        }
        for (int i = 0; i < views.size(); i++) {
            ((View) views.get(i)).setEnabled(!empty);
        }
    }

    /**
     * Returns without effect when there is no service, the text is empty, or no chat is selected.
     * The editor is cleared only after sendMessage returns; a RemoteException skips the clearing,
     * so the text stays in the editor.
     */
    public final void sendMessage() {
        if (messagingService != null) {
            String message = messageEditor.getText().toString();
            if (!StringUtils.isEmpty(message)) {
                try {
                    ChatController contact = chatManager.selectedChat;
                    if (contact != null) {
                        messagingService.sendMessage(contact.jid, message);
                        messageEditor.getText().clear();
                        // On phones the window pans rather than resizes (see onCreate), so the
                        // keyboard is hidden after each send and the root view is handed to
                        // AppUtils.updateRootLayout.
                        if (!AppUtils.isTablet(this)) {
                            // Hide the soft keyboard
                            View editor = messageEditor;
                            ((InputMethodManager) editor.getContext().getSystemService(Context.INPUT_METHOD_SERVICE))
                                    .hideSoftInputFromWindow(editor.getWindowToken(), 0);
                            AppUtils.updateRootLayout(editor.getRootView());
                        }
                    }
                } catch (RemoteException e) {
                }
            }
        }
    }

    /**
     * Dispatches on view id; onCreate registers these three ids through findClickableView.
     */
    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.sendMessage) {
            sendMessage();
        } else if (id == R.id.addContact) {
            FragmentManager fm = getFragmentManager();
            PickContactDialog pickContactDialog = new PickContactDialog();
            Bundle args = new Bundle();
            // Limits the picker to friends but includes offline ones.
            args.putBoolean("isOnlyFriends", true);
            args.putBoolean("isOnlyOnline", false);
            pickContactDialog.setArguments(args);
            pickContactDialog.show(fm, "pick_contact_dialog");
        } else if (id == R.id.pickSmile) {
            FragmentManager fm = getFragmentManager();
            PickSmileDialog pickSmileDialog =
                new PickSmileDialog(smileAdapterWrapper);
            pickSmileDialog.show(fm, "pick_smile");
        }
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Both modes keep the keyboard hidden on start. Tablets resize the window when it opens;
        // phones pan it instead.
        int softInputMode =
            AppUtils.isTablet(this) ?
                WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN |
                WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE
                :
                WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN |
                WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN;
        getWindow().setSoftInputMode(softInputMode);
        setContentView(R.layout.chats);

        // Follows layout changes of the content view
        KeyboardLayoutHolder cardRoundController = new KeyboardLayoutHolder();
        cardRoundController.visibleFrame = new Rect();
        cardRoundController.activity = this;
        cardRoundController.animationDuration = getResources().getInteger(android.R.integer.config_shortAnimTime);
        // The first child of the android.R.id.content FrameLayout is the root of R.layout.chats.
        // Because that parent is a FrameLayout, its layout params can be cast to
        // FrameLayout.LayoutParams.
        View contentView = ((FrameLayout) findViewById(android.R.id.content)).getChildAt(0);
        cardRoundController.contentView = contentView;
        contentView.getViewTreeObserver().addOnGlobalLayoutListener(new LayoutChangeListener(cardRoundController, 1));
        cardRoundController.contentLayoutParams = (FrameLayout.LayoutParams) contentView.getLayoutParams();

        bottomBar = findViewById(R.id.bottomBar);

        rosterAdapter =
            new ContactListAdapter(this, R.layout.contact_item);
        rosterAdapter.activity = this;
        // The adapter's roster field gets a ServiceListener that wraps the adapter itself. The
        // activity is registered as the adapter's content-change listener.
        rosterAdapter.roster =
            new ServiceListener(rosterAdapter, 0);
        rosterAdapter.contentChangeListener = this;
        HListView lv = (HListView) findViewById(R.id.roster);
        lv.setOnItemClickListener(new EnumSetFactory(this, 20));
        View emptyView = findViewById(android.R.id.empty);
        // The empty view takes the strip's place while the roster adapter has no items.
        lv.setEmptyView(emptyView);
        lv.setAdapter(rosterAdapter);

        messageEditor = (EditText) findViewById(R.id.messageEditor);
        messageEditor.setOnEditorActionListener(new EditorActionListener(this, 0));
        smileAdapterWrapper = new ChatInputController(messageEditor, new ActivityHolder(this), false, 26);

        ListView messageContainer = (ListView) findViewById(R.id.chat);
        // The chat manager is built here field by field rather than through the FragmentManager.
        // It shares rosterAdapter with the horizontal list, so indexes selected in the adapter
        // refer to the same items the manager sees.
        ChatListFragment manager = new ChatListFragment();
        manager.chatsByKey = new HashMap<>();
        manager.handler = new TypedMessageHandler(manager, 1);
        manager.lookupItem = new JidUser(null, null);
        manager.activity = this;
        manager.adapter = rosterAdapter;
        manager.listView = messageContainer;
        manager.horizontalListView = lv;
        chatManager = manager;
        addListener(manager);

        findClickableView(R.id.sendMessage);
        findClickableView(R.id.addContact);
        findClickableView(R.id.pickSmile);

        // Runs once every view exists, so the tagged controls start out matching the adapter's
        // contents.
        updateBottomBarState();
    }

    /**
     * Fetches the messaging service and then handles the launch intent. The action matches by
     * suffix, so "some.prefix.ACTION_OPEN_CHAT" counts as well.
     */
    @Override
    public final void onServiceConnected(IAppService appService) {
        super.onServiceConnected(appService);
        try {
            messagingService = appService.getMessagingService();

            // Open specific chat screen
            Intent intent = getIntent();
            // Check if specific action passed
            String action = intent.getAction();
            if (action != null && action.endsWith("ACTION_OPEN_CHAT")) {
                String contactJid = intent.getStringExtra("contactJid");
                String contactName = intent.getStringExtra("contactName");
                JidUser fragmentKey =
                    new JidUser(contactJid, contactName);
                // runOnUiThread runs the post at once when already on the UI thread and otherwise
                // queues it. In the queued case, selectItem below can run before the post does.
                chatManager.activity.runOnUiThread(new MainThreadPost(chatManager, fragmentKey, true, 0));
                // indexOf depends on JidUser equality and returns -1 when no equal item exists.
                // That -1 is passed to selectItem unchanged.
                rosterAdapter.selectItem(rosterAdapter.items.indexOf(fragmentKey));
            }
        } catch (RemoteException e) {
        }
    }

    @Override
    public final void onServiceDisconnected() {
        super.onServiceDisconnected();
        // Cleared so that sendMessage and onRosterEntry stop using a disconnected service.
        messagingService = null;
    }

    /**
     * Used as a menu-key hook: it opens the smile picker when the editor is enabled. Returning
     * false means no options menu is shown.
     */
    @Override
    public final boolean onCreateOptionsMenu(Menu menu) {
        if (messageEditor.isEnabled()) {
            FragmentManager fm = getFragmentManager();
            PickSmileDialog pickSmileDialog =
                new PickSmileDialog(smileAdapterWrapper);
            pickSmileDialog.show(fm, "pick_smile");
        }

        return false;
    }

    /**
     * Handles the same chat-opening action for intents delivered to an instance that already
     * exists. Unlike onServiceConnected, it does not check for the service.
     */
    @Override
    public final void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // Open specific chat screen
        // Check if specific action passed
        String action = intent.getAction();
        if (action != null && action.endsWith("ACTION_OPEN_CHAT")) {
            String contactJid = intent.getStringExtra("contactJid");
            String contactName = intent.getStringExtra("contactName");
            JidUser fragmentKey =
                new JidUser(contactJid, contactName);
            chatManager.activity.runOnUiThread(new MainThreadPost(chatManager, fragmentKey, true, 0));
            rosterAdapter.selectItem(rosterAdapter.items.indexOf(fragmentKey));
        }
    }

    /**
     * Picking a contact in the add-contact dialog opens or selects that contact's chat, whose
     * session the messaging service makes first; a null entry is ignored.
     */
    @Override
    public final void onRosterEntry(IRosterEntry entry, Bundle extras) {
        if (entry != null && messagingService != null) {
            String jid;
            try {
                // The key uses the jid that the service returns for the new session. A
                // RemoteException ends the method before anything is selected.
                jid = messagingService.createChatSession(entry.getUserId());
            } catch (RemoteException e) {
                return;
            }
            JidUser fragmentKey =
                new JidUser(jid, entry.name);
            chatManager.activity.runOnUiThread(new MainThreadPost(chatManager, fragmentKey, true, 0));
            rosterAdapter.selectItem(rosterAdapter.items.indexOf(fragmentKey));
        }
    }
}
