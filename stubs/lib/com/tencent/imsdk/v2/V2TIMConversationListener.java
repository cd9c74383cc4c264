/*
 * Conversation sync and change callbacks with empty bodies, for subclasses to override.
 */
package com.tencent.imsdk.v2;

import java.util.List;

// Stand-in for the Tencent IM SDK conversation listener.
public abstract class V2TIMConversationListener {

    public void onSyncServerStart() {
    }

    public void onSyncServerFinish() {
    }

    public void onSyncServerFailed() {
    }

    public void onNewConversation(List<V2TIMConversation> conversationList) {
    }

    public void onConversationChanged(List<V2TIMConversation> conversationList) {
    }

    public void onTotalUnreadMessageCountChanged(long totalUnreadCount) {
    }
}
