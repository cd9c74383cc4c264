/*
 * Carries two strings, type and username, through plain accessors; both are null until their
 * setters are called.
 */
package com.solnelia.hunshimuwang.model;

public class PostMSGBean {
    private String type;
    private String username;

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getUsername() {
        return username;
    }

    public void setUsername(String username) {
        this.username = username;
    }
}
