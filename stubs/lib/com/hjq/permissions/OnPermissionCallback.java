package com.hjq.permissions;

import java.util.List;

// Stand-in for XXPermissions' OnPermissionCallback.
public interface OnPermissionCallback {

    /**
     * @param all whether every requested permission was granted
     */
    void onGranted(List<String> permissions, boolean all);

    /**
     * @param never whether a permission was denied for good (the system no longer asks)
     */
    default void onDenied(List<String> permissions, boolean never) {
    }
}
