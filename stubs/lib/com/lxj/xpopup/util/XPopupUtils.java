package com.lxj.xpopup.util;

import android.content.ContentValues;
import android.content.Context;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.os.Handler;
import android.os.Looper;
import android.provider.MediaStore;
import android.widget.Toast;

import com.lxj.xpopup.interfaces.XPopupImageLoader;

import java.io.File;
import java.io.FileInputStream;
import java.io.InputStream;
import java.io.OutputStream;

// Stand-in for XPopup's XPopupUtils.
public class XPopupUtils {

    /**
     * Fetches the image file through the loader (off the main thread) and stores a copy in the
     * media store's Pictures collection.
     */
    public static void saveBmpToAlbum(final Context context, final XPopupImageLoader imageLoader, final Object uri) {
        final Context appContext = context.getApplicationContext();
        final Handler mainHandler = new Handler(Looper.getMainLooper());
        new Thread(new Runnable() {
            @Override
            public void run() {
                File source = imageLoader.getImageFile(appContext, uri);
                final String message;
                if (source == null || !source.exists()) {
                    message = "图片不存在！";
                } else {
                    message = copyToAlbum(appContext, source) ? "已保存到相册！" : "保存失败！";
                }
                mainHandler.post(new Runnable() {
                    @Override
                    public void run() {
                        Toast.makeText(appContext, message, Toast.LENGTH_SHORT).show();
                    }
                });
            }
        }).start();
    }

    private static boolean copyToAlbum(Context context, File source) {
        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inJustDecodeBounds = true;
        BitmapFactory.decodeFile(source.getAbsolutePath(), options);
        String mimeType = options.outMimeType != null ? options.outMimeType : "image/jpeg";
        String extension = mimeType.substring(mimeType.indexOf('/') + 1);

        ContentValues values = new ContentValues();
        values.put(MediaStore.Images.Media.DISPLAY_NAME, System.currentTimeMillis() + "." + extension);
        values.put(MediaStore.Images.Media.MIME_TYPE, mimeType);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            values.put(MediaStore.Images.Media.RELATIVE_PATH, Environment.DIRECTORY_PICTURES);
        }
        try {
            Uri target = context.getContentResolver().insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, values);
            if (target == null) return false;
            InputStream in = new FileInputStream(source);
            OutputStream out = context.getContentResolver().openOutputStream(target);
            try {
                if (out == null) return false;
                byte[] buffer = new byte[8192];
                int n;
                while ((n = in.read(buffer)) != -1) out.write(buffer, 0, n);
                return true;
            } finally {
                in.close();
                if (out != null) out.close();
            }
        } catch (Exception e) {
            e.printStackTrace();
            return false;
        }
    }
}
