/*
 * Signs a user in with QQ and then with the app's backend. login() starts QQ authorization with
 * mLoginQQCallBack, which extracts the access token, open id and expiry and hands them to
 * qqThirdLogin; that method sends the open id and token to BookApi.getThirdLogin and, on a
 * response, reports the QQ values to the listener set through setLoginListener. Errors and cancels
 * from either stage reach the same listener.
 */
package com.rennero.reader.user;

import android.app.Activity;
import android.util.Log;

import com.tencent.tauth.IUiListener;
import com.tencent.tauth.Tencent;
import com.tencent.tauth.UiError;
import com.rennero.reader.InterFace.ILogin;
import com.rennero.reader.InterFace.ILoginListener;
import com.rennero.reader.api.BookApi;
import com.rennero.reader.api.support.HeaderInterceptor;
import com.rennero.reader.api.support.Logger;
import com.rennero.reader.api.support.LoggingInterceptor;
import com.rennero.reader.bean.user.Login;

import java.util.concurrent.TimeUnit;

import okhttp3.OkHttpClient;

import org.json.JSONException;
import org.json.JSONObject;

import rx.Subscriber;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * QQ登录实现
 */
public class QQLogin implements ILogin {

    private Activity mActivity;
    private Tencent mTencent;
    private ILoginListener mILoginListener;

    public QQLogin(Activity activity) {
        mActivity = activity;
        mTencent = Tencent.createInstance("YOUR_QQ_APP_ID", activity.getApplicationContext());
    }

    @Override
    public void login() {
        //如果session无效可以直接登录
        if (mTencent.isSessionValid()) {
            // Dropping a valid session forces a fresh QQ authorization instead of reusing the
            // stored one.
            mTencent.logout(mActivity);
        }
        // Re-checked after the logout, so login starts only once the session is invalid.
        if (!mTencent.isSessionValid()) {
            mTencent.login(mActivity, "all", mLoginQQCallBack);
        }
    }

    @Override
    public void setLoginListener(ILoginListener loginListener) {
        this.mILoginListener = loginListener;
    }

    /**
     * qq登录的回调
     */
    private IUiListener mLoginQQCallBack = new IUiListener() {
        @Override
        public void onComplete(Object o) {
            // Without a listener the result is dropped and no backend request is made, so the
            // listener must be set before the QQ callback arrives.
            if (mILoginListener != null) {
                // The SDK passes a JSONObject here; getString throws on any missing key.
                JSONObject qqLoginResult = (JSONObject) o;
                try {
                    String token = qqLoginResult.getString("access_token");
                    String openId = qqLoginResult.getString("openid");
                    String expiresIn = qqLoginResult.getString("expires_in");
                    //qq登录成功之后进行第三方登录
                    qqThirdLogin(openId, token, expiresIn, "QQ");
                } catch (JSONException e) {
                    // A missing key ends the flow here with the generic UNKNOW_ERROR code and the
                    // exception message.
                    mILoginListener.onError(UNKNOW_ERROR, e.getMessage(), null);
                    e.printStackTrace();
                }
            }
        }

        @Override
        public void onError(UiError uiError) {
            if (mILoginListener != null) {
                mILoginListener.onError(uiError.errorCode, uiError.errorMessage, uiError.errorDetail);
            }
        }

        @Override
        public void onCancel() {
            if (mILoginListener != null) {
                mILoginListener.onCancel();
            }
        }
    };

    /**
     * 利用qq登录后获取到的token、openid 在自己后台登录
     * @param openId
     * @param token
     * @param expiresIn
     * @param platform
     */
    private void qqThirdLogin(final String openId, final String token, final String expiresIn, String platform) {
        LoggingInterceptor httpLoggingInterceptor = new LoggingInterceptor(new Logger());
        httpLoggingInterceptor.setLevel(LoggingInterceptor.Level.BODY);
        // The later connectTimeout call replaces the earlier 10 s, so connects and reads each wait
        // up to 20 * 1000 ms = 20 s; requests pass through HeaderInterceptor and then the
        // body-level logging interceptor.
        OkHttpClient.Builder builder = new OkHttpClient
                .Builder()
                .connectTimeout(10, TimeUnit.SECONDS)
                .connectTimeout(20 * 1000, TimeUnit.MILLISECONDS)
                .readTimeout(20 * 1000, TimeUnit.MILLISECONDS)
                .retryOnConnectionFailure(true)
                .addInterceptor(new HeaderInterceptor())
                .addInterceptor(httpLoggingInterceptor);
        // Only the open id, token and platform go to the backend; expiresIn is kept for the
        // listener.
        BookApi bookApi = BookApi.getInstance(builder.build());
        // The request runs on the IO scheduler and results arrive on the main thread, where the
        // outcome reaches mILoginListener.
        bookApi.getThirdLogin(openId,token,platform)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<Login>() {
                    @Override
                    public void onCompleted() {
                        Log.i("qqthird","qq登录成功");
                    }

                    @Override
                    public void onError(Throwable e) {
                        e.printStackTrace();
                        // Network or backend failures reach the listener as UNKNOW_ERROR with the
                        // exception message.
                        mILoginListener.onError(UNKNOW_ERROR, e.getMessage(), null);
                    }

                    @Override
                    public void onNext(Login login) {
                        Log.i("qqthird",login.token);
                        // The listener gets the QQ access token, then open id and expiry, not the
                        // backend's login.token; QQLoginListener reads its values in that order.
                        mILoginListener.onComplete(token, openId, expiresIn);
                    }
                });
    }
}
