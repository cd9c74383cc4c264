/*
 * Holds a message, an integer code and a data value that is a single String rather than a nested
 * object.
 */
package com.solnelia.hunshimuwang.model;

public class MSGBean {
    private String message;
    private int code;
    /**
     * Null until set; no structure is imposed on its text.
     */
    private String data;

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

    public String getData() {
        return data;
    }

    public void setData(String data) {
        this.data = data;
    }
}
