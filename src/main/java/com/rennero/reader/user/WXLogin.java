package com.rennero.reader.user;

import android.app.Activity;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.rennero.reader.InterFace.ILogin;
import com.rennero.reader.InterFace.ILoginListener;
import com.rennero.reader.utils.ToastUtils;

/**
 * 微信登录实现
 */

public class WXLogin implements ILogin {

    private Activity mActivity;
    private IWXAPI mApi;
    private ILoginListener mILoginListener;
    public WXLogin(Activity activity) {
        this.mActivity = activity;
        // createWXAPI and registerApp take the same app id; change both strings together.
        mApi = WXAPIFactory.createWXAPI(mActivity, "YOUR_WX_APP_ID", true);
        mApi.registerApp("YOUR_WX_APP_ID");
    }

    @Override
    public void login() {
        // When WeChat is missing, the user only gets a toast and no listener is called.
        if (!mApi.isWXAppInstalled()) {
            ToastUtils.showToast("未检测到微信，请安装微信后或使用其他方式登录");
        }
    }

    @Override
    public void setLoginListener(ILoginListener loginListerner) {

    }

    private class WXLoginReceiver extends BroadcastReceiver {

        @Override
        public void onReceive(Context context, Intent intent) {

        }
    }
}
