/*
 * Keeps only group id, name and type, while the SDK profile has many more.
 */
package com.tencent.imsdk.v2;

// Stand-in for the Tencent IM SDK group profile.
public class V2TIMGroupInfo {
    private String groupID;
    private String groupName;
    private String groupType;

    public String getGroupID() {
        return groupID;
    }

    public void setGroupID(String groupID) {
        this.groupID = groupID;
    }

    public String getGroupName() {
        return groupName;
    }

    public void setGroupName(String groupName) {
        this.groupName = groupName;
    }

    public String getGroupType() {
        return groupType;
    }

    public void setGroupType(String groupType) {
        this.groupType = groupType;
    }
}
