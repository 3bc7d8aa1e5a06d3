package unnamed;

import android.app.Notification;
import android.app.PendingIntent;
import android.content.ContentValues;
import android.content.Intent;
import android.content.res.Resources;
import android.database.sqlite.SQLiteDatabase;
import android.os.RemoteException;
import android.util.Log;

import com.renlano.client.android.app.AppService;
import com.renlano.client.android.app.BaseApplication;
import com.renlano.client.android.app.base.R;
import com.renlano.client.android.services.messaging.IMessage;

import java.util.Objects;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;
import java.util.Set;

public final class ContentValuesHolder {

    public static final ContentValues unreadValues = new ContentValues();

    public ArrayList listeners;
    public boolean historyEnabled;
    public HashMap chatsByJid;
    public HashMap chatsByName;
    public SQLiteDatabase database;
    public MessagingService client;

    public final MessageChannel createChat(String channelKey, String name, String preview) {
        MessageChannel messageChannel = findChat(channelKey, name);
        if (messageChannel != null) return messageChannel;
        if (channelKey == null) return messageChannel;
        String messageChann = BonusAnimator.stripResource(channelKey).toLowerCase();
        messageChannel = new MessageChannel(channelKey);
        messageChannel.preview = preview;
        messageChannel.muted = historyEnabled;
        chatsByJid.put(messageChann, messageChannel);
        if (name != null)
            chatsByName.put(name, messageChannel);
        String channelKeyMessage = messageChannel.channelKey;
        String previewMessages = messageChannel.preview;
        ArrayList listeners = this.listeners;
        int size = listeners.size();
        for (int i = 0; i < size; i++) {
            IChatListListener messageChan = (IChatListListener) listeners.get(i);
            try {
                messageChan.onMessageReceived(channelKeyMessage, previewMessages);
            } catch (RemoteException e) {
                Objects.toString(messageChan);
            }
        }
        return messageChannel;
    }

    public final ChatRoom createRoom(String roomJid, String preview) {
        MessageChannel existing = this.findChat(roomJid, null);
        if (existing != null) {
            if (!(existing instanceof ChatRoom)) {
                Log.e("ve0", "The given room can't be created, cuz we have chat with the same jid: " + roomJid);
            }

            return null;
        }
        String roomKey = BonusAnimator.toChatKey(roomJid);
        ChatRoom room = new ChatRoom(roomJid);
        room.members = new HashMap();
        room.joined = false;
        room.loaded = false;
        room.archived = false;
        room.setHistoryEnabled(this.historyEnabled);
        room.preview = preview;
        this.chatsByJid.put(roomKey, room);
        String channelKey = room.channelKey;
        String roomPreview = room.preview;
        ArrayList listeners = this.listeners;
        int size = listeners.size();
        for (int i = 0; i < size; i++) {
            IChatListListener listener = (IChatListListener) listeners.get(i);

            try {
                listener.onMessageReceived(channelKey, roomPreview);
            } catch (RemoteException e) {
                Objects.toString(listener);
            }
        }

        return room;
    }

    public final IMessage createMessage(MessageChannel channel, String from, String fromName, CharSequence body,
            long timestamp) {
        MessageType type;
        if (StringUtils.isEmpty(from)) {
            type = MessageType.SYSTEM;
        } else {
            String userId;
            if (channel instanceof ChatRoom) {
                // in a room the sender id follows the '/' of the occupant jid
                int slashIndex = from.indexOf('/');
                if (slashIndex != -1 && slashIndex != from.length() - 1) {
                    userId = from.substring(slashIndex + 1);
                } else {
                    userId = "";
                }
            } else {
                userId = BonusAnimator.getLocalPart(from);
            }

            if (Long.valueOf(userId).longValue() == this.client.getSessionInfo().userId) {
                type = MessageType.MINE;
            } else {
                type = MessageType.NOT_MINE;
            }
        }

        return new IMessage(from, fromName, body, timestamp, type, channel.flags++);
    }

