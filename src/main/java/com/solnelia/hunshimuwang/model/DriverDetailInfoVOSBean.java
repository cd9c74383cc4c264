/*
 * Holds a name, username, avatar and score as strings, with plain accessors.
 */
package com.solnelia.hunshimuwang.model;

public class DriverDetailInfoVOSBean {
    private String name;
    private String username;
    private String avatar;
    /**
     * score is a String, so ordering by score needs a numeric parse; a plain string comparison
     * ranks "9" above "10".
     */
    private String score;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getUsername() {
        return username;
    }

    public void setUsername(String username) {
        this.username = username;
    }

    public String getAvatar() {
        return avatar;
    }

    public void setAvatar(String avatar) {
        this.avatar = avatar;
    }

    public String getScore() {
        return score;
    }

    public void setScore(String score) {
        this.score = score;
    }
}
