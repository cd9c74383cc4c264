/*
 * Holds an item name and an item price as strings, built either empty or with both values at once.
 * The price stays text, so a caller must parse it for any arithmetic.
 */
package com.solnelia.hunshimuwang.model;

public class AddModel {
    private String itemName;
    private String itemPrice;

    public AddModel() {
    }

    public AddModel(String itemName, String itemPrice) {
        this.itemName = itemName;
        this.itemPrice = itemPrice;
    }

    public String getItemName() {
        return itemName;
    }

    public void setItemName(String itemName) {
        this.itemName = itemName;
    }

    public String getItemPrice() {
        return itemPrice;
    }

    public void setItemPrice(String itemPrice) {
        this.itemPrice = itemPrice;
    }
}
