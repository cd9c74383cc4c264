package com.xuexiang.xupdate;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;

import androidx.core.content.FileProvider;

import java.io.File;

// Stand-in for XUpdate's _XUpdate: opens the system installer for a downloaded APK.
public final class _XUpdate {

    private _XUpdate() {
    }

    /**
     * The APK is offered through the FileProvider with authority "<package>.updateFileProvider"
     * when the app declares one, otherwise as a file Uri.
     */
    public static void startInstallApk(Context context, File apkFile) {
        Uri uri = null;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            try {
                uri = FileProvider.getUriForFile(context, context.getPackageName() + ".updateFileProvider", apkFile);
            } catch (RuntimeException e) {
                uri = null;
            }
        }
        if (uri == null) uri = Uri.fromFile(apkFile);
        Intent intent = new Intent(Intent.ACTION_VIEW);
        intent.setDataAndType(uri, "application/vnd.android.package-archive");
        intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        if (!(context instanceof Activity)) intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        try {
            context.startActivity(intent);
        } catch (ActivityNotFoundException e) {
            e.printStackTrace();
        }
    }
}
