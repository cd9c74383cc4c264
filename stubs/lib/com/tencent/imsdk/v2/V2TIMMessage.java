/*
 * Message carrying at most one text, image or sound elem; the SDK's other elem types have
 * constants here but no elem getters.
 */
package com.tencent.imsdk.v2;

// Stand-in for the Tencent IM SDK message. Sender, receiver and time are filled in by sendMessage.
public class V2TIMMessage {
    public static final int V2TIM_ELEM_TYPE_TEXT = 1;
    public static final int V2TIM_ELEM_TYPE_CUSTOM = 2;
    public static final int V2TIM_ELEM_TYPE_IMAGE = 3;
    public static final int V2TIM_ELEM_TYPE_SOUND = 4;
    public static final int V2TIM_ELEM_TYPE_VIDEO = 5;
    public static final int V2TIM_ELEM_TYPE_FILE = 6;
    public static final int V2TIM_ELEM_TYPE_LOCATION = 7;
    public static final int V2TIM_ELEM_TYPE_FACE = 8;
    public static final int V2TIM_ELEM_TYPE_GROUP_TIPS = 9;
    public static final int V2TIM_ELEM_TYPE_MERGER = 10;

    final String msgID;
    final int elemType;
    final V2TIMTextElem textElem;
    final V2TIMImageElem imageElem;
    final V2TIMSoundElem soundElem;
    String sender;
    String receiver;
    String groupID;
    String nickName;
    String faceUrl;
    long timestamp;
    long seq;

    V2TIMMessage(String msgID, int elemType, V2TIMTextElem textElem, V2TIMImageElem imageElem, V2TIMSoundElem soundElem) {
        this.msgID = msgID;
        this.elemType = elemType;
        this.textElem = textElem;
        this.imageElem = imageElem;
        this.soundElem = soundElem;
    }

    public String getMsgID() {
        return msgID;
    }

    /** Seconds since the epoch. */
    public long getTimestamp() {
        return timestamp;
    }

    public String getSender() {
        return sender;
    }

    public String getNickName() {
        return nickName;
    }

    /** The other party of a one-to-one message, seen from the logged-in account; null for a group message. */
    public String getUserID() {
        if (groupID != null) {
            return null;
        }
        return sender != null && sender.equals(IMStore.loginUser) ? receiver : sender;
    }

    public String getGroupID() {
        return groupID;
    }

    public boolean isSelf() {
        return sender != null && sender.equals(IMStore.loginUser);
    }

    public int getElemType() {
        return elemType;
    }

    public V2TIMTextElem getTextElem() {
        return textElem;
    }

    public V2TIMImageElem getImageElem() {
        return imageElem;
    }

    public V2TIMSoundElem getSoundElem() {
        return soundElem;
    }
}
