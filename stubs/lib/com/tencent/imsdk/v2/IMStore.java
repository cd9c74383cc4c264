/*
 * Plays the IM service's server inside the app process for the stub SDK classes. Where it departs
 * from the real service (file hosting, image sizes, message numbering, blocking downloads, REST
 * errors), a note sits at that spot.
 */
package com.tencent.imsdk.v2;

import android.content.Context;
import android.graphics.BitmapFactory;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.io.Reader;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

// Stand-in for the Tencent IM server: accounts, groups, every account's conversations with their messages
// and unread counts, and the uploaded files, all kept in this process. One account at a time is logged in
// here; callbacks and listeners run on the main looper. Guard the maps with LOCK.
public final class IMStore {
    static final int ERR_SDK_NOT_INITIALIZED = 6013;
    static final int ERR_SDK_NOT_LOGGED_IN = 6014;
    static final int ERR_INVALID_PARAMETERS = 6017;
    static final int ERR_IO_OPERATION_FAILED = 6022;
    static final int ERR_NO_PERMISSION = 10007;
    static final int ERR_GROUP_NOT_FOUND = 10010;
    static final int ERR_GROUP_ID_IN_USE = 10021;

    static final Object LOCK = new Object();

    static Context context;
    static V2TIMSDKListener sdkListener;
    static volatile String loginUser;
    static V2TIMConversationListener conversationListener;
    static final List<V2TIMAdvancedMsgListener> msgListeners = new ArrayList<>();
    static final Map<String, User> users = new HashMap<>();
    static final Map<String, Group> groups = new HashMap<>();
    private static long seq;

    static final class User {
        final String userID;
        String nickName = "";
        String faceUrl = "";
        int role;
        /** An account of the service (imported from the app's server, or signed in here), not just an id seen in a message. */
        boolean account;
        final Map<String, Conv> convs = new LinkedHashMap<>();

        User(String userID) {
            this.userID = userID;
        }

        V2TIMUserFullInfo toInfo() {
            V2TIMUserFullInfo info = new V2TIMUserFullInfo();
            info.userID = userID;
            info.nickName = nickName;
            info.faceUrl = faceUrl;
            info.role = role;
            return info;
        }
    }

    static final class Conv {
        final String conversationID;
        final int type;
        final String peerID;
        final List<V2TIMMessage> messages = new ArrayList<>();
        int unread;

        Conv(int type, String peerID) {
            this.type = type;
            this.peerID = peerID;
            this.conversationID = conversationID(type, peerID);
        }
    }

    static final class Group {
        final String groupID;
        final String name;
        final String type;
        final String owner;
        final Map<String, Integer> members = new LinkedHashMap<>();

        Group(String groupID, String name, String type, String owner) {
            this.groupID = groupID;
            this.name = name;
            this.type = type;
            this.owner = owner;
        }
    }

    static final class IMException extends Exception {
        final int code;

        IMException(int code, String desc) {
            super(desc);
            this.code = code;
        }
    }

    private IMStore() {
    }

    /**
     * The server's own send (what the IM REST API offers): a text message from any account, to the user
     * receiver or to the group groupID. This is how the other party of a chat speaks while someone else
     * is logged in here. Returns the message id.
     */
    public static String sendTextMessage(String sender, String receiver, String groupID, String text) {
        // Errors surface as an IllegalStateException carrying the code and text, whereas the real
        // REST API reports an error code in its reply.
        synchronized (LOCK) {
            V2TIMMessage message = new V2TIMMessage(nextID(), V2TIMMessage.V2TIM_ELEM_TYPE_TEXT, new V2TIMTextElem(text), null, null);
            try {
                send(message, sender, receiver, groupID);
            } catch (IMException e) {
                throw new IllegalStateException(e.code + " " + e.getMessage());
            }
            return message.msgID;
        }
    }

    /** Uploads the message's file, stamps it and files it with every recipient. Call under LOCK. */
    static void send(V2TIMMessage message, String sender, String receiver, String groupID) throws IMException {
        if (sender == null || sender.isEmpty()) {
            throw new IMException(ERR_INVALID_PARAMETERS, "invalid sender");
        }
        Collection<String> recipients;
        if (groupID != null && !groupID.isEmpty()) {
            Group group = groups.get(groupID);
            if (group == null) {
                throw new IMException(ERR_GROUP_NOT_FOUND, "group not found");
            }
            if (!group.members.containsKey(sender)) {
                throw new IMException(ERR_NO_PERMISSION, "not a member of the group");
            }
            recipients = new ArrayList<>(group.members.keySet());
        } else if (receiver != null && !receiver.isEmpty()) {
            Set<String> pair = new LinkedHashSet<>();
            pair.add(sender);
            pair.add(receiver);
            recipients = pair;
        } else {
            throw new IMException(ERR_INVALID_PARAMETERS, "receiver and groupID are both empty");
        }
        try {
            upload(message);
        } catch (IOException e) {
            throw new IMException(ERR_IO_OPERATION_FAILED, String.valueOf(e.getMessage()));
        }
        User from = user(sender);
        message.sender = sender;
        message.nickName = from.nickName;
        message.faceUrl = from.faceUrl;
        if (groupID != null && !groupID.isEmpty()) {
            message.groupID = groupID;
        } else {
            message.receiver = receiver;
        }
        deliver(message, recipients);
    }

