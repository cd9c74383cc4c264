package com.tencent.android.tpush;

/**
 * Stand-in for TPNS's "notification shown" result.
 */
public class XGPushShowedResult {

    /**
     * No getters here; TPNS's class exposes title, content and custom content.
     */
    private final long msgId;
    private final String title;
    private final String content;
    private final String customContent;

    XGPushShowedResult(long msgId, String title, String content, String customContent) {
        this.msgId = msgId;
        this.title = title;
        this.content = content;
        this.customContent = customContent;
    }

    @Override
    public String toString() {
        return "XGPushShowedResult [msgId=" + msgId + ", title=" + title + ", content=" + content
                + ", customContent=" + customContent + "]";
    }
}
