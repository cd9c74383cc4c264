/*
 * Carries a message, an int code and a list of DataBean members, each holding seven strings and a
 * boolean first flag. Only DataBean implements Serializable, so a member can be written through
 * Java serialization while the outer wrapper cannot. A member's fields are all strings or a
 * boolean, and none of these blocks serialization.
 */
package com.solnelia.hunshimuwang.model;

import java.io.Serializable;
import java.util.List;

public class CompanyMemberModel {
    private String message;
    private int code;
    private List<DataBean> data;

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public int getCode() {
        return code;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public List<DataBean> getData() {
        return data;
    }

    public void setData(List<DataBean> data) {
        this.data = data;
    }

    /**
     * As a static nested class it holds no hidden reference to the outer object, so serializing a
     * member does not pull in the non-serializable wrapper. No serialVersionUID is declared, so
     * Java computes one from the class shape.
     */
    public static class DataBean implements Serializable {
        private String userId;
        private String username;
        private String name;
        private String avatar;
        private String type;
        private String roleType;
        private String namePinYin;
        /**
         * first defaults to false and is set only by setFirst. Nothing here derives it from
         * namePinYin or from list position.
         */
        private boolean first;

        public String getUserId() {
            return userId;
        }

        public void setUserId(String userId) {
            this.userId = userId;
        }

        public String getUsername() {
            return username;
        }

        public void setUsername(String username) {
            this.username = username;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public String getAvatar() {
            return avatar;
        }

        public void setAvatar(String avatar) {
            this.avatar = avatar;
        }

        public String getType() {
            return type;
        }

        public void setType(String type) {
            this.type = type;
        }

        public String getRoleType() {
            return roleType;
        }

        public void setRoleType(String roleType) {
            this.roleType = roleType;
        }

        public String getNamePinYin() {
            return namePinYin;
        }

        public void setNamePinYin(String namePinYin) {
            this.namePinYin = namePinYin;
        }

        public boolean isFirst() {
            return first;
        }

        public void setFirst(boolean first) {
            this.first = first;
        }
    }
}
