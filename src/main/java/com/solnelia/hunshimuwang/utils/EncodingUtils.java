/*
 * Encodes text as a QR code with ZXing and draws it into an ARGB bitmap, with black modules on
 * white. If a logo is given, it is scaled down and stamped at the center. The error correction
 * level depends on whether a logo is given, and any WriterException ends in a null result.
 */
package com.solnelia.hunshimuwang.utils;

import android.graphics.Bitmap;
import android.graphics.Canvas;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.EncodeHintType;
import com.google.zxing.WriterException;
import com.google.zxing.common.BitMatrix;
import com.google.zxing.qrcode.QRCodeWriter;
import com.google.zxing.qrcode.decoder.ErrorCorrectionLevel;

import java.util.HashMap;
import java.util.Map;

/**
 * 二维码生成（zxing core 编码）
 */
public class EncodingUtils {

    /**
     * 生成二维码图片
     *
     * @param content   二维码内容
     * @param widthPix  图片宽度
     * @param heightPix 图片高度
     * @param logoBm    中间的logo，可为 null
     * @return 二维码图片，内容为空或编码失败时返回 null
     */
    public static Bitmap createQRCode(String content, int widthPix, int heightPix, Bitmap logoBm) {
        // This check runs before encoding. A zero or negative size would leave no pixels to fill
        // and no bitmap to create.
        if (content == null || content.isEmpty() || widthPix <= 0 || heightPix <= 0) {
            return null;
        }
        try {
            Map<EncodeHintType, Object> hints = new HashMap<>();
            // UTF-8 lets text outside ASCII, such as Chinese, be encoded.
            hints.put(EncodeHintType.CHARACTER_SET, "utf-8");
            // 有 logo 时用高容错，被遮住的部分仍可识别
            hints.put(EncodeHintType.ERROR_CORRECTION, logoBm != null ? ErrorCorrectionLevel.H : ErrorCorrectionLevel.M);
            // A margin of 1 keeps a quiet zone one module wide instead of ZXing's wider default.
            hints.put(EncodeHintType.MARGIN, 1);
            // Because the target size is requested here, ZXing returns a matrix of widthPix by
            // heightPix, and each pixel below reads one cell.
            BitMatrix bitMatrix = new QRCodeWriter().encode(content, BarcodeFormat.QR_CODE, widthPix, heightPix, hints);
            // The buffer is row by row, so index = y * widthPix + x. For example, x 3 on row 2 of
            // a 300-wide image is index 603.
            int[] pixels = new int[widthPix * heightPix];
            for (int y = 0; y < heightPix; y++) {
                for (int x = 0; x < widthPix; x++) {
                    pixels[y * widthPix + x] = bitMatrix.get(x, y) ? 0xff000000 : 0xffffffff;
                }
            }
            Bitmap bitmap = Bitmap.createBitmap(widthPix, heightPix, Bitmap.Config.ARGB_8888);
            bitmap.setPixels(pixels, 0, widthPix, 0, 0, widthPix, heightPix);
            if (logoBm != null) {
                bitmap = addLogo(bitmap, logoBm);
            }
            return bitmap;
        } catch (WriterException e) {
            e.printStackTrace();
        }
        return null;
    }

    /**
     * 在二维码中间画上 logo，logo 宽度为二维码的 1/5
     */
    private static Bitmap addLogo(Bitmap src, Bitmap logo) {
        int srcWidth = src.getWidth();
        int srcHeight = src.getHeight();
        int logoWidth = logo.getWidth();
        int logoHeight = logo.getHeight();
        // A logo with zero width would divide by zero below, so a zero-sized logo returns the
        // plain code.
        if (logoWidth == 0 || logoHeight == 0) {
            return src;
        }
        // Scales the logo so its width becomes one fifth of the code's width. A 500 px code with a
        // 200 px logo gives 500 / 5 / 200 = 0.5.
        float scaleFactor = srcWidth * 1.0f / 5 / logoWidth;
        Bitmap bitmap = Bitmap.createBitmap(srcWidth, srcHeight, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        canvas.drawBitmap(src, 0, 0, null);
        // Scaling around the bitmap center, then drawing the logo centered in unscaled
        // coordinates, keeps it centered after scaling. Height uses the same factor, so the logo
        // keeps its shape.
        canvas.scale(scaleFactor, scaleFactor, srcWidth / 2f, srcHeight / 2f);
        canvas.drawBitmap(logo, (srcWidth - logoWidth) / 2f, (srcHeight - logoHeight) / 2f, null);
        return bitmap;
    }
}
