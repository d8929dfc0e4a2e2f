package com.rennero.reader.view.recyclerview.swipe;

/**
 * Listener for refresh.
 */
public interface OnRefreshListener {

    /**
     * Invoked once a refresh has been triggered.
     */
    void onRefresh();

}
