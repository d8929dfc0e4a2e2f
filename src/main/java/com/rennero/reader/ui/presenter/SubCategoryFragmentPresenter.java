/*
 * Keeps the BookApi handed to its @Inject constructor in a package-private field, ready for an
 * injection factory to supply.
 */
package com.rennero.reader.ui.presenter;

import com.rennero.reader.api.BookApi;
import com.rennero.reader.base.BasePresenter;
import com.rennero.reader.base.BaseView;

import javax.inject.Inject;

public class SubCategoryFragmentPresenter extends BasePresenter<BaseView> {

    final BookApi bookApi;

    @Inject
    public SubCategoryFragmentPresenter(BookApi bookApi) {
        this.bookApi = bookApi;
    }
}
