/*
 * Single callback fired when a list asks for more data.
 */
package com.rennero.reader.view.recyclerview.adapter;

public interface OnLoadMoreListener {
    void onLoadMore();
}
