/*
 * Holds a message, an integer code and a Boolean data value.
 */
package com.solnelia.hunshimuwang.model;

public class IsInSameCompanyModel {
    private String message;
    private int code;
    /**
     * A boxed Boolean that is null when unset; writing if (getData()) unboxes it and throws
     * NullPointerException in that case.
     */
    private Boolean data;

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

    public Boolean getData() {
        return data;
    }

    public void setData(Boolean data) {
        this.data = data;
    }
}
