/*
 * Results of paging and chapter loading: no page before or after, previous or next chapter failed,
 * or loaded.
 */
package com.rennero.reader.view.readview;

public enum BookStatus {
    /**
     * 没有上一页了
     */
    NO_PRE_PAGE,
    /**
     * 没有下一页了
     */
    NO_NEXT_PAGE,
    /**
     * 无法加载上一章
     */
    PRE_CHAPTER_LOAD_FAILURE,
    /**
     * 无法加载下一章
     */
    NEXT_CHAPTER_LOAD_FAILURE,
    /**
     * 加载完成
     */
    LOAD_SUCCESS
}
