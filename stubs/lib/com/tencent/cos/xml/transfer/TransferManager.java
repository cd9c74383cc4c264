/*
 * Ignores TransferConfig and uploadId; the real manager uses them to slice and resume uploads.
 */
package com.tencent.cos.xml.transfer;

import com.tencent.cos.xml.CosXmlSimpleService;

import java.io.File;

/**
 * Stand-in for the COS XML SDK's transfer manager: each upload starts at once on OkHttp's threads.
 */
public class TransferManager {

    private final CosXmlSimpleService cosService;

    public TransferManager(CosXmlSimpleService cosXmlService, TransferConfig transferConfig) {
        this.cosService = cosXmlService;
    }

    public COSXMLUploadTask upload(String bucket, String cosPath, String srcPath, String uploadId) {
        COSXMLUploadTask task = new COSXMLUploadTask(cosService, bucket, cosPath);
        task.start(srcPath == null ? null : new File(srcPath), null);
        return task;
    }

    public COSXMLUploadTask upload(String bucket, String cosPath, byte[] bytes) {
        COSXMLUploadTask task = new COSXMLUploadTask(cosService, bucket, cosPath);
        task.start(null, bytes);
        return task;
    }
}
