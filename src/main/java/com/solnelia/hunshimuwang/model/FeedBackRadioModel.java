/*
 * Holds a checked flag, an int type and a title.
 */
package com.solnelia.hunshimuwang.model;

public class FeedBackRadioModel {
    private boolean checked;
    private int type;
    private String title;

    /**
     * This is the only constructor, so every instance gets all three values up front; there is no
     * no-arg form.
     */
    public FeedBackRadioModel(boolean checked, int type, String title) {
        this.checked = checked;
        this.type = type;
        this.title = title;
    }

    public boolean isChecked() {
        return checked;
    }

    public void setChecked(boolean checked) {
        this.checked = checked;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }
}
