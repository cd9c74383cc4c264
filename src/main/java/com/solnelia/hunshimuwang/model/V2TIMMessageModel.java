/*
 * Wraps one chat message for display: an element type code, slots for text, sound and image
 * elements from the Tencent IM SDK, the face URL, whether the message is the user's own, a message
 * type, a peer-read flag and a timestamp. Fields are public and also exposed through bean
 * accessors, so reading either way gives the same value.
 */
package com.solnelia.hunshimuwang.model;

import com.tencent.imsdk.v2.V2TIMImageElem;
import com.tencent.imsdk.v2.V2TIMSoundElem;
import com.tencent.imsdk.v2.V2TIMTextElem;

import java.io.Serializable;

/**
 * Serializing an instance also serializes the three SDK element objects it holds, which succeeds
 * only if those objects are serializable themselves; otherwise Java throws
 * NotSerializableException.
 */
public class V2TIMMessageModel implements Serializable {
    public int elemType;

    public V2TIMTextElem textElem;
    public V2TIMSoundElem soundElem;
    public V2TIMImageElem imageElem;
    public String faceUrl;

    public boolean isSelf;
    public int messageType;
    public boolean isPeerRead;

    public long timestamp;

    public long getTimestamp() {
        return timestamp;
    }

    public void setTimestamp(long timestamp) {
        this.timestamp = timestamp;
    }

    /**
     * Follows the boolean bean pattern of isSelf and setSelf, so tools that map bean properties
     * see a property named self, and likewise peerRead for isPeerRead.
     */
    public boolean isSelf() {
        return isSelf;
    }

    public void setSelf(boolean self) {
        isSelf = self;
    }

    public int getMessageType() {
        return messageType;
    }

    public void setMessageType(int messageType) {
        this.messageType = messageType;
    }

    public boolean isPeerRead() {
        return isPeerRead;
    }

    public void setPeerRead(boolean peerRead) {
        isPeerRead = peerRead;
    }

    public int getElemType() {
        return elemType;
    }

    public void setElemType(int elemType) {
        this.elemType = elemType;
    }

    public V2TIMTextElem getTextElem() {
        return textElem;
    }

    public void setTextElem(V2TIMTextElem textElem) {
        this.textElem = textElem;
    }

    public V2TIMSoundElem getSoundElem() {
        return soundElem;
    }

    public void setSoundElem(V2TIMSoundElem soundElem) {
        this.soundElem = soundElem;
    }

    public V2TIMImageElem getImageElem() {
        return imageElem;
    }

    public void setImageElem(V2TIMImageElem imageElem) {
        this.imageElem = imageElem;
    }

    public String getFaceUrl() {
        return faceUrl;
    }

    public void setFaceUrl(String faceUrl) {
        this.faceUrl = faceUrl;
    }
}
