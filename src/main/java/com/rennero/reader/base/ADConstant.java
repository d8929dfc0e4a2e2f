/*
 * Holds the string IDs for ads: one app ID plus position IDs for the splash, banner, interstitial
 * and native express slots.
 */
package com.rennero.reader.base;

public class ADConstant {
    //用户申请的APPID
    public static final String APPID            = "YOUR_AD_APP_ID";
    //闪屏广告位ID
    public static final String SplashPosID      = "YOUR_SPLASH_POS_ID";
    //横幅广告位ID
    public static final String BannerPosID      = "YOUR_BANNER_POS_ID";
    //插屏广告位ID
    public static final String InterteristalPosID   = "YOUR_INTERSTITIAL_POS_ID";
    //原生模板广告位ID
    public static final String NativeExpressPosID      = "YOUR_NATIVE_EXPRESS_POS_ID";

}
