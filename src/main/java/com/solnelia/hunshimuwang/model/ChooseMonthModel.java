/*
 * Holds one data string with a checked flag that defaults to false and changes only through
 * setChecked.
 */
package com.solnelia.hunshimuwang.model;

public class ChooseMonthModel {
    private String data;
    private boolean checked;

    public String getData() {
        return data;
    }

    public void setData(String data) {
        this.data = data;
    }

    public boolean isChecked() {
        return checked;
    }

    public void setChecked(boolean checked) {
        this.checked = checked;
    }
}
