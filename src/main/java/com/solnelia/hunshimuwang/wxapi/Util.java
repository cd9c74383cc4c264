/*
 * Encodes a bitmap as PNG at quality 100 into an in-memory stream, optionally recycling the source
 * bitmap. The recycle comes after compress, so the bytes are already in the stream, and a failure
 * to close the stream is only printed.
 */
package com.solnelia.hunshimuwang.wxapi;

import android.graphics.Bitmap;

import java.io.ByteArrayOutputStream;
import java.io.IOException;

/**
 * 微信分享用的工具
 */
public class Util {

    /**
     * 图片转成 PNG 字节数组（分享缩略图用）
     *
     * @param needRecycle 转换后是否回收原图
     */
    public static byte[] bmpToByteArray(final Bitmap bmp, final boolean needRecycle) {
        ByteArrayOutputStream output = new ByteArrayOutputStream();
        bmp.compress(Bitmap.CompressFormat.PNG, 100, output);
        if (needRecycle) {
            bmp.recycle();
        }
        byte[] result = output.toByteArray();
        try {
            output.close();
        } catch (IOException e) {
            e.printStackTrace();
        }
        return result;
    }
}
