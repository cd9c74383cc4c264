/*
 * Carries two strings, queryDate and flag, set and read through plain accessors with no
 * validation, so both stay null until set.
 */
package com.solnelia.hunshimuwang.model;

public class PostGetAchieveBean {
    private String queryDate;
    private String flag;

    public String getQueryDate() {
        return queryDate;
    }

    public void setQueryDate(String queryDate) {
        this.queryDate = queryDate;
    }

    public String getFlag() {
        return flag;
    }

    public void setFlag(String flag) {
        this.flag = flag;
    }
}
