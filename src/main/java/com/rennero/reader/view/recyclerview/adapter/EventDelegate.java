/*
 * Adapter load-more controls: report added data, set the more, no-more and error views, pause,
 * resume, stop, and clear.
 */
package com.rennero.reader.view.recyclerview.adapter;

import android.view.View;

public interface EventDelegate {
    void addData(int size);

    void setMore(View view, OnLoadMoreListener listener);

    void setNoMore(View view);

    void setErrorMore(View view);

    void pauseLoadMore();

    void resumeLoadMore();

    void stopLoadMore();

    void clear();
}
