/*
 * Creates groups and reads group profiles and members from IMStore.groups while holding
 * IMStore.LOCK.
 */
package com.tencent.imsdk.v2;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

// Stand-in for the Tencent IM SDK group manager: groups and their members in the in-process store (IMStore).
public class V2TIMGroupManager {

    V2TIMGroupManager() {
    }

    /** The logged-in account becomes the owner; an id already in use fails with 10021. */
    public void createGroup(V2TIMGroupInfo info, List<V2TIMCreateGroupMemberInfo> memberList, V2TIMValueCallback<String> callback) {
        String groupID;
        synchronized (IMStore.LOCK) {
            String me = IMStore.loginUser;
            if (me == null) {
                IMStore.fail(callback, IMStore.ERR_SDK_NOT_LOGGED_IN, "not login");
                return;
            }
            if (info == null) {
                IMStore.fail(callback, IMStore.ERR_INVALID_PARAMETERS, "info is null");
                return;
            }
            groupID = info.getGroupID();
            if (groupID == null || groupID.isEmpty()) {
                groupID = "@TGS#" + IMStore.nextID();
            }
            if (IMStore.groups.containsKey(groupID)) {
                IMStore.fail(callback, IMStore.ERR_GROUP_ID_IN_USE, "group id has be used!");
                return;
            }
            IMStore.Group group = new IMStore.Group(groupID, info.getGroupName(), info.getGroupType(), me);
            IMStore.user(me);
            group.members.put(me, V2TIMGroupMemberFullInfo.V2TIM_GROUP_MEMBER_ROLE_OWNER);
            if (memberList != null) {
                for (V2TIMCreateGroupMemberInfo member : memberList) {
                    if (member.userID == null || member.userID.isEmpty() || group.members.containsKey(member.userID)) {
                        continue;
                    }
                    IMStore.user(member.userID);
                    group.members.put(member.userID, member.role == 0 ? V2TIMGroupMemberFullInfo.V2TIM_GROUP_MEMBER_ROLE_MEMBER : member.role);
                }
            }
            IMStore.groups.put(groupID, group);
        }
        IMStore.succeed(callback, groupID);
    }

    /** Groups that do not exist (or were dismissed) come back with only their id. */
    public void getGroupsInfo(List<String> groupIDList, V2TIMValueCallback<List<V2TIMGroupInfoResult>> callback) {
        List<V2TIMGroupInfoResult> result = new ArrayList<>();
        synchronized (IMStore.LOCK) {
            if (IMStore.loginUser == null) {
                IMStore.fail(callback, IMStore.ERR_SDK_NOT_LOGGED_IN, "not login");
                return;
            }
            if (groupIDList == null || groupIDList.isEmpty()) {
                IMStore.fail(callback, IMStore.ERR_INVALID_PARAMETERS, "groupIDList is empty");
                return;
            }
            for (String groupID : groupIDList) {
                V2TIMGroupInfo info = new V2TIMGroupInfo();
                info.setGroupID(groupID);
                IMStore.Group group = IMStore.groups.get(groupID);
                if (group != null) {
                    info.setGroupName(group.name);
                    info.setGroupType(group.type);
                }
                // Each result carries only the profile, without the SDK's per-group result code
                // and message, so a missing group is not flagged as an error.
                result.add(new V2TIMGroupInfoResult(info));
            }
        }
        IMStore.succeed(callback, result);
    }

    /** Members only; a missing or dismissed group fails with 10010. nextSeq is an offset into the list. */
    public void getGroupMemberList(String groupID, int filter, long nextSeq, V2TIMValueCallback<V2TIMGroupMemberInfoResult> callback) {
        List<V2TIMGroupMemberFullInfo> members = new ArrayList<>();
        synchronized (IMStore.LOCK) {
            String me = IMStore.loginUser;
            if (me == null) {
                IMStore.fail(callback, IMStore.ERR_SDK_NOT_LOGGED_IN, "not login");
                return;
            }
            IMStore.Group group = groupID == null ? null : IMStore.groups.get(groupID);
            if (group == null) {
                IMStore.fail(callback, IMStore.ERR_GROUP_NOT_FOUND, "group not found");
                return;
            }
            if (!group.members.containsKey(me)) {
                IMStore.fail(callback, IMStore.ERR_NO_PERMISSION, "not a member of the group");
                return;
            }
            int index = 0;
            // All matching members after the offset come back in one page with no next cursor,
            // unlike the SDK's paged member list.
            for (Map.Entry<String, Integer> entry : group.members.entrySet()) {
                if (index++ < nextSeq || !matches(filter, entry.getValue())) {
                    continue;
                }
                IMStore.User user = IMStore.user(entry.getKey());
                members.add(new V2TIMGroupMemberFullInfo(user.userID, user.nickName, user.faceUrl));
            }
        }
        IMStore.succeed(callback, new V2TIMGroupMemberInfoResult(members));
    }

    private static boolean matches(int filter, int role) {
        if (filter == V2TIMGroupMemberFullInfo.V2TIM_GROUP_MEMBER_FILTER_ALL) {
            return true;
        }
        return ((filter & V2TIMGroupMemberFullInfo.V2TIM_GROUP_MEMBER_FILTER_OWNER) != 0 && role == V2TIMGroupMemberFullInfo.V2TIM_GROUP_MEMBER_ROLE_OWNER)
                || ((filter & V2TIMGroupMemberFullInfo.V2TIM_GROUP_MEMBER_FILTER_ADMIN) != 0 && role == V2TIMGroupMemberFullInfo.V2TIM_GROUP_MEMBER_ROLE_ADMIN)
                || ((filter & V2TIMGroupMemberFullInfo.V2TIM_GROUP_MEMBER_FILTER_COMMON) != 0 && role == V2TIMGroupMemberFullInfo.V2TIM_GROUP_MEMBER_ROLE_MEMBER);
    }
}
