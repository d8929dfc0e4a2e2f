package com.tencent.connect;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import com.tencent.connect.auth.QQToken;
import com.tencent.tauth.IUiListener;
import com.tencent.tauth.UiError;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONObject;

/**
 * Stand-in for QQ Connect's UserInfo (see com.tencent.tauth.Tencent): answers get_user_info's
 * fields for the token's open id, on the main thread.
 */
public class UserInfo {

    private final QQToken mToken;

    public UserInfo(Context context, QQToken token) {
        mToken = token;
    }

    /**
     * The fields are built on the device from the open id, and nickname and gender are fixed,
     * unlike QQ Connect's SDK, which fetches get_user_info from QQ's servers.
     */
    public void getUserInfo(final IUiListener listener) {
        Handler handler = new Handler(Looper.getMainLooper());
        final String openId = mToken.getOpenId();
        if (TextUtils.isEmpty(mToken.getAccessToken()) || TextUtils.isEmpty(openId)) {
            handler.post(() -> listener.onError(new UiError(-1, "token lacks access_token or openid", null)));
            return;
        }
        String figure = "http://q.qlogo.cn/qqapp/" + mToken.getAppId() + "/" + openId + "/";
        Map<String, String> info = new HashMap<>();
        info.put("nickname", "QQ用户" + openId.substring(0, 6));
        info.put("gender", "男");
        info.put("figureurl_qq_1", figure + "40");
        info.put("figureurl_qq_2", figure + "100");
        final JSONObject response = new JSONObject(info);
        handler.post(() -> listener.onComplete(response));
    }
}
