/*
 * Turns a bitmap into PNG bytes for WeChat messages.
 */
package com.rennero.reader.utils;

import android.graphics.Bitmap;

import java.io.ByteArrayOutputStream;

/**
 * Helpers for WeChat sharing.
 */
public class WXShareUtil {

    /**
     * The bitmap as PNG bytes; recycles it when needRecycle is set.
     */
    public static byte[] bmpToByteArray(Bitmap bmp, boolean needRecycle) {
        ByteArrayOutputStream output = new ByteArrayOutputStream();
        // PNG is lossless, so the quality of 100 is ignored and the byte size depends only on the
        // image itself.
        bmp.compress(Bitmap.CompressFormat.PNG, 100, output);
        if (needRecycle) {
            // The bitmap is recycled only after it has been compressed; once needRecycle is true,
            // the caller must not use bmp again.
            bmp.recycle();
        }
        return output.toByteArray();
    }
}
