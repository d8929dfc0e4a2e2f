/*
 * Has no UI of its own. It passes its start intent to the WeChat SDK, which calls onReq or onResp
 * on this same object, and then finishes. Only auth answers are passed on, as a broadcast limited
 * to this app that carries the response's fields in a bundle.
 */
package com.rennero.reader.wxapi;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import com.rennero.reader.base.ShareConstant;
import com.tencent.mm.opensdk.modelbase.BaseReq;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.modelmsg.SendAuth;
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

/**
 * WeChat's SDK calls this back with WeChat's answer; an auth answer goes on to WXLogin by the
 * broadcast ACTION_WX_LOGIN.
 */
public class WXEntryActivity extends Activity implements IWXAPIEventHandler {

    public static final String ACTION_WX_LOGIN = "com.rennero.reader.WX_LOGIN";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        WXAPIFactory.createWXAPI(this, ShareConstant.WECHAT_APPID).handleIntent(getIntent(), this);
        // Called straight after handing off the intent, so the activity never stays on screen.
        finish();
    }

    @Override
    public void onReq(BaseReq req) {
    }

    @Override
    public void onResp(BaseResp resp) {
        // Any other answer, such as one to a share, is dropped here.
        if (resp instanceof SendAuth.Resp) {
            Bundle bundle = new Bundle();
            resp.toBundle(bundle);
            // setPackage confines the broadcast to this app; the bundle holds the SendAuth.Resp
            // fields, so a receiver can rebuild the response.
            sendBroadcast(new Intent(ACTION_WX_LOGIN).setPackage(getPackageName()).putExtras(bundle));
        }
    }
}
