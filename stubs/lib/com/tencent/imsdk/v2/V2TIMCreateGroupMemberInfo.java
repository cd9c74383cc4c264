package com.tencent.imsdk.v2;

// Stand-in for the Tencent IM SDK initial member of createGroup.
public class V2TIMCreateGroupMemberInfo {
    String userID;
    int role;

    public void setUserID(String userID) {
        this.userID = userID;
    }

    public void setRole(int role) {
        this.role = role;
    }
}
