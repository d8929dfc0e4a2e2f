/*
 * Tests the WeChat login button. With no WeChat package installed, it must show a not-installed
 * toast. With one installed, it must send an auth request to WeChat, and answers delivered back
 * through WXEntryActivity must reach MainActivity's listener as toasts.
 */
package com.rennero.reader.user;

import static org.junit.Assert.assertEquals;

import android.content.Intent;
import android.os.Bundle;

import com.rennero.reader.MainActivity;
import com.rennero.reader.TestSupport;
import com.rennero.reader.wxapi.WXEntryActivity;
import com.tencent.mm.opensdk.channel.MMessageActV2;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.modelmsg.SendAuth;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class WXLoginTest {

    @Test
    public void wechatMissingGivesTheToast() {
        TestSupport.button(TestSupport.launch(), "微信登录").performClick();
        // The test expects exactly this not-installed text as the latest toast.
        assertEquals("未检测到微信，请安装微信后或使用其他方式登录", ShadowToast.getTextOfLatestToast());
    }

    /**
     * WeChat answers as it does: through the SDK's channel, to the app's WXEntryActivity.
     */
    private static void wechatAnswers(SendAuth.Resp resp) {
        Bundle bundle = new Bundle();
        resp.toBundle(bundle);
        bundle.putString("wx_token_key", "com.tencent.mm.openapi.token");
        MMessageActV2.Args args = new MMessageActV2.Args();
        args.targetPkgName = RuntimeEnvironment.getApplication().getPackageName();
        args.targetClassName = WXEntryActivity.class.getName();
        args.bundle = bundle;
        // Sending only makes Robolectric record the start, so the next line builds WXEntryActivity
        // from that recorded intent, as a real start would.
        MMessageActV2.send(RuntimeEnvironment.getApplication(), args);
        Robolectric.buildActivity(WXEntryActivity.class, TestSupport.nextStartedActivity()).create();
        // Delivers the broadcast that WXEntryActivity sent, so the login listener runs before the
        // toast is checked.
        TestSupport.idle();
    }

    @Test
    public void wechatGetsTheAuthRequestAndItsAnswerReachesTheListener() throws Exception {
        TestSupport.installWeChat();
        MainActivity activity = TestSupport.launch();
        TestSupport.button(activity, "微信登录").performClick();
        // The click must have started an activity in the WeChat package that asks for the userinfo
        // auth scope.
        Intent request = TestSupport.nextStartedActivity();
        assertEquals("com.tencent.mm", request.getComponent().getPackageName());
        assertEquals("snsapi_userinfo", request.getStringExtra("_wxapi_sendauth_req_scope"));

        SendAuth.Resp resp = new SendAuth.Resp();
        resp.errCode = BaseResp.ErrCode.ERR_OK;
        resp.code = "auth-code-1";
        wechatAnswers(resp);
        assertEquals("微信授权成功 auth-code-1", ShadowToast.getTextOfLatestToast());

        TestSupport.button(activity, "微信登录").performClick();
        // A second click makes a new request; its recorded start is discarded so the queue stays
        // in step.
        TestSupport.nextStartedActivity();
        // The same response object, now carrying the cancel code, must lead to the cancel toast.
        resp.errCode = BaseResp.ErrCode.ERR_USER_CANCEL;
        wechatAnswers(resp);
        assertEquals("微信登录已取消", ShadowToast.getTextOfLatestToast());
    }
}
