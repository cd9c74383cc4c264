package com.tencent.imsdk.v2;

// Stand-in for the Tencent IM SDK user profile. Fields left null are not changed by setSelfInfo.
public class V2TIMUserFullInfo {
    String userID;
    String nickName;
    String faceUrl;
    int role;

    public String getUserID() {
        return userID;
    }

    public String getNickName() {
        return nickName;
    }

    public void setNickname(String nickName) {
        this.nickName = nickName;
    }

    public String getFaceUrl() {
        return faceUrl;
    }

    public void setFaceUrl(String faceUrl) {
        this.faceUrl = faceUrl;
    }

    public int getRole() {
        return role;
    }
}
