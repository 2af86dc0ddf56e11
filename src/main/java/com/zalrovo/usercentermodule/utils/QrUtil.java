/*
 * Renders text as a QR code bitmap with ZXing. It encodes the content into a BitMatrix of the
 * requested size, maps each module to one of two ARGB colours, and copies the pixel array into an
 * ARGB_8888 Bitmap. Returns null for empty content, a negative width or height, or a
 * WriterException.
 */
package com.zalrovo.usercentermodule.utils;

import android.graphics.Bitmap;
import android.text.TextUtils;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.EncodeHintType;
import com.google.zxing.WriterException;
import com.google.zxing.common.BitMatrix;
import com.google.zxing.qrcode.QRCodeWriter;

import java.util.Hashtable;

public class QrUtil {
    public static Bitmap createQRCodeBitmap(String content, int width, int height, String character_set, String ecc, String margin, int color_black, int color_white) {
        if (TextUtils.isEmpty(content)) {
            return null;
        } else if (width >= 0 && height >= 0) {
            try {
                // A hint is added only for a non-empty argument, so null or an empty string leaves
                // ZXing's default for that setting; values are passed on as the given strings.
                Hashtable hints = new Hashtable();
                if (!TextUtils.isEmpty(character_set)) {
                    hints.put(EncodeHintType.CHARACTER_SET, character_set);
                }

                if (!TextUtils.isEmpty(ecc)) {
                    hints.put(EncodeHintType.ERROR_CORRECTION, ecc);
                }

                if (!TextUtils.isEmpty(margin)) {
                    hints.put(EncodeHintType.MARGIN, margin);
                }

                BitMatrix bitMatrix = (new QRCodeWriter()).encode(content, BarcodeFormat.QR_CODE, width, height, hints);
                // Row-major buffer: pixel (x, y) sits at y * width + x; e.g. x 3, y 2 in a
                // 100-wide image is index 203.
                int[] pixels = new int[width * height];

                for(int y = 0; y < height; ++y) {
                    for(int x = 0; x < width; ++x) {
                        if (bitMatrix.get(x, y)) {
                            pixels[y * width + x] = color_black;
                        } else {
                            pixels[y * width + x] = color_white;
                        }
                    }
                }

                Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
                // Stride equals width because the rows are packed with no padding.
                bitmap.setPixels(pixels, 0, width, 0, 0, width, height);
                return bitmap;
            } catch (WriterException exception) {
                exception.printStackTrace();
                return null;
            }
        } else {
            return null;
        }
    }
}
