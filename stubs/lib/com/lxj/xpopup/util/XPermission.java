package com.lxj.xpopup.util;

import android.Manifest;
import android.content.Context;
import android.content.ContextWrapper;
import android.content.pm.PackageManager;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

// Stand-in for XPopup's XPermission: checks the permissions (or permission groups) and asks the
// user for the missing ones through a headless fragment of the activity.
public final class XPermission {
    private static final String GROUP_STORAGE = "android.permission-group.STORAGE";

    private final Context context;
    private final List<String> permissions = new ArrayList<>();
    private SimpleCallback simpleCallback;

    public interface SimpleCallback {
        void onGranted();

        void onDenied();
    }

    private XPermission(Context context, String... permissions) {
        this.context = context;
        for (String permission : permissions) {
            // Only the storage group is expanded here; any other group string is checked as a
            // single permission name. The library maps each of its permission groups to its
            // permissions.
            List<String> expanded = GROUP_STORAGE.equals(permission)
                    ? Arrays.asList(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE)
                    : Arrays.asList(permission);
            for (String p : expanded) {
                if (!this.permissions.contains(p)) this.permissions.add(p);
            }
        }
    }

    public static XPermission create(Context context, String... permissions) {
        return new XPermission(context, permissions);
    }

    public XPermission callback(SimpleCallback callback) {
        this.simpleCallback = callback;
        return this;
    }

    public void request() {
        final List<String> missing = new ArrayList<>();
        for (String permission : permissions) {
            if (ContextCompat.checkSelfPermission(context, permission) != PackageManager.PERMISSION_GRANTED) {
                missing.add(permission);
            }
        }
        if (missing.isEmpty()) {
            if (simpleCallback != null) simpleCallback.onGranted();
            return;
        }
        // Missing permissions are requested through a headless fragment, so only a
        // FragmentActivity context can prompt the user; any other context goes straight to
        // onDenied. The library starts its own transparent activity and can prompt from any
        // context.
        FragmentActivity activity = findActivity(context);
        if (activity == null || activity.isFinishing()) {
            if (simpleCallback != null) simpleCallback.onDenied();
            return;
        }
        RequestFragment fragment = new RequestFragment();
        fragment.callback = simpleCallback;
        fragment.permissions = missing.toArray(new String[0]);
        activity.getSupportFragmentManager().beginTransaction().add(fragment, "XPermission").commitAllowingStateLoss();
    }

    private static FragmentActivity findActivity(Context context) {
        while (context instanceof ContextWrapper) {
            if (context instanceof FragmentActivity) return (FragmentActivity) context;
            context = ((ContextWrapper) context).getBaseContext();
        }
        return null;
    }

    public static class RequestFragment extends Fragment {
        static final int REQUEST_CODE = 1025;
        SimpleCallback callback;
        String[] permissions;
        private boolean requested;

        @Override
        public void onResume() {
            super.onResume();
            if (requested) return;
            requested = true;
            if (permissions == null) {
                // Recreated by the system: the request it belonged to is gone.
                getParentFragmentManager().beginTransaction().remove(this).commitAllowingStateLoss();
                return;
            }
            requestPermissions(permissions, REQUEST_CODE);
        }

        @Override
        public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
            if (requestCode != REQUEST_CODE) return;
            boolean granted = grantResults.length > 0;
            for (int result : grantResults) {
                if (result != PackageManager.PERMISSION_GRANTED) granted = false;
            }
            getParentFragmentManager().beginTransaction().remove(this).commitAllowingStateLoss();
            if (callback == null) return;
            if (granted) {
                callback.onGranted();
            } else {
                callback.onDenied();
            }
        }
    }
}
