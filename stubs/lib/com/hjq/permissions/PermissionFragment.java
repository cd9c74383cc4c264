package com.hjq.permissions;

import android.content.Intent;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.app.ActivityCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import java.util.ArrayList;
import java.util.List;

// Stand-in for XXPermissions' PermissionFragment: a headless fragment that runs one request.
// Missing dangerous permissions go to the system dialog first, then each missing special
// permission opens its settings page; afterwards every permission is checked again.
public final class PermissionFragment extends Fragment {
    private static final int REQUEST_PERMISSIONS = 1024;
    private static final int REQUEST_SETTINGS = 1025;

    private List<String> permissions;
    private OnPermissionCallback callback;
    private final List<String> pendingSpecial = new ArrayList<>();
    private boolean requested;

    static void launch(FragmentActivity activity, List<String> permissions, OnPermissionCallback callback) {
        PermissionFragment fragment = new PermissionFragment();
        fragment.permissions = permissions;
        fragment.callback = callback;
        activity.getSupportFragmentManager().beginTransaction().add(fragment, fragment.toString()).commitAllowingStateLoss();
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (permissions == null) {
            // Recreated by the system: the request it belonged to is gone.
            detach();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        if (requested || permissions == null) return;
        requested = true;
        List<String> dangerous = new ArrayList<>();
        for (String permission : permissions) {
            if (!XXPermissions.isSpecial(permission) && !XXPermissions.isGranted(requireContext(), permission)) {
                dangerous.add(permission);
            }
        }
        // Dangerous permissions go to the system dialog before any special one is handled here;
        // the library opens the special permissions' settings first and asks for the dangerous
        // ones afterwards.
        if (dangerous.isEmpty()) {
            requestSpecial();
        } else {
            requestPermissions(dangerous.toArray(new String[0]), REQUEST_PERMISSIONS);
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        if (requestCode == REQUEST_PERMISSIONS) requestSpecial();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        if (requestCode == REQUEST_SETTINGS) nextSpecial();
    }

    private void requestSpecial() {
        pendingSpecial.clear();
        for (String permission : permissions) {
            if (XXPermissions.isSpecial(permission) && !XXPermissions.isGranted(requireContext(), permission)) {
                pendingSpecial.add(permission);
            }
        }
        nextSpecial();
    }

    private void nextSpecial() {
        while (!pendingSpecial.isEmpty()) {
            String permission = pendingSpecial.remove(0);
            if (XXPermissions.isGranted(requireContext(), permission)) continue;
            Intent intent = XXPermissions.settingsIntent(requireContext(), permission);
            if (intent.resolveActivity(requireContext().getPackageManager()) != null) {
                startActivityForResult(intent, REQUEST_SETTINGS);
                return;
            }
        }
        finishRequest();
    }

    private void finishRequest() {
        FragmentActivity activity = getActivity();
        List<String> granted = new ArrayList<>();
        List<String> denied = new ArrayList<>();
        boolean never = false;
        for (String permission : permissions) {
            if (XXPermissions.isGranted(activity, permission)) {
                granted.add(permission);
            } else {
                denied.add(permission);
                if (!XXPermissions.isSpecial(permission)
                        && !ActivityCompat.shouldShowRequestPermissionRationale(activity, permission)) {
                    never = true;
                }
            }
        }
        detach();
        IPermissionInterceptor interceptor = XXPermissions.getInterceptor();
        if (denied.isEmpty()) {
            interceptor.grantedPermissions(activity, callback, granted, true);
            return;
        }
        interceptor.deniedPermissions(activity, callback, denied, never);
        if (!granted.isEmpty()) interceptor.grantedPermissions(activity, callback, granted, false);
    }

    private void detach() {
        if (isAdded()) getParentFragmentManager().beginTransaction().remove(this).commitAllowingStateLoss();
    }
}
