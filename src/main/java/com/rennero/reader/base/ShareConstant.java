/*
 * Keeps the chat-app sharing credentials and the download pages for this app, one string per app
 * store.
 */
package com.rennero.reader.base;

public class ShareConstant {

    //微信
    public static final String WECHAT_APPID = "YOUR_WECHAT_APP_ID";
    public static final String WECHAT_APP_SECRET = "YOUR_WECHAT_APP_SECRET";

    //各应用商店的下载地址
    public static final String DOWNLOAD_HUAWEI = "http://appstore.huawei.com/app/C100116671";
    /**
     * The store addresses follow different formats: some find the app by its package name, others
     * by a numeric listing ID.
     */
    public static final String DOWNLOAD_XIAOMI = "http://app.mi.com/details?id=com.rennero.reader";
    public static final String DOWNLOAD_MEIZU = "http://app.meizu.com/apps/public/detail?package_name=com.rennero.reader";
    public static final String DOWNLOAD_VIVO = "http://info.appstore.vivo.com.cn/detail/2079899";
}
