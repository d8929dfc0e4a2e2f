/*
 * Lets the user share a link to the app on WeChat, either to a chat or to the timeline. initView
 * creates the API handle from the app id and wires both texts; each tap first sets mTargetScene
 * and then calls shareAppToWechat, which reads that field when building the request. The request
 * carries a brand-specific download link, a title drawn from the user's collection and a square
 * icon thumbnail. The dialog stays open after sending, and only the send result is logged.
 */
package com.rennero.reader.view.dialog;

import android.app.Activity;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Build;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import com.tencent.mm.opensdk.modelmsg.SendMessageToWX;
import com.tencent.mm.opensdk.modelmsg.WXMediaMessage;
import com.tencent.mm.opensdk.modelmsg.WXWebpageObject;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.rennero.reader.R;
import com.rennero.reader.base.ShareConstant;
import com.rennero.reader.bean.Recommend;
import com.rennero.reader.manager.CollectionsManager;
import com.rennero.reader.utils.WXShareUtil;

import java.util.List;

/**
 * Dialog offering WeChat sharing, to a friend or to the timeline.
 */
public class ShareSureDialog extends RxDialog {

    /**
     * Edge in pixels of the square thumbnail attached to each share message.
     */
    private static final int THUMB_SIZE = 150;
    private TextView mTvShareToWechatFriends;
    private TextView mTvShareToWechatComments;
    private IWXAPI api;


    //是否朋友圈
    private int mTargetScene = SendMessageToWX.Req.WXSceneTimeline;

    public ShareSureDialog(Activity context) {
        super(context);
        mContext = context;
        initView();

    }

    public ShareSureDialog(Context context) {
        super(context);
        mContext = context;
        initView();
    }

    public ShareSureDialog(Context context, float alpha, int gravity) {
        super(context, alpha, gravity);
        mContext = context;
        initView();
    }


    private void initView() {
        View dialogView = LayoutInflater.from(getContext()).inflate(R.layout.latyout_share_sure_dialog, null);
        api = WXAPIFactory.createWXAPI(mContext, ShareConstant.WECHAT_APPID);
        // Cancelable, unlike the rating dialog, so the back key can close it without sharing.
        setCancelable(true);
        mTvShareToWechatFriends = dialogView.findViewById(R.id.tv_share_to_wechat_friend);
        mTvShareToWechatComments = dialogView.findViewById(R.id.tv_share_to_wechat_comments);
        mTvShareToWechatFriends.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Set before the call, because shareAppToWechat takes the scene from this field
                // rather than from a parameter.
                mTargetScene = SendMessageToWX.Req.WXSceneSession;
                shareAppToWechat();
            }
        });
        mTvShareToWechatComments.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mTargetScene = SendMessageToWX.Req.WXSceneTimeline;
                shareAppToWechat();
            }
        });
        setContentView(dialogView);

    }

    /**
     * The scene sent is mTargetScene, which the tapped view has set.
     */
    private void shareAppToWechat() {
        WXWebpageObject webpage = new WXWebpageObject();
        webpage.webpageUrl = getDownLoadLink();
        WXMediaMessage msg = new WXMediaMessage(webpage);
        msg.title = getShareContentTitle();
        msg.description = "WebPage Description WebPage Description WebPage Description WebPage Description WebPage Description WebPage Description WebPage Description WebPage Description WebPage Description Very Long Very Long Very Long Very Long Very Long Very Long Very Long";

        Bitmap bmp = BitmapFactory.decodeResource(mContext.getResources(), R.drawable.icon_mini);
        // Scaled with filtering to 150 by 150; the decoded original is recycled right after, since
        // only the scaled copy is used from here on.
        Bitmap thumbBmp = Bitmap.createScaledBitmap(bmp, THUMB_SIZE, THUMB_SIZE, true);
        bmp.recycle();
        msg.thumbData = WXShareUtil.bmpToByteArray(thumbBmp, true);

        SendMessageToWX.Req req = new SendMessageToWX.Req();
        req.transaction = buildTransaction("webpage");
        req.message = msg;
        req.scene = mTargetScene;
        // The boolean from sendReq is only logged, and the dialog is not dismissed here.
        boolean sent = api.sendReq(req);
        Log.i("WXShare", sent + "");

    }

    private String getDownLoadLink() {
        // Picks a store link by the lowercased brand, e.g. HUAWEI becomes huawei and gets
        // DOWNLOAD_HUAWEI; an empty brand, or any brand other than huawei, xiaomi or meizu, gets
        // DOWNLOAD_VIVO.
        String brand = Build.BRAND.toLowerCase();
        if (TextUtils.isEmpty(brand)) {
            return ShareConstant.DOWNLOAD_VIVO;
        } else if (brand.equals("huawei")) {
            return ShareConstant.DOWNLOAD_HUAWEI;
        } else if (brand.equals("xiaomi")) {
            return ShareConstant.DOWNLOAD_XIAOMI;
        } else if (brand.equals("meizu")) {
            return ShareConstant.DOWNLOAD_MEIZU;
        }
        return ShareConstant.DOWNLOAD_VIVO;
    }


    private String getShareContentTitle() {

        List<Recommend.RecommendBooks> recommendBooks = CollectionsManager.getInstance().getCollectionList();
        // A null or empty collection falls back to the share_content_title string; otherwise the
        // title quotes only the first collected book.
        if (recommendBooks == null || recommendBooks.size() == 0)
            return  mContext.getString(R.string.share_content_title);
        else
        {
            return "我在用晨阅看《" + recommendBooks.get(0).title + "》，等你来哦！";
        }
    }

    private String buildTransaction(final String type) {
        // Appends the current time in milliseconds to the type, e.g. webpage at millis 12345 gives
        // webpage12345; a null type yields the digits alone.
        return (type == null) ? String.valueOf(System.currentTimeMillis()) : type + System.currentTimeMillis();
    }


}
