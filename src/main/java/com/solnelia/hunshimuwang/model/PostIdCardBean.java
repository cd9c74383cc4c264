/*
 * Holds four strings, name, idCard, idCardFront and idCardBack, behind plain getters and setters
 * that store and return values unchanged.
 */
package com.solnelia.hunshimuwang.model;

public class PostIdCardBean {
    private String name;
    private String idCard;
    /**
     * idCardFront and idCardBack keep whatever text the caller sets, and nothing here checks that
     * either is non-null or non-empty.
     */
    private String idCardFront;
    private String idCardBack;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getIdCard() {
        return idCard;
    }

    public void setIdCard(String idCard) {
        this.idCard = idCard;
    }

    public String getIdCardFront() {
        return idCardFront;
    }

    public void setIdCardFront(String idCardFront) {
        this.idCardFront = idCardFront;
    }

    public String getIdCardBack() {
        return idCardBack;
    }

    public void setIdCardBack(String idCardBack) {
        this.idCardBack = idCardBack;
    }
}
