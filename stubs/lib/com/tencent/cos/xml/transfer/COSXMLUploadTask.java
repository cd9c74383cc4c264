/*
 * Offers only a result listener; the real upload task also has pause, cancel and resume, and it
 * also has progress and transfer-state listeners.
 */
package com.tencent.cos.xml.transfer;

import android.os.Handler;
import android.os.Looper;

import com.tencent.cos.xml.CosXmlSimpleService;
import com.tencent.cos.xml.exception.CosXmlClientException;
import com.tencent.cos.xml.exception.CosXmlServiceException;
import com.tencent.cos.xml.listener.CosXmlResultListener;
import com.tencent.cos.xml.model.CosXmlRequest;
import com.tencent.cos.xml.model.CosXmlResult;

import java.io.File;
import java.io.IOException;
import java.net.URLConnection;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

/**
 * Stand-in for the COS XML SDK's upload task: one HTTP PUT of the file's bytes to the object URL.
 * The result is handed to the listener on the main looper, since the callers dismiss popups and
 * start requests from it; a result that arrives before the listener is set waits for it.
 */
public class COSXMLUploadTask {

    private static final OkHttpClient HTTP = new OkHttpClient();

    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    private final CosXmlSimpleService cosService;
    private final CosXmlRequest request;
    private CosXmlResultListener resultListener;
    private CosXmlResult result;
    private CosXmlClientException clientException;
    private CosXmlServiceException serviceException;
    private boolean finished;

    COSXMLUploadTask(CosXmlSimpleService cosService, String bucket, String cosPath) {
        this.cosService = cosService;
        this.request = new CosXmlRequest(bucket, cosPath);
    }

    void start(File file, byte[] bytes) {
        if (cosService == null) {
            fail(new CosXmlClientException("CosXmlService is not initialized", null), null);
            return;
        }
        if (file != null && !file.isFile()) {
            fail(new CosXmlClientException("upload file does not exist: " + file, null), null);
            return;
        }
        if (file == null && bytes == null) {
            fail(new CosXmlClientException("nothing to upload", null), null);
            return;
        }
        final String url = cosService.getObjectUrl(request.getBucket(),
                cosService.getConfig().getRegion(), request.getCosPath());
        String type = URLConnection.guessContentTypeFromName(request.getCosPath());
        MediaType mediaType = MediaType.parse(type != null ? type : "application/octet-stream");
        RequestBody body = file != null ? RequestBody.create(mediaType, file) : RequestBody.create(mediaType, bytes);
        HTTP.newCall(new Request.Builder().url(url).put(body).build()).enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                fail(new CosXmlClientException(e.toString(), e), null);
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                try {
                    if (response.isSuccessful()) {
                        COSXMLUploadTaskResult uploadResult = new COSXMLUploadTaskResult();
                        uploadResult.accessUrl = url;
                        finish(uploadResult, null, null);
                    } else {
                        // The status code and the raw error body end up only in the message text;
                        // the real service exception parses the XML error into fields read through
                        // getters such as getStatusCode and getErrorCode.
                        fail(null, new CosXmlServiceException(response.code(),
                                response.body() != null ? response.body().string() : response.message()));
                    }
                } finally {
                    response.close();
                }
            }
        });
    }

    public void setCosXmlResultListener(CosXmlResultListener listener) {
        this.resultListener = listener;
        deliver();
    }

    private void fail(CosXmlClientException client, CosXmlServiceException service) {
        finish(null, client, service);
    }

    private void finish(final CosXmlResult res, final CosXmlClientException client, final CosXmlServiceException service) {
        mainHandler.post(new Runnable() {
            @Override
            public void run() {
                result = res;
                clientException = client;
                serviceException = service;
                finished = true;
                deliver();
            }
        });
    }

    private void deliver() {
        if (!finished || resultListener == null) {
            return;
        }
        CosXmlResultListener listener = resultListener;
        resultListener = null;
        if (result != null) {
            listener.onSuccess(request, result);
        } else {
            listener.onFail(request, clientException, serviceException);
        }
    }

    public static class COSXMLUploadTaskResult extends CosXmlResult {
    }
}
