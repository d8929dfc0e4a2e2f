/*
 * Callbacks to hide or toggle the toolbar and look up a page href by position.
 */
package com.rennero.reader.view.epubview;

public interface ReaderCallback {

    void hideToolBarIfVisible();

    void toggleToolBarVisible();

    String getPageHref(int position);
}
