/*
 * Search history response made of a message, an int code and a list of strings. setData stores the
 * caller's list reference as given, and the list stays null when never set, so readers check for
 * null as well as for empty.
 */
package com.solnelia.hunshimuwang.model;

import java.util.List;

public class SearchHistoryModel {
    private String message;
    private int code;
    private List<String> data;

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

    public List<String> getData() {
        return data;
    }

    public void setData(List<String> data) {
        this.data = data;
    }
}
