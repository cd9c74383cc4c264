package com.tencent.cos.xml;

import android.content.Context;

/**
 * Stand-in for the COS XML SDK's full service; uploads go through TransferManager.
 */
public class CosXmlService extends CosXmlSimpleService {

    public CosXmlService(Context context, CosXmlServiceConfig configuration) {
        super(context, configuration);
    }
}
