package com.xuexiang.xupdate.service;

import java.io.File;

// Stand-in for XUpdate's OnFileDownloadListener (called on the main thread).
public interface OnFileDownloadListener {
    void onStart();

    /**
     * @param progress 0..1
     * @param total    file size in bytes
     */
    void onProgress(float progress, long total);

    /**
     * @return true to open the installer for the file right away
     */
    boolean onCompleted(File file);

    void onError(Throwable throwable);
}
