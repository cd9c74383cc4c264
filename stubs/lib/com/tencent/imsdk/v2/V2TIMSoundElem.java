package com.tencent.imsdk.v2;

import java.io.File;

// Stand-in for the Tencent IM SDK sound elem. Sending uploads the recording to the store.
public class V2TIMSoundElem extends V2TIMElem {
    private final String path;
    private final int duration;
    String uuid;
    File stored;

    V2TIMSoundElem(String path, int duration) {
        this.path = path;
        this.duration = duration;
    }

    public String getPath() {
        return path;
    }

    public String getUUID() {
        return uuid;
    }

    public int getDataSize() {
        return stored == null ? 0 : (int) stored.length();
    }

    /** Seconds. */
    public int getDuration() {
        return duration;
    }

    public void downloadSound(String path, V2TIMDownloadCallback callback) {
        IMStore.download(stored, path, callback);
    }
}
