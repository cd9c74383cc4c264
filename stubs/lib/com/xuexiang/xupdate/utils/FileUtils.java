package com.xuexiang.xupdate.utils;

import android.content.Context;
import android.os.Environment;

import com.xuexiang.xupdate.XUpdate;

import java.io.File;

// Stand-in for XUpdate's FileUtils.
public final class FileUtils {

    private FileUtils() {
    }

    /**
     * The app's own Download folder (no storage permission needed); the internal files dir when
     * there is no external storage.
     */
    public static String getExtDownloadsPath() {
        Context context = XUpdate.getContext();
        File dir = context.getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS);
        if (dir == null) dir = new File(context.getFilesDir(), Environment.DIRECTORY_DOWNLOADS);
        return dir.getAbsolutePath();
    }
}
