/*
 * Carries one request's eleven String values: code, codeKey, encryptedData, headProfile,
 * invitedNum, itemId, offset, openId, phoneNum, type and userIdentifNum. Each sits behind a getter
 * and setter with no checks or defaults, so an unset field is null, and toString lists all eleven
 * in declaration order.
 */
package com.solnelia.hunshimuwang.model;

public class WeChatVoBean {

    private String code;
    private String codeKey;
    /**
     * Kept as a single String; nothing here decodes or checks it, so whatever text was set is
     * passed on unchanged.
     */
    private String encryptedData;
    private String headProfile;
    private String invitedNum;
    private String itemId;
    private String offset;
    private String openId;
    private String phoneNum;
    private String type;
    private String userIdentifNum;

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public String getCodeKey() {
        return codeKey;
    }

    public void setCodeKey(String codeKey) {
        this.codeKey = codeKey;
    }

    public String getEncryptedData() {
        return encryptedData;
    }

    public void setEncryptedData(String encryptedData) {
        this.encryptedData = encryptedData;
    }

    public String getHeadProfile() {
        return headProfile;
    }

    public void setHeadProfile(String headProfile) {
        this.headProfile = headProfile;
    }

    public String getInvitedNum() {
        return invitedNum;
    }

    public void setInvitedNum(String invitedNum) {
        this.invitedNum = invitedNum;
    }

    public String getItemId() {
        return itemId;
    }

    public void setItemId(String itemId) {
        this.itemId = itemId;
    }

    public String getOffset() {
        return offset;
    }

    public void setOffset(String offset) {
        this.offset = offset;
    }

    public String getOpenId() {
        return openId;
    }

    public void setOpenId(String openId) {
        this.openId = openId;
    }

    public String getPhoneNum() {
        return phoneNum;
    }

    public void setPhoneNum(String phoneNum) {
        this.phoneNum = phoneNum;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getUserIdentifNum() {
        return userIdentifNum;
    }

    public void setUserIdentifNum(String userIdentifNum) {
        this.userIdentifNum = userIdentifNum;
    }

    @Override
    public String toString() {
        // Writes every field, encryptedData and phoneNum included, so logging this object puts
        // those values in the log; unset fields print as 'null', e.g. code='null'.
        return "WeChatVoBean{" +
                "code='" + code + '\'' +
                ", codeKey='" + codeKey + '\'' +
                ", encryptedData='" + encryptedData + '\'' +
                ", headProfile='" + headProfile + '\'' +
                ", invitedNum='" + invitedNum + '\'' +
                ", itemId='" + itemId + '\'' +
                ", offset='" + offset + '\'' +
                ", openId='" + openId + '\'' +
                ", phoneNum='" + phoneNum + '\'' +
                ", type='" + type + '\'' +
                ", userIdentifNum='" + userIdentifNum + '\'' +
                '}';
    }
}
