package com.tencent.imsdk.v2;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

// Stand-in for the Tencent IM SDK conversation manager: the logged-in account's conversations in the
// in-process store (IMStore), newest message first.
public class V2TIMConversationManager {

    V2TIMConversationManager() {
    }

    public void setConversationListener(V2TIMConversationListener listener) {
        synchronized (IMStore.LOCK) {
            IMStore.conversationListener = listener;
        }
    }

    /** nextSeq is the offset into the list; conversations without messages are not listed. */
    public void getConversationList(long nextSeq, int count, V2TIMValueCallback<V2TIMConversationResult> callback) {
        V2TIMConversationResult result;
        synchronized (IMStore.LOCK) {
            if (IMStore.loginUser == null) {
                IMStore.fail(callback, IMStore.ERR_SDK_NOT_LOGGED_IN, "not login");
                return;
            }
            if (nextSeq < 0 || count <= 0) {
                IMStore.fail(callback, IMStore.ERR_INVALID_PARAMETERS, "invalid parameters");
                return;
            }
            List<IMStore.Conv> all = new ArrayList<>();
            for (IMStore.Conv conv : IMStore.user(IMStore.loginUser).convs.values()) {
                if (!conv.messages.isEmpty()) {
                    all.add(conv);
                }
            }
            Collections.sort(all, (a, b) -> Long.compare(last(b), last(a)));
            int from = (int) Math.min(nextSeq, all.size());
            int to = Math.min(from + count, all.size());
            List<V2TIMConversation> page = new ArrayList<>();
            for (IMStore.Conv conv : all.subList(from, to)) {
                page.add(IMStore.snapshot(conv));
            }
            // The returned nextSeq is simply the end index. With 5 conversations and count 2, the
            // pages start at 0, 2 and 4, and only the last one reports finished. The real SDK's
            // nextSeq is a cursor that callers only pass back.
            result = new V2TIMConversationResult(page, to, to >= all.size());
        }
        IMStore.succeed(callback, result);
    }

    private static long last(IMStore.Conv conv) {
        return conv.messages.get(conv.messages.size() - 1).seq;
    }

    /** "c2c_<userID>" or "group_<groupID>"; one without messages yet comes back empty. */
    public void getConversation(String conversationID, V2TIMValueCallback<V2TIMConversation> callback) {
        V2TIMConversation conversation;
        synchronized (IMStore.LOCK) {
            if (IMStore.loginUser == null) {
                IMStore.fail(callback, IMStore.ERR_SDK_NOT_LOGGED_IN, "not login");
                return;
            }
            int type;
            String peerID;
            if (conversationID != null && conversationID.startsWith("c2c_")) {
                type = V2TIMConversation.V2TIM_C2C;
                peerID = conversationID.substring(4);
            } else if (conversationID != null && conversationID.startsWith("group_")) {
                type = V2TIMConversation.V2TIM_GROUP;
                peerID = conversationID.substring(6);
            } else {
                IMStore.fail(callback, IMStore.ERR_INVALID_PARAMETERS, "invalid conversationID");
                return;
            }
            if (peerID.isEmpty()) {
                IMStore.fail(callback, IMStore.ERR_INVALID_PARAMETERS, "invalid conversationID");
                return;
            }
            IMStore.Conv conv = IMStore.user(IMStore.loginUser).convs.get(conversationID);
            conversation = IMStore.snapshot(conv != null ? conv : new IMStore.Conv(type, peerID));
        }
        IMStore.succeed(callback, conversation);
    }

    public void getTotalUnreadMessageCount(V2TIMValueCallback<Long> callback) {
        long total;
        synchronized (IMStore.LOCK) {
            if (IMStore.loginUser == null) {
                IMStore.fail(callback, IMStore.ERR_SDK_NOT_LOGGED_IN, "not login");
                return;
            }
            total = IMStore.totalUnread(IMStore.user(IMStore.loginUser));
        }
        IMStore.succeed(callback, total);
    }
}
