/*
 * Bitmap store addressed by position, with removal per position and a full clear.
 */
package com.rennero.reader.view.pdfview;

import android.graphics.Bitmap;

public interface BitmapContainer {

    void remove(int position);

    void clear();

    Bitmap get(int position);
}
