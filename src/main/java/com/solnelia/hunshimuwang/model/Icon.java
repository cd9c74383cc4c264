/*
 * Pairs an int id with a name.
 */
package com.solnelia.hunshimuwang.model;

public class Icon {
    private int iId;
    private String iName;

    /**
     * Declaring this constructor removes Java's default one, so every Icon is created with both
     * values supplied.
     */
    public Icon(int iId, String iName) {
        this.iId = iId;
        this.iName = iName;
    }

    public int getiId() {
        return iId;
    }

    public void setiId(int iId) {
        this.iId = iId;
    }

    public String getiName() {
        return iName;
    }

    public void setiName(String iName) {
        this.iName = iName;
    }
}
