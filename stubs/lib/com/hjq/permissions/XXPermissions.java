package com.hjq.permissions;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.ContextWrapper;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.provider.Settings;

import androidx.core.app.NotificationManagerCompat;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.FragmentActivity;

import java.util.ArrayList;
import java.util.List;

// Stand-in for XXPermissions: checks the permissions as Android does, asks for the missing
// dangerous ones (runtime request) and special ones (their settings page) through
// PermissionFragment, and reports the outcome through the interceptor to the callback.
public final class XXPermissions {
    private static IPermissionInterceptor sInterceptor;

    private final Context context;
    private final List<String> permissions = new ArrayList<>();

    private XXPermissions(Context context) {
        this.context = context;
    }

    public static XXPermissions with(Context context) {
        return new XXPermissions(context);
    }

    public static void setInterceptor(IPermissionInterceptor interceptor) {
        sInterceptor = interceptor;
    }

    static IPermissionInterceptor getInterceptor() {
        if (sInterceptor == null) sInterceptor = new IPermissionInterceptor() {
        };
        return sInterceptor;
    }

    public XXPermissions permission(String permission) {
        if (permission != null && !permissions.contains(permission)) permissions.add(permission);
        return this;
    }

    /**
     * In a debuggable app the library checks that each requested permission is declared in the
     * manifest and throws if one is not. This stub does no manifest check before it asks.
     */
    public void request(OnPermissionCallback callback) {
        FragmentActivity activity = findActivity(context);
        boolean allGranted = true;
        for (String permission : permissions) {
            if (!isGranted(context, permission)) allGranted = false;
        }
        if (allGranted) {
            getInterceptor().grantedPermissions(activity, callback, new ArrayList<>(permissions), true);
            return;
        }
        if (activity == null) {
            throw new IllegalArgumentException("The context must belong to a FragmentActivity");
        }
        if (activity.isFinishing()) return;
        PermissionFragment.launch(activity, new ArrayList<>(permissions), callback);
    }

    public static void startApplicationDetails(Context context) {
        start(context, applicationDetailsIntent(context));
    }

    public static void startPermissionActivity(FragmentActivity activity, List<String> permissions) {
        Intent intent = permissions != null && permissions.size() == 1 && isSpecial(permissions.get(0))
                ? settingsIntent(activity, permissions.get(0)) : applicationDetailsIntent(activity);
        start(activity, intent);
    }

    private static void start(Context context, Intent intent) {
        if (!(context instanceof Activity)) intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        try {
            context.startActivity(intent);
        } catch (ActivityNotFoundException e) {
            e.printStackTrace();
        }
    }

    /**
     * Only these three permissions count as special here. The library also treats others as
     * special, such as android.permission.SYSTEM_ALERT_WINDOW and
     * android.permission.WRITE_SETTINGS, and sends the user to their settings pages. This stub
     * checks any such permission through checkSelfPermission, as if it were a runtime one.
     */
    static boolean isSpecial(String permission) {
        return Permission.MANAGE_EXTERNAL_STORAGE.equals(permission)
                || Permission.NOTIFICATION_SERVICE.equals(permission)
                || Permission.REQUEST_INSTALL_PACKAGES.equals(permission);
    }

    static boolean isGranted(Context context, String permission) {
        switch (permission) {
            case Permission.MANAGE_EXTERNAL_STORAGE:
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) return Environment.isExternalStorageManager();
                return isGranted(context, Permission.READ_EXTERNAL_STORAGE) && isGranted(context, Permission.WRITE_EXTERNAL_STORAGE);
            case Permission.NOTIFICATION_SERVICE:
                return NotificationManagerCompat.from(context).areNotificationsEnabled();
            case Permission.REQUEST_INSTALL_PACKAGES:
                return Build.VERSION.SDK_INT < Build.VERSION_CODES.O || context.getPackageManager().canRequestPackageInstalls();
            default:
                return ContextCompat.checkSelfPermission(context, permission) == PackageManager.PERMISSION_GRANTED;
        }
    }

    /**
     * The settings page where the user turns the special permission on.
     */
    static Intent settingsIntent(Context context, String permission) {
        Uri packageUri = Uri.parse("package:" + context.getPackageName());
        Intent intent = null;
        if (Permission.MANAGE_EXTERNAL_STORAGE.equals(permission) && Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            intent = new Intent(Settings.ACTION_MANAGE_APP_ALL_FILES_ACCESS_PERMISSION, packageUri);
        } else if (Permission.NOTIFICATION_SERVICE.equals(permission) && Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            intent = new Intent(Settings.ACTION_APP_NOTIFICATION_SETTINGS);
            intent.putExtra(Settings.EXTRA_APP_PACKAGE, context.getPackageName());
        } else if (Permission.REQUEST_INSTALL_PACKAGES.equals(permission) && Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            intent = new Intent(Settings.ACTION_MANAGE_UNKNOWN_APP_SOURCES, packageUri);
        }
        if (intent == null || intent.resolveActivity(context.getPackageManager()) == null) {
            intent = applicationDetailsIntent(context);
        }
        return intent;
    }

    static Intent applicationDetailsIntent(Context context) {
        return new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, Uri.parse("package:" + context.getPackageName()));
    }

    private static FragmentActivity findActivity(Context context) {
        while (context instanceof ContextWrapper) {
            if (context instanceof FragmentActivity) return (FragmentActivity) context;
            context = ((ContextWrapper) context).getBaseContext();
        }
        return null;
    }
}
