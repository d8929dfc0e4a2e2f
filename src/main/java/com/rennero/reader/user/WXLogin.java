/*
 * Starts a WeChat authorization and reports its result through an ILoginListener. login()
 * registers a one-shot receiver and sends an auth request; the receiver later turns the broadcast
 * result into onComplete with the authorization code, onCancel, or onError.
 */
package com.rennero.reader.user;

import android.app.Activity;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;

import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.modelmsg.SendAuth;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.rennero.reader.InterFace.ILogin;
import com.rennero.reader.InterFace.ILoginListener;
import com.rennero.reader.utils.ToastUtils;
import com.rennero.reader.wxapi.WXEntryActivity;

/**
 * 微信登录实现
 */

public class WXLogin implements ILogin {

    private Activity mActivity;
    private IWXAPI mApi;
    private ILoginListener mILoginListener;
    public WXLogin(Activity activity) {
        this.mActivity = activity;
        mApi = WXAPIFactory.createWXAPI(mActivity, "YOUR_WX_APP_ID", true);
        mApi.registerApp("YOUR_WX_APP_ID");
    }

    @Override
    public void login() {
        if (!mApi.isWXAppInstalled()) {
            ToastUtils.showToast("未检测到微信，请安装微信后或使用其他方式登录");
        } else {
            // The receiver is registered before sendReq so the broadcast cannot arrive unheard;
            // each login() call adds a new receiver, which removes itself on its first broadcast.
            mActivity.registerReceiver(new WXLoginReceiver(), new IntentFilter(WXEntryActivity.ACTION_WX_LOGIN));
            SendAuth.Req req = new SendAuth.Req();
            req.scope = "snsapi_userinfo";
            mApi.sendReq(req);
        }
    }

    @Override
    public void setLoginListener(ILoginListener loginListener) {
        mILoginListener = loginListener;
    }

    private class WXLoginReceiver extends BroadcastReceiver {

        @Override
        public void onReceive(Context context, Intent intent) {
            // Unregistered before the listener check, so the receiver goes away even when no
            // listener is set.
            mActivity.unregisterReceiver(this);
            SendAuth.Resp resp = new SendAuth.Resp(intent.getExtras());
            if (mILoginListener == null) {
                return;
            }
            if (resp.errCode == BaseResp.ErrCode.ERR_OK) {
                // Only the authorization code is passed, with no further values.
                mILoginListener.onComplete(resp.code);
            } else if (resp.errCode == BaseResp.ErrCode.ERR_USER_CANCEL) {
                mILoginListener.onCancel();
            } else {
                mILoginListener.onError(resp.errCode, resp.errStr, null);
            }
        }
    }
}
