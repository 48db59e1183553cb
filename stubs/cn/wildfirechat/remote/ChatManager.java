// Stand-in for the WildfireChat client SDK (cn.wildfirechat, not served by a registry; the IM server
// it talks to can't be had): the IM client. It keeps conversations, messages, users, the blacklist
// and the conversation settings in memory for the process. A message sent while connected is
// stored in its conversation and counts as delivered; a message inserted with notify reaches the
// receive listeners as an incoming one. Listeners are called on the main thread.
package cn.wildfirechat.remote;

import android.app.Application;
import android.os.Handler;
import android.os.Looper;
import android.provider.Settings;
import android.text.TextUtils;
import android.util.Log;

import cn.wildfirechat.message.Message;
import cn.wildfirechat.message.MessageContent;
import cn.wildfirechat.message.core.ContentTag;
import cn.wildfirechat.message.core.MessageDirection;
import cn.wildfirechat.message.core.MessagePayload;
import cn.wildfirechat.message.core.MessageStatus;
import cn.wildfirechat.message.core.PersistFlag;
import cn.wildfirechat.model.Conversation;
import cn.wildfirechat.model.ConversationInfo;
import cn.wildfirechat.model.GroupInfo;
import cn.wildfirechat.model.UserInfo;

import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.UUID;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * Imitates the SDK's IM client with no network at all: each call changes maps on this object and
 * reports back through callbacks posted to the main looper, whereas the real client hands calls to
 * its IM service and learns results from the server. connect must come first for sendMessage to
 * succeed, because delivery checks for ConnectionStatusConnected only when its posted step runs.
 */
public class ChatManager {
    public static final int ConnectionStatusTokenIncorrect = -3;
    public static final int ConnectionStatusLogout = -2;
    public static final int ConnectionStatusUnconnected = -1;
    public static final int ConnectionStatusConnecting = 0;
    public static final int ConnectionStatusConnected = 1;

    /**
     * Content type of the notice that replaces a recalled message's content.
     */
    public static final int ContentTypeRecall = 80;

    public static final int ErrorCodeNotConnected = -1;
    public static final int ErrorCodeNotFound = 253;

    private static final String TAG = "ChatManager";
    private static volatile ChatManager instance;

    private final Application application;
    private final String host;
    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    private final Map<Conversation, ConversationInfo> conversations = new LinkedHashMap<>();
    private final Map<Conversation, List<Message>> messages = new HashMap<>();
    private final Map<String, UserInfo> users = new HashMap<>();
    private final Map<String, GroupInfo> groups = new HashMap<>();
    private final Set<String> blackList = new HashSet<>();
    private final Map<Integer, Class<? extends MessageContent>> contentClasses = new HashMap<>();

    private final List<OnReceiveMessageListener> receiveListeners = new CopyOnWriteArrayList<>();
    private final List<OnRecallMessageListener> recallListeners = new CopyOnWriteArrayList<>();
    private final List<OnConnectionStatusChangeListener> connectionListeners = new CopyOnWriteArrayList<>();
    private final List<OnSendMessageListener> sendListeners = new CopyOnWriteArrayList<>();
    private final List<OnMessageUpdateListener> updateListeners = new CopyOnWriteArrayList<>();
    private final List<OnDeleteMessageListener> deleteListeners = new CopyOnWriteArrayList<>();
    private final List<OnSettingUpdateListener> settingListeners = new CopyOnWriteArrayList<>();
    private final List<OnClearMessageListener> clearListeners = new CopyOnWriteArrayList<>();
    private final List<IMServiceStatusListener> serviceStatusListeners = new CopyOnWriteArrayList<>();

    private String userId;
    private int connectionStatus = ConnectionStatusUnconnected;
    private long lastMessageId;
    private long lastMessageUid;
    private boolean logEnabled;

    private ChatManager(Application application, String host) {
        this.application = application;
        this.host = host;
    }

