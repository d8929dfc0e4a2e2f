/*
 * Holds the BookApi passed to its @Inject constructor, so an injection factory can build it with a
 * provided instance.
 */
package com.rennero.reader.ui.presenter;

import com.rennero.reader.api.BookApi;
import com.rennero.reader.base.BasePresenter;
import com.rennero.reader.base.BaseView;

import javax.inject.Inject;

public class SearchPresenter extends BasePresenter<BaseView> {

    final BookApi bookApi;

    @Inject
    public SearchPresenter(BookApi bookApi) {
        this.bookApi = bookApi;
    }
}
