/*
 * Reacts to a finished login by fetching the QQ user's profile: onComplete builds a QQToken from
 * the token, open id and expiry, asks UserInfo for the profile and logs the nickname and avatar
 * URL. Failures of the profile request go to onError, which only logs them, and cancels go to
 * onCancel, which does nothing.
 */
package com.rennero.reader.user;

import android.app.Activity;
import android.text.TextUtils;
import android.util.Log;

import com.tencent.connect.UserInfo;
import com.tencent.connect.auth.QQToken;
import com.tencent.tauth.IUiListener;
import com.tencent.tauth.UiError;
import com.rennero.reader.InterFace.ILogin;
import com.rennero.reader.InterFace.ILoginListener;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 简单实现qq登录后获取自己的信息
 */
public class QQLoginListener implements ILoginListener {
    private Activity mBaseActivity;
    public QQLoginListener(Activity baseActivity) {
        this.mBaseActivity = baseActivity;
    }
    @Override
    public void onComplete(String token, String... values) {
        // values hold the open id first and the expiry second; an answer without them is an error.
        if (values.length < 2) {
            // WXLogin passes only the authorization code with no extra values, so a call from it
            // lands here and is logged with that code as the message.
            onError(ILogin.UNKNOW_ERROR, token, null);
            return;
        }
        String openId =  values[0];
        String expireIn =  values[1];
        //利用qq登录后的相关参数设置QQToken
        QQToken qqToken = new QQToken("YOUR_QQ_APP_ID");
        // The token and expiry are the strings relayed by QQLogin, so the profile request reuses
        // the session QQ just granted.
        qqToken.setAccessToken(token, expireIn);
        qqToken.setOpenId(openId);
        //利用获取到的token获取用户相关信息
        UserInfo userInfo = new UserInfo(mBaseActivity, qqToken);
        userInfo.getUserInfo(new IUiListener() {
            //利用获取到的token回调返回用户信息
            @Override
            public void onComplete(Object o) {
                JSONObject jsonObject = (JSONObject) o;
                try {
                    String userName = jsonObject.getString("nickname");
                    // getString on gender throws when the key is absent, which stops parsing
                    // before the avatar is chosen.
                    jsonObject.getString("gender");
                    String figureurl_qq_1 = jsonObject.getString("figureurl_qq_1");
                    String figureurl_qq_2 = jsonObject.getString("figureurl_qq_2");
                    String headUrl;
                    // figureurl_qq_2 wins unless it is null or empty, in which case figureurl_qq_1
                    // is used.
                    if (TextUtils.isEmpty(figureurl_qq_2)) {
                        headUrl = figureurl_qq_1;
                    } else {
                        headUrl = figureurl_qq_2;
                    }
                    Log.i("QQLoginResult", userName + "  " + headUrl);

                } catch (JSONException e) {
                    // Parse failures are only printed; nothing reaches onError.
                    e.printStackTrace();
                }
            }

            @Override
            public void onError(UiError uiError) {
                QQLoginListener.this.onError(uiError.errorCode,uiError.errorMessage, uiError.errorDetail);
            }

            @Override
            public void onCancel() {
                  QQLoginListener.this.onCancel();
            }
        });
    }

    @Override
    public void onError(int code, String msg, String detail) {
        Log.i("QQLoginResult", "qq登录失败  "+code  + "  " + msg + "   " + detail);
    }

    @Override
    public void onCancel() {

    }
}