    /**
     * Creates the client for the given IM host; a later call starts a new, empty client.
     */
    public static void init(Application application, String host) {
        instance = new ChatManager(application, host);
    }

    public static ChatManager Instance() {
        ChatManager manager = instance;
        if (manager == null) {
            throw new IllegalStateException("ChatManager.init was not called");
        }
        return manager;
    }

    public void startLog() {
        logEnabled = true;
    }

    private void log(String text) {
        if (logEnabled) {
            Log.d(TAG, text);
        }
    }

    /**
     * A stable id of this device's client, used when the app asks its server for an IM token.
     */
    public String getClientId() {
        String id = Settings.Secure.getString(application.getContentResolver(), Settings.Secure.ANDROID_ID);
        if (TextUtils.isEmpty(id)) {
            id = application.getSharedPreferences("wildfirechat_client", 0).getString("client_id", null);
            if (id == null) {
                id = UUID.randomUUID().toString();
                application.getSharedPreferences("wildfirechat_client", 0).edit().putString("client_id", id).apply();
            }
        }
        return id;
    }

    public void registerMessageContent(Class<? extends MessageContent> contentClass) {
        ContentTag tag = contentClass.getAnnotation(ContentTag.class);
        if (tag != null) {
            contentClasses.put(tag.type(), contentClass);
        }
    }

    // ------------------------------------------------------------------ connection

    /**
     * Logs the user in. Without an id or token the status becomes ConnectionStatusTokenIncorrect;
     * otherwise it goes to connecting, then connected.
     */
    public void connect(String userId, String token) {
        log("connect " + userId + " to " + host);
        if (TextUtils.isEmpty(userId) || TextUtils.isEmpty(token)) {
            setConnectionStatus(ConnectionStatusTokenIncorrect);
            return;
        }
        synchronized (this) {
            if (this.userId != null && !this.userId.equals(userId)) {
                clearSession();
            }
            this.userId = userId;
        }
        // Any non-empty token is accepted here because nothing checks it, unlike the real client,
        // whose server rejects a bad token.
        setConnectionStatus(ConnectionStatusConnecting);
        mainHandler.post(() -> {
            if (userId.equals(this.userId)) {
                setConnectionStatus(ConnectionStatusConnected);
            }
        });
    }

    /**
     * Logs the user out; clearSession also drops everything kept for the user.
     */
    public void disconnect(boolean disablePush, boolean clearSession) {
        // disablePush is ignored in this stub, while the real client uses it to stop push
        // notifications to the device after logout.
        synchronized (this) {
            userId = null;
            if (clearSession) {
                clearSession();
            }
        }
        setConnectionStatus(ConnectionStatusLogout);
    }

    private void clearSession() {
        conversations.clear();
        messages.clear();
        blackList.clear();
    }

    private void setConnectionStatus(int status) {
        if (connectionStatus == status) {
            return;
        }
        connectionStatus = status;
        mainHandler.post(() -> {
            for (OnConnectionStatusChangeListener listener : connectionListeners) {
                listener.onConnectionStatusChange(status);
            }
        });
    }

    public int getConnectionStatus() {
        return connectionStatus;
    }

    public String getUserId() {
        return userId;
    }

    /**
     * Server time less local time: the in-memory server runs on the local clock.
     */
    public long getServerDeltaTime() {
        return 0;
    }

    /**
     * No desktop client can be online beside this one.
     */
    public boolean isMuteNotificationWhenPcOnline() {
        return false;
    }

    /**
     * The client runs in the app's process, so its service is always there.
     */
    public boolean isIMServiceConnected() {
        return true;
    }

    // ------------------------------------------------------------------ messages

    private MessageContent newContent(int type) {
        Class<? extends MessageContent> contentClass = contentClasses.get(type);
        if (contentClass == null) {
            return null;
        }
        try {
            return contentClass.newInstance();
        } catch (Exception e) {
            return null;
        }
    }

