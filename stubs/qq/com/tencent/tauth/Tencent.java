package com.tencent.tauth;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.Map;
import java.util.UUID;

import org.json.JSONObject;

/**
 * Stand-in for Tencent's QQ Connect SDK, a sign-in service that no registry serves. It plays QQ on
 * this device: login opens a session for the app id and answers on the main thread.
 */
public class Tencent {

    private static final long EXPIRES_IN_SECONDS = 7776000;

    private final String mAppId;
    private long mSessionEnd;

    private Tencent(String appId) {
        mAppId = appId;
    }

    public static Tencent createInstance(String appId, Context context) {
        return new Tencent(appId);
    }

    public boolean isSessionValid() {
        return System.currentTimeMillis() < mSessionEnd;
    }

    public void logout(Context context) {
        mSessionEnd = 0;
    }

    /**
     * Answers at once with a token it makes itself and shows no sign-in, unlike QQ Connect's SDK,
     * which sends the user to QQ or a web page to sign in.
     */
    public int login(Activity activity, String scope, final IUiListener listener) {
        mSessionEnd = System.currentTimeMillis() + EXPIRES_IN_SECONDS * 1000;
        Map<String, String> answer = new HashMap<>();
        // the user's open id within an app: the same for the same app id
        answer.put("openid", UUID.nameUUIDFromBytes(mAppId.getBytes(StandardCharsets.UTF_8)).toString()
                .replace("-", "").toUpperCase());
        answer.put("access_token", UUID.randomUUID().toString().replace("-", "").toUpperCase());
        answer.put("expires_in", String.valueOf(EXPIRES_IN_SECONDS));
        final JSONObject response = new JSONObject(answer);
        new Handler(Looper.getMainLooper()).post(() -> listener.onComplete(response));
        return 0;
    }
}