    /**
     * Uploaded files are copied into the app's own files directory under a fresh id. The real
     * service hosts files remotely.
     */
    private static void upload(V2TIMMessage message) throws IOException {
        if (message.imageElem != null) {
            File source = new File(message.imageElem.getPath());
            if (!source.isFile()) {
                throw new IOException("image not found: " + source);
            }
            String uuid = nextID();
            File stored = store(source, uuid);
            BitmapFactory.Options options = new BitmapFactory.Options();
            options.inJustDecodeBounds = true;
            BitmapFactory.decodeFile(stored.getAbsolutePath(), options);
            message.imageElem.imageList.clear();
            // Each image gets only one original-size entry; the real image element lists original,
            // large and thumbnail images.
            message.imageElem.imageList.add(new V2TIMImageElem.V2TIMImage(uuid, V2TIMImageElem.V2TIM_IMAGE_TYPE_ORIGIN,
                    stored, Math.max(options.outWidth, 0), Math.max(options.outHeight, 0)));
        }
        if (message.soundElem != null) {
            File source = new File(message.soundElem.getPath());
            if (!source.isFile()) {
                throw new IOException("sound not found: " + source);
            }
            String uuid = nextID();
            message.soundElem.stored = store(source, uuid);
            message.soundElem.uuid = uuid;
        }
    }

    /**
     * The app's server imports its accounts into the service: each one's nickname, face and role, read from
     * the server's im/accounts (system property hsmw.server, which the app's own calls use). Without it, or
     * unreachable, the accounts stay as they are.
     */
    static void importAccounts() {
        String server = System.getProperty("hsmw.server");
        if (server == null) {
            return;
        }
        try (Reader in = new InputStreamReader(new URL(server + "im/accounts").openStream(), StandardCharsets.UTF_8)) {
            JsonObject reply = new Gson().fromJson(in, JsonObject.class);
            synchronized (LOCK) {
                for (JsonElement element : reply.getAsJsonArray("data")) {
                    JsonObject account = element.getAsJsonObject();
                    User user = user(account.get("userID").getAsString());
                    user.account = true;
                    user.nickName = text(account, "nickName");
                    user.faceUrl = text(account, "faceUrl");
                    user.role = account.get("role").getAsInt();
                }
            }
        } catch (IOException | RuntimeException e) {
            Log.w("IMStore", "accounts not imported: " + e);
        }
    }

    private static String text(JsonObject o, String key) {
        return o.has(key) && !o.get(key).isJsonNull() ? o.get(key).getAsString() : "";
    }

    static String conversationID(int type, String peerID) {
        return (type == V2TIMConversation.V2TIM_GROUP ? "group_" : "c2c_") + peerID;
    }

    static void post(Runnable runnable) {
        new Handler(Looper.getMainLooper()).post(runnable);
    }

    static void succeed(final V2TIMCallback callback) {
        if (callback != null) {
            post(callback::onSuccess);
        }
    }

    static <T> void succeed(final V2TIMValueCallback<T> callback, final T value) {
        if (callback != null) {
            post(() -> callback.onSuccess(value));
        }
    }

    static void fail(final V2TIMCallback callback, final int code, final String desc) {
        if (callback != null) {
            post(() -> callback.onError(code, desc));
        }
    }

    static void fail(final V2TIMValueCallback<?> callback, final int code, final String desc) {
        if (callback != null) {
            post(() -> callback.onError(code, desc));
        }
    }

    static String nextID() {
        return Long.toHexString(System.currentTimeMillis()) + "-" + (++seq);
    }

    static User user(String userID) {
        User user = users.get(userID);
        if (user == null) {
            user = new User(userID);
            users.put(userID, user);
        }
        return user;
    }

    static V2TIMConversation snapshot(Conv conv) {
        String showName = conv.peerID;
        String faceUrl = "";
        if (conv.type == V2TIMConversation.V2TIM_GROUP) {
            Group group = groups.get(conv.peerID);
            if (group != null && group.name != null && !group.name.isEmpty()) {
                showName = group.name;
            }
        } else {
            User peer = user(conv.peerID);
            if (!peer.nickName.isEmpty()) {
                showName = peer.nickName;
            }
            // Group conversations keep an empty face URL here, while the real conversation shows
            // the group's face.
            faceUrl = peer.faceUrl;
        }
        V2TIMMessage last = conv.messages.isEmpty() ? null : conv.messages.get(conv.messages.size() - 1);
        return new V2TIMConversation(conv.conversationID, conv.type,
                conv.type == V2TIMConversation.V2TIM_C2C ? conv.peerID : null,
                conv.type == V2TIMConversation.V2TIM_GROUP ? conv.peerID : null,
                showName, faceUrl, conv.unread, last);
    }

