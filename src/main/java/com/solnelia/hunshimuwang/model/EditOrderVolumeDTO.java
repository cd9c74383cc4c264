/*
 * Serializable holder for a user name, a create time and a remark, all strings with plain
 * accessors.
 */
package com.solnelia.hunshimuwang.model;

import java.io.Serializable;

public class EditOrderVolumeDTO implements Serializable {
    private String userName;
    /**
     * createTime is stored as given, with no parsing or format check.
     */
    private String createTime;
    private String remark;

    public String getUserName() {
        return userName;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }

    public String getCreateTime() {
        return createTime;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public String getRemark() {
        return remark;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }
}
