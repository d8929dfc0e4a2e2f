/*
 * Callback for a tap on a page view, with the touch-down coordinates.
 */
package com.rennero.reader.view.pdfview;

import android.view.View;

public interface OnPageClickListener {
    void onPageTap(View view, float downX, float downY);
}
