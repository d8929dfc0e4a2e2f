/*
 * Callbacks for chapter and page changes, chapter load failures, page flips and center taps.
 */
package com.rennero.reader.view.readview;

public interface OnReadStateChangeListener {
    void onChapterChanged(int pos);

    void onLoadChapterFailure(int pos);

    void onPageChanged(int chapterPos, int pagePos);

    void onFlip();

    void onCenterClick();
}