    static long totalUnread(User user) {
        long total = 0;
        for (Conv conv : user.convs.values()) {
            total += conv.unread;
        }
        return total;
    }

    static void notifyConversation(Conv conv, final boolean isNew) {
        final V2TIMConversationListener listener = conversationListener;
        if (listener == null) {
            return;
        }
        final List<V2TIMConversation> list = new ArrayList<>();
        list.add(snapshot(conv));
        post(() -> {
            if (isNew) {
                listener.onNewConversation(list);
            } else {
                listener.onConversationChanged(list);
            }
        });
    }

    static void notifyTotalUnread(User user) {
        final V2TIMConversationListener listener = conversationListener;
        if (listener != null) {
            final long total = totalUnread(user);
            post(() -> listener.onTotalUnreadMessageCountChanged(total));
        }
    }

    /** Files the message in the conversation of each recipient; the logged-in account gets the events. */
    static void deliver(final V2TIMMessage msg, Collection<String> recipients) {
        // The same counter also feeds nextID, so seq grows across every conversation and id; real
        // group messages are numbered within each group.
        msg.seq = ++seq;
        msg.timestamp = System.currentTimeMillis() / 1000;
        String me = loginUser;
        for (String userID : recipients) {
            User user = user(userID);
            Conv conv;
            if (msg.groupID != null) {
                conv = conversation(user, V2TIMConversation.V2TIM_GROUP, msg.groupID);
            } else {
                conv = conversation(user, V2TIMConversation.V2TIM_C2C, userID.equals(msg.sender) ? msg.receiver : msg.sender);
            }
            boolean isNew = conv.messages.isEmpty();
            conv.messages.add(msg);
            boolean incoming = !userID.equals(msg.sender);
            if (incoming) {
                conv.unread++;
            }
            if (userID.equals(me)) {
                if (incoming) {
                    for (final V2TIMAdvancedMsgListener listener : new ArrayList<>(msgListeners)) {
                        post(() -> listener.onRecvNewMessage(msg));
                    }
                }
                notifyConversation(conv, isNew);
                if (incoming) {
                    notifyTotalUnread(user);
                }
            }
        }
    }

    static Conv conversation(User user, int type, String peerID) {
        String id = conversationID(type, peerID);
        Conv conv = user.convs.get(id);
        if (conv == null) {
            conv = new Conv(type, peerID);
            user.convs.put(id, conv);
        }
        return conv;
    }

    /** Clears the logged-in account's unread count of one conversation. */
    static void markRead(String conversationID) {
        User user = user(loginUser);
        Conv conv = user.convs.get(conversationID);
        if (conv != null && conv.unread > 0) {
            conv.unread = 0;
            notifyConversation(conv, false);
            notifyTotalUnread(user);
        }
    }

    /** Keeps an uploaded file under its uuid. */
    private static File store(File source, String uuid) throws IOException {
        if (context == null) {
            throw new IOException("sdk not init");
        }
        File dir = new File(context.getFilesDir(), "im_server");
        if (!dir.isDirectory() && !dir.mkdirs()) {
            throw new IOException("cannot create " + dir);
        }
        File stored = new File(dir, uuid);
        copy(source, stored, null);
        return stored;
    }

    /**
     * Copies on the calling thread and returns only when done, with just the callbacks posted; the
     * real download runs in the background and returns at once.
     */
    static void download(File stored, String path, final V2TIMDownloadCallback callback) {
        if (stored == null || !stored.isFile()) {
            if (callback != null) {
                post(() -> callback.onError(ERR_INVALID_PARAMETERS, "file not uploaded"));
            }
            return;
        }
        try {
            copy(stored, new File(path), callback);
        } catch (final IOException e) {
            if (callback != null) {
                post(() -> callback.onError(ERR_IO_OPERATION_FAILED, String.valueOf(e.getMessage())));
            }
            return;
        }
        if (callback != null) {
            post(callback::onSuccess);
        }
    }

    private static void copy(File from, File to, final V2TIMDownloadCallback callback) throws IOException {
        final long total = from.length();
        long done = 0;
        byte[] buffer = new byte[64 * 1024];
        try (InputStream in = new FileInputStream(from); OutputStream out = new FileOutputStream(to)) {
            int n;
            while ((n = in.read(buffer)) > 0) {
                out.write(buffer, 0, n);
                done += n;
                if (callback != null) {
                    final V2TIMElem.V2ProgressInfo progress = new V2TIMElem.V2ProgressInfo(done, total);
                    post(() -> callback.onProgress(progress));
                }
            }
        }
    }
}