    public final void notifyUnreadMessage(final MessageChannel chanel, final IMessage message, boolean isNew) {
        if (chanel.addMessage(message, isNew)) {
            boolean isRoom = chanel instanceof ChatRoom;
            if (!isRoom) {
                ContentValues unreadValues = ContentValuesHolder.unreadValues;
                unreadValues.put("timestamp", Long.valueOf(message.timestamp));
                unreadValues.put("fromJid", BonusAnimator.stripResource(message.from));
                unreadValues.put("fromName", message.jid);
                MessageType status = message.status;
                unreadValues.put("msgType", status != null ? StringUtils.normalize(status.toString()) : null);
                unreadValues.put("msgBody", StringUtils.toPlainString(message.body));
                database.insert("unread_messages", null, unreadValues);

                if (!isRoom) {
                    AppService appService = this.client.appService;
                    if (!AppUtils.isAppInForeground(appService)) {
                        NotificationController notificationController = appService.notificationHelper;
                        NotificationBuilder notificationBuilder = notificationController.getNotificationBuilder(NotificationKind.CHAT);
                        int chatsCount = 0;

                        for (MessageChannel channel : (Collection<MessageChannel>) this.chatsByJid.values()) {
                            if (channel.unreadCount > 0) {
                                ++chatsCount;
                            }
                        }

                        Resources resources = this.client.appService.getResources();
                        if (chatsCount == 1) {
                            Intent intent = ApiCompatKt.createPackageIntent("ACTION_OPEN_CHAT");
                            intent.putExtra("contactJid", chanel.channelKey);
                            intent.putExtra("contactName", chanel.preview);
                            PendingIntent contentIntent = AppUtils.getActivityPendingIntent(appService, intent, 0);
                            notificationBuilder.content.when = System.currentTimeMillis();
                            notificationBuilder.contentTitle = NotificationBuilder.limitText(chanel.preview);
                            notificationBuilder.text = NotificationBuilder.limitText(resources.getText(R.string.notification_text_new_message));
                            notificationBuilder.contentIntent = contentIntent;
                        } else {
                            PendingIntent contentIntent = AppUtils.getActivityPendingIntent(appService, ApiCompatKt.createPackageIntent("ACTION_OPEN_CHATS"), 0);
                            notificationBuilder.content.when = System.currentTimeMillis();
                            String title = resources.getString(R.string.notification_title_new_messages, new Object[]{chatsCount});
                            notificationBuilder.contentTitle = NotificationBuilder.limitText(title);
                            notificationBuilder.text = NotificationBuilder.limitText(resources.getString(R.string.notification_text_new_messages, new Object[]{chanel.preview}));
                            notificationBuilder.contentIntent = contentIntent;
                        }

                        IMessage lastMessage = null;
                        ArrayList messages = chanel.messages;
                        synchronized (messages) {
                            if (!chanel.messages.isEmpty()) {
                                ArrayList channelMessages = chanel.messages;
                                lastMessage = (IMessage) channelMessages.get(channelMessages.size() - 1);
                            }
                        }

                        if (lastMessage != null) {
                            CharSequence lastBody = lastMessage.body;
                            notificationBuilder.content.tickerText = NotificationBuilder.limitText(lastBody);
                        }

                        Notification notification = notificationBuilder.build();
                        notificationController.notificationManager.notify(3, notification);
                    } else if (((BaseApplication) appService.getApplication()).preferences.getBoolean("key_settings_vibrate_on_incoming_message", true)) {
                        AppUtils.vibrate(appService);
                    }

                }
            }

        }
    }

    public final void removeChat(String jid) {
        String chatKey = BonusAnimator.toChatKey(jid);
        MessageChannel messageChat = (MessageChannel) this.chatsByJid.remove(chatKey);
        Iterator<Map.Entry> entries = ((Set<Map.Entry>) this.chatsByName.entrySet()).iterator();
        while (entries.hasNext()) {
            Map.Entry entry = entries.next();
            if (!((MessageChannel) entry.getValue()).channelKey.equalsIgnoreCase(chatKey)) {
                continue;
            }
            entries.remove();
        }
        if (messageChat != null) {
            String channelKey = messageChat.channelKey;
            ArrayList listeners = this.listeners;
            int size = listeners.size();
            for (int i = 0; i < size; i++) {
                IChatListListener listener = (IChatListListener) listeners.get(i);
                try {
                    listener.onErrorReceived(channelKey);
                } catch (RemoteException e) {
                    Objects.toString(listener);
                }
            }

            messageChat.listeners.clear();

        }
    }

    public final MessageChannel findChat(String channelKey, String name) {
        MessageChannel messageChannel = null;
        if (name != null) {
            messageChannel = (MessageChannel) this.chatsByName.get(name);
        }
        if (messageChannel == null && channelKey != null) {
            String chatKey = BonusAnimator.stripResource(channelKey).toLowerCase();
            messageChannel = (MessageChannel) this.chatsByJid.get(chatKey);
        }
        return messageChannel;
    }

    /**
     * Stores a message in the chat with `to`, creating the chat when missing, without sending it:
     * `from` is the sender's jid, or null for a system note. It counts as read.
     */
    public final void insertMessage(String to, String body, String from) {
        MessageChannel chat = createChat(to, null, null);
        if (chat != null) {
            notifyUnreadMessage(chat, createMessage(chat, from, null, body, System.currentTimeMillis()), false);
        }
    }

    public final ChatRoom findRoom(String jid) {
        MessageChannel messageChannel = findChat(jid, null);
        if (messageChannel != null) {
            boolean temp = messageChannel instanceof ChatRoom;
            if (!(temp)) {
                return null;
            }
            return (ChatRoom) messageChannel;
        } else {
            return null;
        }
    }

    public final void joinRoom(final ChatRoom room, final boolean historyEnabled, boolean force) {
        if ((room != null) && (!room.joined || force)) {
            ContactInfoMessage historyRequest = new ContactInfoMessage();
            if (!(historyEnabled)) {
                historyRequest.fullHistory = true;
                historyRequest.limit = 0;
            }
            ContactListMessage request = new ContactListMessage();
            request.hasInfo = true;
            request.info = historyRequest;
            request.name = room.channelKey;
            request.hasName = true;
            request.state = RoomCommandType.JOIN_ROOM;
            request.hasState = true;
            ChatRequest chatRequest = new ChatRequest();
            chatRequest.hasContactListMessage = true;
            chatRequest.contactListMessage = request;
            client.send(chatRequest);
        }
    }

}
