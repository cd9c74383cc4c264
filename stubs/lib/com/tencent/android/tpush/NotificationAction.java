package com.tencent.android.tpush;

/**
 * Stand-in for TPNS's notification action types, as XGPushClickedResult.getActionType() reports them.
 */
public enum NotificationAction {
    clicked(0),
    delete(2);

    private final int type;

    NotificationAction(int type) {
        this.type = type;
    }

    public int getType() {
        return type;
    }
}