    private List<Message> messagesOf(Conversation conversation) {
        List<Message> list = messages.get(conversation);
        if (list == null) {
            list = new ArrayList<>();
            messages.put(conversation, list);
        }
        return list;
    }

    private ConversationInfo infoOf(Conversation conversation) {
        ConversationInfo info = conversations.get(conversation);
        if (info == null) {
            info = new ConversationInfo(conversation);
            conversations.put(conversation, info);
        }
        return info;
    }

    private Message find(long messageId) {
        for (List<Message> list : messages.values()) {
            for (Message message : list) {
                if (message.messageId == messageId) {
                    return message;
                }
            }
        }
        return null;
    }

    /**
     * Keeps a message in its conversation unless its content is not persisted; received messages
     * whose content counts raise the unread count, and mention counts when they mention the user.
     */
    private synchronized void store(Message message) {
        if (message.conversation == null || message.content == null
                || message.content.getPersistFlag() == PersistFlag.No_Persist) {
            return;
        }
        message.messageId = ++lastMessageId;
        messagesOf(message.conversation).add(message);
        ConversationInfo info = infoOf(message.conversation);
        info.lastMessage = message;
        info.timestamp = message.serverTime;
        if (message.direction == MessageDirection.Receive
                && message.content.getPersistFlag() == PersistFlag.Persist_And_Count) {
            info.unreadCount.unread++;
            if (message.content.mentionedType == 2) {
                info.unreadCount.unreadMentionAll++;
            } else if (message.content.mentionedType == 1 && message.content.mentionedTargets != null
                    && message.content.mentionedTargets.contains(userId)) {
                info.unreadCount.unreadMention++;
            }
        }
    }

    /**
     * Puts a message into a conversation as if it had been sent or received there. It counts as
     * sent by the user when sender is the user's id. With notify the receive listeners hear of it.
     */
    public Message insertMessage(Conversation conversation, String sender, MessageContent content,
                                 MessageStatus status, boolean notify, long serverTime) {
        Message message = new Message(conversation, content);
        message.sender = sender;
        message.status = status;
        message.serverTime = serverTime;
        message.direction = sender != null && sender.equals(userId) ? MessageDirection.Send : MessageDirection.Receive;
        store(message);
        log("insert " + message.messageId + " from " + sender);
        if (notify) {
            List<Message> list = Collections.singletonList(message);
            mainHandler.post(() -> {
                for (OnReceiveMessageListener listener : receiveListeners) {
                    listener.onReceiveMessage(list, false);
                }
            });
        }
        return message;
    }

    /**
     * Stores the message as the user's own (a message already stored, such as a failed one, is
     * sent again in place), then delivers it: it is sent while connected and fails otherwise.
     */
    public void sendMessage(Message message, SendMessageCallback callback) {
        message.sender = userId;
        message.direction = MessageDirection.Send;
        message.status = MessageStatus.Sending;
        message.serverTime = System.currentTimeMillis() + getServerDeltaTime();
        synchronized (this) {
            if (message.messageId == 0 || find(message.messageId) == null) {
                store(message);
            }
        }
        log("send " + message.messageId);
        if (callback != null) {
            callback.onPrepare(message.messageId, message.serverTime);
        }
        for (OnSendMessageListener listener : sendListeners) {
            mainHandler.post(() -> listener.onSendPrepare(message, message.serverTime));
        }
        mainHandler.post(() -> {
            // Whether the message is delivered depends only on the local status at the next
            // main-loop turn, whereas the real client waits for the server to acknowledge it.
            if (connectionStatus == ConnectionStatusConnected) {
                synchronized (this) {
                    message.messageUid = ++lastMessageUid;
                }
                message.status = MessageStatus.Sent;
                if (callback != null) {
                    callback.onSuccess(message.messageUid, message.serverTime);
                }
                for (OnSendMessageListener listener : sendListeners) {
                    listener.onSendSuccess(message);
                }
            } else {
                message.status = MessageStatus.Send_Failure;
                if (callback != null) {
                    callback.onFail(ErrorCodeNotConnected);
                }
                for (OnSendMessageListener listener : sendListeners) {
                    listener.onSendFail(message, ErrorCodeNotConnected);
                }
            }
        });
    }

