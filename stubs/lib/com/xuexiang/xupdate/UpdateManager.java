package com.xuexiang.xupdate;

import android.content.Context;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import com.xuexiang.xupdate.service.OnFileDownloadListener;
import com.xuexiang.xupdate.utils.FileUtils;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.ResponseBody;

// Stand-in for XUpdate's UpdateManager: downloads a file with OkHttp into the apk cache dir and
// reports start, progress, completion and errors on the main thread.
public class UpdateManager {
    private static final OkHttpClient CLIENT = new OkHttpClient();

    private final Context context;
    private final String apkCacheDir;
    private final Handler mainHandler = new Handler(Looper.getMainLooper());

    private UpdateManager(Builder builder) {
        this.context = builder.context;
        this.apkCacheDir = builder.apkCacheDir;
    }

    public void download(String downloadUrl, final OnFileDownloadListener listener) {
        String name = Uri.parse(downloadUrl).getLastPathSegment();
        if (TextUtils.isEmpty(name)) name = "update.apk";
        File dir = new File(TextUtils.isEmpty(apkCacheDir) ? FileUtils.getExtDownloadsPath() : apkCacheDir);
        final File target = new File(dir, name);

        listener.onStart();
        Request request;
        try {
            request = new Request.Builder().url(downloadUrl).build();
        } catch (IllegalArgumentException e) {
            listener.onError(e);
            return;
        }
        CLIENT.newCall(request).enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                postError(listener, e);
            }

            @Override
            public void onResponse(Call call, Response response) {
                try {
                    if (!response.isSuccessful()) {
                        throw new IOException("下载失败：HTTP " + response.code());
                    }
                    save(response.body(), target, listener);
                    mainHandler.post(new Runnable() {
                        @Override
                        public void run() {
                            if (listener.onCompleted(target)) _XUpdate.startInstallApk(context, target);
                        }
                    });
                } catch (IOException e) {
                    target.delete();
                    postError(listener, e);
                } finally {
                    response.close();
                }
            }
        });
    }

    private void save(ResponseBody body, File target, final OnFileDownloadListener listener) throws IOException {
        File dir = target.getParentFile();
        if (dir != null && !dir.exists() && !dir.mkdirs()) {
            throw new IOException("无法创建目录：" + dir);
        }
        final long total = body.contentLength();
        InputStream in = body.byteStream();
        OutputStream out = new FileOutputStream(target);
        try {
            byte[] buffer = new byte[8192];
            long done = 0;
            int lastPercent = -1;
            int n;
            while ((n = in.read(buffer)) != -1) {
                out.write(buffer, 0, n);
                done += n;
                if (total > 0) {
                    final float progress = done / (float) total;
                    int percent = (int) (progress * 100);
                    if (percent != lastPercent) {
                        lastPercent = percent;
                        mainHandler.post(new Runnable() {
                            @Override
                            public void run() {
                                listener.onProgress(progress, total);
                            }
                        });
                    }
                }
            }
            out.flush();
        } finally {
            out.close();
            in.close();
        }
    }

    private void postError(final OnFileDownloadListener listener, final Throwable throwable) {
        mainHandler.post(new Runnable() {
            @Override
            public void run() {
                listener.onError(throwable);
            }
        });
    }

    public static class Builder {
        private final Context context;
        private String apkCacheDir;

        Builder(Context context) {
            this.context = context;
        }

        public Builder apkCacheDir(String apkCacheDir) {
            this.apkCacheDir = apkCacheDir;
            return this;
        }

        public UpdateManager build() {
            return new UpdateManager(this);
        }
    }
}
