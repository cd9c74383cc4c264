package com.tencent.cos.xml;

import android.content.Context;

/**
 * Stand-in for the COS XML SDK's simple service. Objects are stored by the backend stand-in at
 * {@code <hsmw.server>cos/<bucket>/<key>}; without that property the bucket's own host is used,
 * as the real service would.
 */
public class CosXmlSimpleService {

    protected final Context context;
    protected final CosXmlServiceConfig config;

    public CosXmlSimpleService(Context context, CosXmlServiceConfig configuration) {
        this.context = context.getApplicationContext() != null ? context.getApplicationContext() : context;
        this.config = configuration;
    }

    public CosXmlServiceConfig getConfig() {
        return config;
    }

    public String getObjectUrl(String bucket, String region, String cosPath) {
        String key = cosPath.startsWith("/") ? cosPath.substring(1) : cosPath;
        String server = System.getProperty("hsmw.server");
        if (server != null && !server.isEmpty()) {
            return (server.endsWith("/") ? server : server + "/") + "cos/" + bucket + "/" + key;
        }
        return (config.https ? "https://" : "http://") + bucket + ".cos." + region + ".myqcloud.com/" + key;
    }
}