    /**
     * Replaces the message's content with a recall notice (the content class registered for
     * ContentTypeRecall, given the recalling user and the message's server id).
     */
    public void recallMessage(Message message, GeneralCallback callback) {
        Message stored;
        MessageContent notice;
        synchronized (this) {
            stored = message == null ? null : find(message.messageId);
            notice = newContent(ContentTypeRecall);
            if (stored != null && notice != null) {
                // The recall notice is built here with no server involved, while the real client
                // asks the server to recall the message and learns the result from it.
                MessagePayload payload = new MessagePayload();
                payload.type = ContentTypeRecall;
                payload.content = userId;
                payload.binaryContent = String.valueOf(stored.messageUid).getBytes(StandardCharsets.UTF_8);
                notice.decode(payload);
                stored.content = notice;
                message.content = notice;
            }
        }
        mainHandler.post(() -> {
            if (stored == null || notice == null) {
                if (callback != null) {
                    callback.onFail(ErrorCodeNotFound);
                }
                return;
            }
            for (OnRecallMessageListener listener : recallListeners) {
                listener.onRecallMessage(stored);
            }
            if (callback != null) {
                callback.onSuccess();
            }
        });
    }

    public boolean deleteMessage(Message message) {
        Message stored;
        synchronized (this) {
            stored = message == null ? null : find(message.messageId);
            if (stored == null) {
                return false;
            }
            List<Message> list = messagesOf(stored.conversation);
            list.remove(stored);
            ConversationInfo info = conversations.get(stored.conversation);
            if (info != null && info.lastMessage == stored) {
                info.lastMessage = list.isEmpty() ? null : list.get(list.size() - 1);
            }
        }
        mainHandler.post(() -> {
            for (OnDeleteMessageListener listener : deleteListeners) {
                listener.onDeleteMessage(stored);
            }
        });
        return true;
    }

    public boolean updateMessage(long messageId, MessageStatus status) {
        Message stored;
        synchronized (this) {
            stored = find(messageId);
            if (stored == null) {
                return false;
            }
            stored.status = status;
        }
        mainHandler.post(() -> {
            for (OnMessageUpdateListener listener : updateListeners) {
                listener.onMessageUpdate(stored);
            }
        });
        return true;
    }

    /**
     * Up to count stored messages of the conversation next to the message with id fromIndex:
     * older ones when before, else newer ones, oldest first. fromIndex 0 starts at the newest end.
     */
    public synchronized List<Message> getMessages(Conversation conversation, long fromIndex, boolean before, int count) {
        List<Message> list = messages.get(conversation);
        List<Message> result = new ArrayList<>();
        if (list == null) {
            return result;
        }
        for (Message message : list) {
            if (fromIndex <= 0 || (before ? message.messageId < fromIndex : message.messageId > fromIndex)) {
                result.add(message);
            }
        }
        if (result.size() > count) {
            result = before || fromIndex <= 0
                    ? new ArrayList<>(result.subList(result.size() - count, result.size()))
                    : new ArrayList<>(result.subList(0, count));
        }
        return result;
    }

    /**
     * The history kept for the conversation: up to count sent messages older than beforeMessageUid
     * (0 for the newest), of the given content types (null for all). The history is this client's
     * own, so finding nothing is reported as ErrorCodeNotFound.
     */
    public void getRemoteMessages(Conversation conversation, List<Integer> contentTypes, long beforeMessageUid,
                                  int count, GetRemoteMessageCallback callback) {
        List<Message> result = new ArrayList<>();
        synchronized (this) {
            List<Message> list = messages.get(conversation);
            if (list != null) {
                for (Message message : list) {
                    if (message.messageUid > 0 && (beforeMessageUid <= 0 || message.messageUid < beforeMessageUid)
                            && (contentTypes == null || contentTypes.contains(message.content.getMessageContentType()))) {
                        result.add(message);
                    }
                }
            }
        }
        if (result.isEmpty()) {
            callback.onFail(ErrorCodeNotFound);
        } else {
            callback.onSuccess(result.size() > count ? result.subList(result.size() - count, result.size()) : result);
        }
    }

