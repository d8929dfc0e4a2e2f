/*
 * Pairs a view contract (error/complete callbacks) with a presenter attach/detach contract.
 */
package com.rennero.reader.base;

public interface BaseContract {
    interface BaseView {
        void showError();
        void complete();
    }

    interface BasePresenter<T> {
        void attachView(T view);
        void detachView();
    }
}
