/*
 * Creates messages with ids from IMStore.nextID, sends them through IMStore.send, and reads or
 * marks conversations of the logged-in account while holding IMStore.LOCK.
 */
package com.tencent.imsdk.v2;

import java.util.ArrayList;
import java.util.List;

// Stand-in for the Tencent IM SDK message manager: creates, sends, lists and marks messages in the
// in-process store (IMStore).
public class V2TIMMessageManager {

    V2TIMMessageManager() {
    }

    public void addAdvancedMsgListener(V2TIMAdvancedMsgListener listener) {
        synchronized (IMStore.LOCK) {
            if (listener != null && !IMStore.msgListeners.contains(listener)) {
                IMStore.msgListeners.add(listener);
            }
        }
    }

    public void removeAdvancedMsgListener(V2TIMAdvancedMsgListener listener) {
        synchronized (IMStore.LOCK) {
            IMStore.msgListeners.remove(listener);
        }
    }

    public V2TIMMessage createTextMessage(String text) {
        synchronized (IMStore.LOCK) {
            return new V2TIMMessage(IMStore.nextID(), V2TIMMessage.V2TIM_ELEM_TYPE_TEXT, new V2TIMTextElem(text), null, null);
        }
    }

    public V2TIMMessage createImageMessage(String imagePath) {
        synchronized (IMStore.LOCK) {
            return new V2TIMMessage(IMStore.nextID(), V2TIMMessage.V2TIM_ELEM_TYPE_IMAGE, null, new V2TIMImageElem(imagePath), null);
        }
    }

    /** duration in seconds. */
    public V2TIMMessage createSoundMessage(String soundPath, int duration) {
        synchronized (IMStore.LOCK) {
            return new V2TIMMessage(IMStore.nextID(), V2TIMMessage.V2TIM_ELEM_TYPE_SOUND, null, null, new V2TIMSoundElem(soundPath, duration));
        }
    }

    /**
     * Sends to the user receiver or, when groupID is set, to the group's members. Priority, online-only
     * and offline push make no difference in one process.
     */
    public String sendMessage(final V2TIMMessage message, String receiver, String groupID, int priority,
                              boolean onlineUserOnly, V2TIMOfflinePushInfo offlinePushInfo,
                              final V2TIMSendCallback<V2TIMMessage> callback) {
        if (message == null) {
            IMStore.fail(callback, IMStore.ERR_INVALID_PARAMETERS, "message is null");
            return null;
        }
        synchronized (IMStore.LOCK) {
            if (IMStore.loginUser == null) {
                IMStore.fail(callback, IMStore.ERR_SDK_NOT_LOGGED_IN, "not login");
                return message.msgID;
            }
            if (message.sender != null) {
                IMStore.fail(callback, IMStore.ERR_INVALID_PARAMETERS, "message already sent");
                return message.msgID;
            }
            try {
                IMStore.send(message, IMStore.loginUser, receiver, groupID);
            } catch (IMStore.IMException e) {
                IMStore.fail(callback, e.code, e.getMessage());
                return message.msgID;
            }
        }
        if (callback != null && (message.imageElem != null || message.soundElem != null)) {
            // Progress arrives once at 100 after the send, not in steps during an upload as in the
            // SDK.
            IMStore.post(() -> callback.onProgress(100));
        }
        IMStore.succeed(callback, message);
        return message.msgID;
    }

    /** Newest first, up to count messages older than lastMsg (or the newest ones when lastMsg is null). */
    public void getC2CHistoryMessageList(String userID, int count, V2TIMMessage lastMsg,
                                         V2TIMValueCallback<List<V2TIMMessage>> callback) {
        history(V2TIMConversation.V2TIM_C2C, userID, count, lastMsg, callback);
    }

    public void getGroupHistoryMessageList(String groupID, int count, V2TIMMessage lastMsg,
                                           V2TIMValueCallback<List<V2TIMMessage>> callback) {
        history(V2TIMConversation.V2TIM_GROUP, groupID, count, lastMsg, callback);
    }

    private void history(int type, String peerID, int count, V2TIMMessage lastMsg,
                         V2TIMValueCallback<List<V2TIMMessage>> callback) {
        List<V2TIMMessage> result = new ArrayList<>();
        synchronized (IMStore.LOCK) {
            if (IMStore.loginUser == null) {
                IMStore.fail(callback, IMStore.ERR_SDK_NOT_LOGGED_IN, "not login");
                return;
            }
            if (peerID == null || peerID.isEmpty() || count <= 0) {
                IMStore.fail(callback, IMStore.ERR_INVALID_PARAMETERS, "invalid parameters");
                return;
            }
            IMStore.Conv conv = IMStore.user(IMStore.loginUser).convs.get(IMStore.conversationID(type, peerID));
            if (conv != null) {
                int end = conv.messages.size();
                if (lastMsg != null) {
                    int index = conv.messages.indexOf(lastMsg);
                    end = index < 0 ? 0 : index;
                }
                for (int i = end - 1; i >= 0 && result.size() < count; i--) {
                    result.add(conv.messages.get(i));
                }
            }
        }
        IMStore.succeed(callback, result);
    }

    public void markC2CMessageAsRead(String userID, V2TIMCallback callback) {
        markRead(V2TIMConversation.V2TIM_C2C, userID, callback);
    }

    public void markGroupMessageAsRead(String groupID, V2TIMCallback callback) {
        markRead(V2TIMConversation.V2TIM_GROUP, groupID, callback);
    }

    private void markRead(int type, String peerID, V2TIMCallback callback) {
        synchronized (IMStore.LOCK) {
            if (IMStore.loginUser == null) {
                IMStore.fail(callback, IMStore.ERR_SDK_NOT_LOGGED_IN, "not login");
                return;
            }
            if (peerID == null || peerID.isEmpty()) {
                IMStore.fail(callback, IMStore.ERR_INVALID_PARAMETERS, "invalid parameters");
                return;
            }
            IMStore.markRead(IMStore.conversationID(type, peerID));
        }
        IMStore.succeed(callback);
    }
}
