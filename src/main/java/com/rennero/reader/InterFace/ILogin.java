/*
 * Declares a login action, a listener setter and an unknown-error code.
 */
package com.rennero.reader.InterFace;

/**
 * 登录接口
 */
public interface ILogin {
    int            UNKNOW_ERROR = -999;
    void           login();
    void           setLoginListener(ILoginListener loginListener);
}
