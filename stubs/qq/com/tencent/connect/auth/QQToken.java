package com.tencent.connect.auth;

/**
 * Stand-in for QQ Connect's QQToken (see com.tencent.tauth.Tencent): the app id and what QQ's
 * login answered.
 */
public class QQToken {

    private final String mAppId;
    private String mAccessToken;
    private String mOpenId;

    public QQToken(String appId) {
        mAppId = appId;
    }

    /**
     * The expiresIn argument is ignored here, unlike QQ Connect's QQToken, which keeps the expiry.
     */
    public void setAccessToken(String accessToken, String expiresIn) {
        mAccessToken = accessToken;
    }

    public void setOpenId(String openId) {
        mOpenId = openId;
    }

    public String getAppId() {
        return mAppId;
    }

    public String getAccessToken() {
        return mAccessToken;
    }

    public String getOpenId() {
        return mOpenId;
    }
}
