package com.hjq.permissions;

import androidx.fragment.app.FragmentActivity;

import java.util.List;

// Stand-in for XXPermissions' IPermissionInterceptor: sits between a request's result and its
// callback (set with XXPermissions.setInterceptor).
public interface IPermissionInterceptor {

    default void grantedPermissions(FragmentActivity activity, OnPermissionCallback callback, List<String> permissions, boolean all) {
        if (callback != null) callback.onGranted(permissions, all);
    }

    default void deniedPermissions(FragmentActivity activity, OnPermissionCallback callback, List<String> permissions, boolean never) {
        if (callback != null) callback.onDenied(permissions, never);
    }
}
