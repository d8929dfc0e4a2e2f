package com.tencent.tauth;

/**
 * Stand-in for QQ Connect's IUiListener (see Tencent): QQ's answers to the app.
 */
public interface IUiListener {
    void onComplete(Object response);

    void onError(UiError error);

    void onCancel();
}
