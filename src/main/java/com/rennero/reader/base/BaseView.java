/*
 * Declares view callbacks for showing an error and signalling completion.
 */
package com.rennero.reader.base;

public interface BaseView {

    void showError();

    void complete();
}