    // ------------------------------------------------------------------ conversations

    /**
     * The conversation's info; one that holds nothing yet gives an empty info.
     */
    public synchronized ConversationInfo getConversation(Conversation conversation) {
        if (conversation == null) {
            return null;
        }
        ConversationInfo info = conversations.get(conversation);
        return info == null ? new ConversationInfo(conversation) : info.copy();
    }

    /**
     * The kept conversations of the given types and lines, pinned ones first, then newest first.
     */
    public synchronized List<ConversationInfo> getConversationList(List<Conversation.ConversationType> types, List<Integer> lines) {
        List<ConversationInfo> result = new ArrayList<>();
        for (ConversationInfo info : conversations.values()) {
            if (types.contains(info.conversation.type) && lines.contains(info.conversation.line)) {
                result.add(info.copy());
            }
        }
        Collections.sort(result, (a, b) -> a.top != b.top ? Integer.compare(b.top, a.top) : Long.compare(b.timestamp, a.timestamp));
        return result;
    }

    public void clearUnreadStatus(Conversation conversation) {
        synchronized (this) {
            ConversationInfo info = conversation == null ? null : conversations.get(conversation);
            if (info == null) {
                return;
            }
            info.unreadCount.unread = 0;
            info.unreadCount.unreadMention = 0;
            info.unreadCount.unreadMentionAll = 0;
            List<Message> list = messagesOf(conversation);
            for (Message message : list) {
                if (message.status == MessageStatus.Unread) {
                    message.status = MessageStatus.Readed;
                }
            }
        }
        notifySettingUpdate();
    }

    public void clearAllUnreadStatus() {
        List<Conversation> list;
        synchronized (this) {
            list = new ArrayList<>(conversations.keySet());
        }
        for (Conversation conversation : list) {
            clearUnreadStatus(conversation);
        }
    }

    public void removeConversation(Conversation conversation, boolean clearMsg) {
        synchronized (this) {
            if (conversation == null || conversations.remove(conversation) == null) {
                return;
            }
            if (clearMsg) {
                messages.remove(conversation);
            }
        }
        if (clearMsg) {
            mainHandler.post(() -> {
                for (OnClearMessageListener listener : clearListeners) {
                    listener.onClearMessage(conversation);
                }
            });
        }
        notifySettingUpdate();
    }

    public void setConversationTop(Conversation conversation, boolean top) {
        synchronized (this) {
            infoOf(conversation).top = top ? 1 : 0;
        }
        notifySettingUpdate();
    }

    public void setConversationSilent(Conversation conversation, boolean silent) {
        synchronized (this) {
            infoOf(conversation).isSilent = silent;
        }
        notifySettingUpdate();
    }

    /**
     * A conversation that holds nothing is not kept just for an empty draft.
     */
    public void setConversationDraft(Conversation conversation, String draft) {
        synchronized (this) {
            ConversationInfo info = conversations.get(conversation);
            if (info == null && TextUtils.isEmpty(draft)) {
                return;
            }
            infoOf(conversation).draft = draft;
        }
        notifySettingUpdate();
    }

    private void notifySettingUpdate() {
        mainHandler.post(() -> {
            for (OnSettingUpdateListener listener : settingListeners) {
                listener.onSettingUpdate();
            }
        });
    }

    // ------------------------------------------------------------------ users

    public synchronized boolean isBlackListed(String uid) {
        return uid != null && blackList.contains(uid);
    }

    public void setBlackList(String uid, boolean isBlacked, GeneralCallback callback) {
        synchronized (this) {
            if (uid == null) {
                mainHandler.post(() -> callback.onFail(ErrorCodeNotFound));
                return;
            }
            if (isBlacked) {
                blackList.add(uid);
            } else {
                blackList.remove(uid);
            }
        }
        mainHandler.post(callback::onSuccess);
        notifySettingUpdate();
    }

    /**
     * The user's profile; a user the client knows nothing about gets a profile with only its id.
     */
    public synchronized UserInfo getUserInfo(String uid, boolean refresh) {
        if (uid == null) {
            return null;
        }
        // refresh is ignored in this stub, which never fetches profiles, unlike the real client,
        // which asks the server for a fresh profile when refresh is true.
        UserInfo info = users.get(uid);
        if (info == null) {
            info = new UserInfo(uid);
            users.put(uid, info);
        }
        return info;
    }

    public UserInfo getUserInfo(String uid, String groupId, boolean refresh) {
        return getUserInfo(uid, refresh);
    }

    public synchronized GroupInfo getGroupInfo(String groupId, boolean refresh) {
        if (groupId == null) {
            return null;
        }
        // refresh is ignored here as well, while the real client asks the server for fresh group
        // info when refresh is true.
        GroupInfo info = groups.get(groupId);
        if (info == null) {
            info = new GroupInfo(groupId);
            groups.put(groupId, info);
        }
        return info;
    }

    /**
     * The client keeps no per-user settings, so every setting reads empty.
     */
    public String getUserSetting(int scope, String key) {
        return "";
    }

    // ------------------------------------------------------------------ listeners

    public void addOnReceiveMessageListener(OnReceiveMessageListener listener) {
        receiveListeners.add(listener);
    }

    public void removeOnReceiveMessageListener(OnReceiveMessageListener listener) {
        receiveListeners.remove(listener);
    }

    public void addRecallMessageListener(OnRecallMessageListener listener) {
        recallListeners.add(listener);
    }

    public void removeRecallMessageListener(OnRecallMessageListener listener) {
        recallListeners.remove(listener);
    }

    public void addConnectionChangeListener(OnConnectionStatusChangeListener listener) {
        connectionListeners.add(listener);
    }

    public void removeConnectionChangeListener(OnConnectionStatusChangeListener listener) {
        connectionListeners.remove(listener);
    }

    public void addSendMessageListener(OnSendMessageListener listener) {
        sendListeners.add(listener);
    }

    public void removeSendMessageListener(OnSendMessageListener listener) {
        sendListeners.remove(listener);
    }

    public void addOnMessageUpdateListener(OnMessageUpdateListener listener) {
        updateListeners.add(listener);
    }

    public void removeOnMessageUpdateListener(OnMessageUpdateListener listener) {
        updateListeners.remove(listener);
    }

    public void addOnDeleteMessageListener(OnDeleteMessageListener listener) {
        deleteListeners.add(listener);
    }

    public void removeOnDeleteMessageListener(OnDeleteMessageListener listener) {
        deleteListeners.remove(listener);
    }

    public void addSettingUpdateListener(OnSettingUpdateListener listener) {
        settingListeners.add(listener);
    }

    public void removeSettingUpdateListener(OnSettingUpdateListener listener) {
        settingListeners.remove(listener);
    }

    public void addClearMessageListener(OnClearMessageListener listener) {
        clearListeners.add(listener);
    }

    public void removeClearMessageListener(OnClearMessageListener listener) {
        clearListeners.remove(listener);
    }

    /**
     * This stub never calls listeners added here, unlike the real client, which reports when its
     * service binds or unbinds.
     */
    public void addIMServiceStatusListener(IMServiceStatusListener listener) {
        serviceStatusListeners.add(listener);
    }

    public void removeIMServiceStatusListener(IMServiceStatusListener listener) {
        serviceStatusListeners.remove(listener);
    }
}
